/*
 * Runs a live-class room through the Gensee Player. initData reads room and user details from the
 * intent and asks the presenter for room options, then initView builds the chat list, fills
 * InitParam and joins. SDK callbacks such as onJoin, onUserJoin and onInvite arrive on SDK threads
 * and are turned into handler messages or runOnUiThread tasks. Interaction with the teacher moves
 * through the invite dialog, acceptInvite, joinInteraction and startInteraction, and ends in
 * endInteraction. The static accessors let the listener classes read and change this state, and
 * onDestroy stops handler work, timers, phone listening and the player.
 */
package com.zalvetra.doctor.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.gensee.common.ServiceType;
import com.gensee.entity.InitParam;
import com.gensee.player.OnPlayListener;
import com.gensee.player.Player;
import com.gensee.room.RtSdk;
import com.gensee.routine.UserInfo;
import com.gensee.taskret.OnTaskRet;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;
import com.gensee.view.LocalTextureVideoView;
import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.ChatItemBeen;
import com.zalvetra.doctor.bean.result.BaseResult;
import com.zalvetra.doctor.bean.result.MultipleResult;
import com.zalvetra.doctor.customView.EmotionKeyBoard.EmotionEditText;

import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import app.dialog.CommonDialog;
import app.doctor.presenter.FeedbackPresenter;
import app.listener.LiveActivityDialogCallback;
import app.listener.LiveActivityDialogListener;
import app.listener.LiveActivityExitDialogListener;
import app.listener.LiveActivityPlayCallback;
import app.listener.LiveChatListener;
import app.listener.LiveChatTaskListener;
import app.listener.LiveCountDownTimer;
import app.listener.LiveDialogConfirmListener;
import app.listener.LiveEmotionInputListener;
import app.listener.LiveEndConfirmListener;
import app.listener.LiveExitDialogListener;
import app.listener.LiveExitListener;
import app.listener.LiveGestureTouchListener;
import app.listener.LiveGuideMaskTouchListener;
import app.listener.LiveHandler;
import app.listener.LivePhoneStateListener;
import app.listener.PrizeDialogRunnable;
import app.listener.LiveShowTipRunnable;
import app.listener.LiveTaskRetListener;
import app.listener.ShowFeedbackPopupRunnable;
import app.ui.widget.InviteDialog;
import app.ui.widget.OnlinePopupWindow;
import app.util.AppPrefs;
import app.util.PhoneStateHelper;
import app.util.ShareDialog;
import app.util.ToastUtil;
import app.view.callback.MultipleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间（Gensee）：文档和视频、聊天、举手、签到、连麦邀请、分享、全屏。
 * SDK 回调经 handler 回到主线程（LiveHandler 按 what 处理）。直播结束后未评价过的，先弹出评价。
 */
public class LiveActivity extends BaseMvpActivity<MultipleView, FeedbackPresenter> implements MultipleView, OnPlayListener, OnTaskRet {

    public GSDocViewGx gsDocView;
    public GSVideoView gsVideoView;
    public ImageView btnBack;
    public ImageView btnShare;
    public ImageView btnFull;
    public ImageView btnChange;
    public ImageView videoVolumeIcon;
    public TextView videoVolume;
    public LinearLayout videoVolumeBox;
    public TextView videoBrightness;
    public LinearLayout videoBrightnessBox;
    public RelativeLayout viewSuperPlayerCenter;
    public ListView listViewChat;
    public EmotionEditText emotionEditText;
    public LinearLayout ll_char;
    public RelativeLayout defautlGuiGUi;
    public ImageView ivDefaultBack;
    public ImageView ivDefaultGuiGui;
    public TextView tvDefaultMessage;
    public FrameLayout layoutMax;
    public FrameLayout layoutMin;
    public View viewMin;
    public TextView tv_students;
    public FrameLayout locVideoGroup;
    public LocalTextureVideoView localVideoViewEx;
    public ImageView btnCloseLocalVideo;
    public ImageView iv_guide_mask;

    /**
     * The main route from SDK callbacks to the UI; onDestroy removes every message still queued
     * here.
     */
    public Handler handler = new LiveHandler(this);
    /**
     * The adapter reads this list directly, so entries added here appear once the adapter is
     * refreshed.
     */
    public List<ChatItemBeen> chatList = new ArrayList<>();
    public ArrayAdapter<ChatItemBeen> chatAdapter;

    public String liveId;
    public String liveName;
    public String shareUrl;
    public String nickName;
    /** EndTime（毫秒）；0 表示未给出，返回时不按结束处理。 */
    public long endTime;

    public Player player;
    public RtSdk rtSdk;
    public PhoneStateHelper phoneStateHelper;
    public InviteDialog inviteDialog;
    public OnlinePopupWindow onlinePopupWindow;
    public LiveCountDownTimer signInTimer;

    public int userCount;
    public boolean isFeedBack;
    public boolean isMute;
    public boolean isRoomMute;
    public boolean mediaClosed;
    /**
     * True while the document view fills layoutMax and the video sits in layoutMin; btn_change
     * flips it.
     */
    public boolean docInMax = true;
    // 连麦：邀请类型 1 语音 2 视频 3 音视频
    public int inviteType;
    public boolean inviteAccepted;
    public boolean interactionReady;
    public boolean voiceCalling;
    public boolean videoCalling;
    /**
     * Last state passed to setCallState; state 3 also ends any interaction.
     */
    public int callState;

    public int startVolume;
    /**
     * Captured at touch-down; each scroll step sets volume and brightness relative to these
     * starting values, not to the running value.
     */
    public float startBrightness;

    @Override
    public FeedbackPresenter createPresenter() {
        return new FeedbackPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        liveId = intent.getStringExtra("LiveId");
        liveName = intent.getStringExtra("LiveName");
        shareUrl = intent.getStringExtra("ZhiBoUrl");
        String mEndTime = intent.getStringExtra("EndTime");
        // A missing or empty EndTime leaves endTime at 0; a non-numeric value makes parseLong
        // throw NumberFormatException.
        if (!TextUtils.isEmpty(mEndTime)) endTime = Long.parseLong(mEndTime);
        isFeedBack = AppPrefs.isFeedBack(liveId);
        // Falls back to the phone number when no nickname is saved; this name is used both to join
        // and to find the user in lottery results.
        nickName = TextUtils.isEmpty(AppPrefs.getNickName()) ? AppPrefs.getUserPhone() : AppPrefs.getNickName();
        // The answer arrives in showMultipleResult, which shows or hides the student count.
        presenter.loadMultiple(liveId);
    }

    @Override
    public void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        chatAdapter = new ArrayAdapter<ChatItemBeen>(this, android.R.layout.simple_list_item_1, chatList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                ChatItemBeen item = getItem(position);
                // Name and message are joined with a full-width colon and parsed as HTML, so
                // markup in either part is rendered.
                view.setText(Html.fromHtml(item.getChatName() + "：" + item.getChatMessage()));
                return view;
            }
        };
        listViewChat.setAdapter(chatAdapter);
        // A type-1 dialog is built up front so endInteraction and onDestroy can dismiss it even if
        // no invite ever arrives.
        inviteDialog = new InviteDialog(this, 1);
        onlinePopupWindow = new OnlinePopupWindow(this);
        onlinePopupWindow.setClickListener(new LiveActivityDialogListener(this));
        tvDefaultMessage.setText("正在进入直播间...");

        InitParam initParam = new InitParam();
        initParam.setDomain(extra("Domain"));
        initParam.setNumber(extra("Num"));
        initParam.setJoinPwd(extra("Code"));
        initParam.setNickName(nickName);
        // Only "webcast", in any letter case, selects WEBCAST; anything else, including a missing
        // extra, selects TRAINING.
        initParam.setServiceType("webcast".equalsIgnoreCase(extra("ServiceType")) ? ServiceType.WEBCAST : ServiceType.TRAINING);
        player = new Player();
        // RtSdk is built on the same player, and the document and video views are attached before
        // join so content has somewhere to render.
        rtSdk = new RtSdk(player);
        player.setGSDocViewGx(gsDocView);
        player.setGSVideoView(gsVideoView);
        player.setOnChatListener(new LiveChatListener(this));
        // join reports back through onJoin and the other OnPlayListener methods of this activity.
        player.join(this, initParam, this);
    }

    @Override
    public void initListener() {
        emotionEditText.setInputListener(new LiveEmotionInputListener(this));
        iv_guide_mask.setOnTouchListener(new LiveGuideMaskTouchListener(this));
        GestureDetector gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                startVolume = audio().getStreamVolume(AudioManager.STREAM_MUSIC);
                float brightness = getWindow().getAttributes().screenBrightness;
                // A negative window brightness means no override is set, so 0.5 is taken as the
                // starting point.
                startBrightness = brightness < 0 ? 0.5f : brightness;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // 上滑增大，滑过整个高度为从 0 到最大；右半边调音量，左半边调亮度
                float delta = (e1.getY() - e2.getY()) / viewSuperPlayerCenter.getHeight();
                if (e1.getX() > viewSuperPlayerCenter.getWidth() / 2) {
                    int max = audio().getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    // Example: max 15, startVolume 5 and a swipe up of half the height give delta
                    // 0.5, so 5 + round(7.5) = 13; the sum is clamped to 0..max.
                    int volume = Math.max(0, Math.min(max, startVolume + Math.round(delta * max)));
                    audio().setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
                    // Sends the level as a percent in arg1, e.g. 13 * 100 / 15 = 86 in integer
                    // division.
                    handler.obtainMessage(17, volume * 100 / max, 0).sendToTarget();
                } else {
                    WindowManager.LayoutParams attributes = getWindow().getAttributes();
                    // Brightness stays within 0.01 to 1, so dragging all the way down never sets
                    // it to 0.
                    attributes.screenBrightness = Math.max(0.01f, Math.min(1f, startBrightness + delta));
                    getWindow().setAttributes(attributes);
                    videoBrightnessBox.setVisibility(View.VISIBLE);
                    videoBrightness.setText((int) (attributes.screenBrightness * 100) + "%");
                }
                return true;
            }
        });
        // The detector is wrapped in LiveGestureTouchListener, so these gestures act only on
        // touches inside the player centre view.
        viewSuperPlayerCenter.setOnTouchListener(new LiveGestureTouchListener(this, gestureDetector));
        phoneStateHelper = new PhoneStateHelper(this, new LivePhoneStateListener(this));
        // Started here and stopped in onDestroy.
        phoneStateHelper.start();
    }

    private String extra(String key) {
        return getIntent().getStringExtra(key);
    }

    private AudioManager audio() {
        return (AudioManager) getSystemService(AUDIO_SERVICE);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.iv_default_back:
                onBackPressed();
                break;
            case R.id.btn_share:
                new ShareDialog(this).share(shareUrl, liveName);
                break;
            case R.id.btn_full:
                // Passes isPortrait(), so the button enters landscape full screen from portrait
                // and leaves it otherwise.
                setFullScreen(isPortrait());
                break;
            case R.id.btn_change:
                // 文档和视频互换大小窗口
                docInMax = !docInMax;
                // Whichever view docInMax now selects moves into layoutMax, and the other one
                // moves into layoutMin.
                swap(docInMax ? gsDocView : gsVideoView, layoutMax);
                swap(docInMax ? gsVideoView : gsDocView, layoutMin);
                break;
            case R.id.btnCloseLocalVideo:
                new CommonDialog.CommonDialogBuilder(this, 2).setBody("关闭后将结束音视频互动，确定关闭吗？")
                        .setOnConfirmListener(new LiveEndConfirmListener(this)).build().show();
                break;
        }
    }

    private void swap(View view, ViewGroup parent) {
        ((ViewGroup) view.getParent()).removeView(view);
        // Index 0 puts the moved view beneath any children already in the container, so those are
        // drawn over it.
        parent.addView(view, 0);
    }

    private void setFullScreen(boolean full) {
        setRequestedOrientation(full ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Full screen hides the chat area, and leaving full screen shows it again.
        ll_char.setVisibility(full ? View.GONE : View.VISIBLE);
        if (full) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public void onBackPressed() {
        // In landscape the first back press only leaves full screen and keeps the user in the
        // room.
        if (!isPortrait()) {
            setFullScreen(false);
            return;
        }
        // 直播已结束且未评价过：先评价，关闭评价即离开
        if (endTime != 0L && System.currentTimeMillis() > endTime && !isFeedBack) {
            handler.post(new ShowFeedbackPopupRunnable(this));
        } else {
            // Otherwise the user must confirm in a dialog, and LiveExitListener handles the
            // confirmation.
            new CommonDialog.CommonDialogBuilder(this, 2).setBody("\u60a8\u771f\u7684\u8981\u79bb\u5f00\u5417\uff1f").setCancelText("\u53d6\u6d88")
                    .setConfirmText("\u79bb\u5f00").setOnConfirmListener(new LiveExitListener(this)).build().show();
        }
    }

    /** 离开直播间（主播结束直播、被移出等）：未评价过的先评价，否则提示直播已结束。 */
    public void leaveRoom() {
        // Skips the dialogs once the activity is already closing.
        if (isFinishing()) {
            return;
        }
        if (!isFeedBack) {
            // The feedback popup is posted to the handler rather than built here.
            handler.post(new ShowFeedbackPopupRunnable(this));
        } else {
            new CommonDialog.CommonDialogBuilder(this, 1).setBody("直播已结束").setConfirmText("\u79bb\u5f00")
                    .setOnConfirmListener(new LiveActivityExitDialogListener(this)).build().show();
        }
    }

    public void showLoading(boolean show, String message) {
        // Hands the work to the UI thread, so callers on any thread can use it.
        runOnUiThread(new LiveShowTipRunnable(this, show, message));
    }

    public void showVideo(boolean show) {
        layoutMin.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void updateVolume(int percent) {
        videoVolumeBox.setVisibility(View.VISIBLE);
        videoVolume.setText(percent + "%");
    }

    /** 连麦邀请（what 18）：open 为 true 时弹出邀请，false 为老师结束了互动。 */
    public void updateState(int type, boolean open) {
        if (!open) {
            endInteraction();
            return;
        }
        inviteType = type;
        // A new dialog is built per invite with that type; type 1 answers through
        // LiveActivityDialogCallback and other types through LiveActivityPlayCallback.
        inviteDialog = new InviteDialog(this, type);
        inviteDialog.setListener(type == 1 ? new LiveActivityDialogCallback(this, type) : new LiveActivityPlayCallback(this, type));
        inviteDialog.show();
    }

    private void endInteraction() {
        // Resets the interaction flags and hides local video without telling the player;
        // replyInvite sends inviteAck before calling this.
        voiceCalling = false;
        videoCalling = false;
        interactionReady = false;
        locVideoGroup.setVisibility(View.GONE);
        inviteDialog.dismiss();
        onlinePopupWindow.dismiss();
    }

    private void showSignIn(int timeout) {
        Dialog dialog = new Dialog(mContext, R.style.Dialog);
        dialog.setContentView(R.layout.dialog_sign_in);
        // Not cancelable, so back or an outside touch cannot dismiss the sign-in dialog.
        dialog.setCancelable(false);
        dialog.findViewById(R.id.btn_sign_in).setOnClickListener(new LiveDialogConfirmListener(this, dialog));
        // Counts down timeout seconds in one-second ticks, e.g. timeout 30 gives 30000 ms in
        // total; replySignIn cancels it.
        signInTimer = new LiveCountDownTimer(this, timeout * 1000L, 1000L, dialog.findViewById(R.id.tv_sign_in_time), dialog);
        signInTimer.start();
        dialog.show();
    }

    // OnPlayListener（SDK 线程）
    @Override
    public void onJoin(int result) {
        // Success goes to the handler as message 4; a failure shows a dialog on the UI thread
        // whose only action leaves the room.
        if (result == JOIN_OK) {
            handler.sendEmptyMessage(4);
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tvDefaultMessage.setText("加入直播间失败");
                    new CommonDialog.CommonDialogBuilder(mContext, 1).setBody("加入直播间失败，请稍后重试").setConfirmText("\u79bb\u5f00")
                            .setOnConfirmListener(new LiveExitDialogListener(LiveActivity.this)).build().show();
                }
            });
        }
    }

    @Override
    public void onLeave(int reason) {
        handler.sendEmptyMessage(5);
    }

    @Override
    public void onUserJoin(UserInfo user) {
        // userCount changes here on the SDK thread, and the new total travels to the handler in
        // arg1 of message 16.
        handler.obtainMessage(16, ++userCount, 0).sendToTarget();
    }

    @Override
    public void onUserLeave(UserInfo user) {
        handler.obtainMessage(16, --userCount, 0).sendToTarget();
    }

    @Override
    public void onCaching(boolean isCaching) {
        // Sends message 8 when buffering starts and 7 when it ends.
        handler.sendEmptyMessage(isCaching ? 8 : 7);
    }

    @Override
    public void onVideoBegin() {
        handler.sendEmptyMessage(10);
    }

    @Override
    public void onRollcall(final int timeout) {
        // timeout is in seconds, since showSignIn turns it into milliseconds.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showSignIn(timeout);
            }
        });
    }

    @Override
    public void onInvite(int type, boolean isOpen) {
        // type travels in arg1 and isOpen as the message object; message 18 leads to updateState.
        handler.obtainMessage(18, type, 0, isOpen).sendToTarget();
    }

    // 抽奖结果里有本人时弹出中奖通知
    @Override
    public void onLottery(int cmd, String info) {
        // Checks only whether the result text contains the user's name before showing the prize
        // dialog.
        if (info != null && info.contains(nickName)) runOnUiThread(new PrizeDialogRunnable(this, info));
    }

    // 加入互动（RtSdk.join）的结果
    @Override
    public void onTaskRet(final boolean ok, int code, final String desc) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Records the join outcome; on failure the invite is declined and the interaction
                // ended through replyInvite.
                interactionReady = ok;
                if (ok) {
                    startInteraction(LiveActivity.this);
                } else {
                    ToastUtil.show(desc);
                    replyInvite(LiveActivity.this, inviteType);
                }
            }
        });
    }

    @Override
    public void showMultipleResult(MultipleResult multipleResult) {
        // If either level is null, the student count keeps its current visibility.
        if (multipleResult != null && multipleResult.getInfo() != null) {
            tv_students.setVisibility(multipleResult.getInfo().getIsShowCount() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onBaseResult(BaseResult baseResult) {
    }

    @Override
    public void onDestroy() {
        // Drops all queued handler messages first, so none of them run against views being
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        if (signInTimer != null) signInTimer.cancel();
        phoneStateHelper.stop();
        inviteDialog.dismiss();
        onlinePopupWindow.dismiss();
        // Leaves the room before releasing the player.
        player.leave();
        player.release(this);
        super.onDestroy();
    }

    // 以下静态方法供外部监听器访问本界面的成员
    public static Handler getHandler(LiveActivity activity) {
        return activity.handler;
    }

    public static Player getLivePlayer(LiveActivity activity) {
        return activity.player;
    }

    public static String getLiveId(LiveActivity activity) {
        return activity.liveId;
    }

    public static String getLiveName(LiveActivity activity) {
        return activity.liveName;
    }

    public static BasePresenter getPresenter(LiveActivity activity) {
        return activity.presenter;
    }

    public static InviteDialog getInviteDialog(LiveActivity activity) {
        return activity.inviteDialog;
    }

    public static OnlinePopupWindow getOnlinePopupWindow(LiveActivity activity) {
        return activity.onlinePopupWindow;
    }

    public static void setFeedbackShown(LiveActivity activity, boolean shown) {
        activity.isFeedBack = shown;
    }

    public static void setMute(LiveActivity activity, boolean mute) {
        activity.isMute = mute;
    }

    public static void setRoomMute(LiveActivity activity, boolean mute) {
        activity.isRoomMute = mute;
    }

    /** 被禁言或全体禁言时不发送。 */
    public static void sendChatMessage(LiveActivity activity, String text, String richText) {
        // Room-wide mute decides the toast text when both mutes are set.
        if (activity.isMute || activity.isRoomMute) {
            ToastUtil.show(activity.isRoomMute ? "全体禁言中" : "您已被禁言");
            return;
        }
        activity.player.chatWithPublic(text, richText, new LiveChatTaskListener(activity, text));
    }

    /** 回答签到；签到框的倒计时随之停止。 */
    public static void replySignIn(LiveActivity activity, boolean accept) {
        // showSignIn must have run first, since this cancels the timer it created.
        activity.signInTimer.cancel();
        activity.player.rollCallAck(accept, new LiveTaskRetListener(activity, accept));
    }

    public static void onTouchUp(LiveActivity activity) {
        // Message 12 is sent one second after the finger lifts.
        activity.handler.sendEmptyMessageDelayed(12, 1000);
    }

    /** 接受邀请：需要麦克风（视频还需摄像头）权限，没有时申请并按未接受处理。 */
    public static void acceptInvite(LiveActivity activity, int type) {
        String[] permissions = type == 1 ? new String[]{Manifest.permission.RECORD_AUDIO}
                : new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
        activity.inviteAccepted = true;
        // Example: a video invite with the microphone granted but the camera denied leaves
        // inviteAccepted false, because &= keeps it false once any check fails.
        for (String permission : permissions) {
            activity.inviteAccepted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (!activity.inviteAccepted) {
            // Asks for the missing permissions with request code 1; the invite is still answered
            // below with the current result, without waiting for the user's choice.
            ActivityCompat.requestPermissions(activity, permissions, 1);
        }
        activity.inviteType = type;
        activity.voiceCalling = activity.inviteAccepted;
        activity.player.inviteAck(type, activity.inviteAccepted, null);
    }

    public static boolean isInviteAccepted(LiveActivity activity) {
        return activity.inviteAccepted;
    }

    public static boolean isInteractionReady(LiveActivity activity) {
        return activity.interactionReady;
    }

    public static void joinInteraction(LiveActivity activity) {
        // The outcome arrives later in onTaskRet on this activity.
        activity.rtSdk.join(activity);
    }

    public static void startInteraction(LiveActivity activity) {
        activity.voiceCalling = true;
        // Type 1 is voice only; any other type also shows the local video group.
        activity.videoCalling = activity.inviteType != 1;
        activity.locVideoGroup.setVisibility(activity.videoCalling ? View.VISIBLE : View.GONE);
        activity.inviteDialog.showInCallState();
    }

    public static void minimizeInvite(LiveActivity activity) {
        activity.inviteDialog.dismiss();
        // Hides the full invite dialog and shows the smaller online popup in its place.
        activity.onlinePopupWindow.show();
    }

    /** 拒绝、挂断邀请。 */
    public static void replyInvite(LiveActivity activity, int type) {
        activity.player.inviteAck(type, false, null);
        activity.endInteraction();
    }

    public static boolean isVoiceCalling(LiveActivity activity) {
        return activity.voiceCalling;
    }

    public static boolean isVideoCalling(LiveActivity activity) {
        return activity.videoCalling;
    }

    /** 来电打断通话（状态 3）时结束互动。 */
    public static void setCallState(LiveActivity activity, int state) {
        activity.callState = state;
        // Only state 3 ends the interaction; every other state is just stored.
        if (state == 3) {
            replyInvite(activity, activity.inviteType);
        }
    }

    public static void setMediaClosed(LiveActivity activity, boolean closed) {
        activity.mediaClosed = closed;
        // Closing the media also ends any interaction, while reopening only clears the flag.
        if (closed) {
            activity.endInteraction();
        }
    }
}

/*
 * Live-class screen combining the SDK's room and document views, a barrage layer and a ViewPager
 * of chat and Q&A tabs, each tab created only when LiveSdkManager reports that feature enabled.
 * initData reads the live's name, id, times, teacher and open flag from the intent. It reads
 * whether feedback was already given and asks FeedbackPresenter for settings that show or hide the
 * room's user count. initView builds the floating chat popup, player controller, tabs, room
 * listener and document helper, then registers for SDK live-status callbacks, which are posted to
 * contentView as task objects. Back steps out of landscape, lets the chat tab consume it, then
 * exits.
 */
package com.zalvetra.doctor.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bokecc.livemodule.live.chat.barrage.BarrageLayout;
import com.bokecc.livemodule.live.doc.LiveDocComponent;
import com.bokecc.livemodule.live.room.LiveRoomLayout;
import com.bokecc.sdk.mobile.live.DWLive;
import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.result.BaseResult;
import com.zalvetra.doctor.bean.result.MultipleResult;
import com.umeng.socialize.UMShareAPI;

import live.BarrageControl;
import live.LiveSdkManager;
import live.LiveStreamListener;
import live.player.PlayerController;
import live.controller.ChatController;
import live.qa.QaFragment;
import live.popup.ChatPopup;
import live.component.ChatFragment;
import live.component.LiveDocHelper;
import app.listener.LiveCCDocStatusTask;
import app.listener.LiveCCDocPagerAdapter;
import app.listener.LiveCCDocPageListener;
import app.listener.LiveCCDocCheckListener;
import app.listener.LiveCCDocLayoutListener;
import app.listener.LiveCCRoomListener;
import app.listener.LiveCCDocToggleTask;
import app.listener.LiveCCDocExitListener;
import app.listener.LiveCCDocFeedbackTask;
import app.listener.LiveCCDocEndedTask;
import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import app.dialog.CommonDialog;
import app.ui.widget.FloatingWindow;
import app.doctor.presenter.FeedbackPresenter;
import app.view.callback.MultipleView;
import app.util.AppPrefs;

import java.util.ArrayList;
import java.util.List;

public class LiveCCDocActivity extends BaseMvpActivity<MultipleView, FeedbackPresenter> implements MultipleView, BarrageControl, LiveStreamListener {

    /**
     * Parallel tab lists: one index in each describes one tab. addChatTab and addQaTab append to
     * all three together, so chat comes before Q&A.
     */
    public List<View> tabViews = new ArrayList<>();
    public List<Integer> tabIds = new ArrayList<>();
    public List<RadioButton> tabButtons = new ArrayList<>();
    public PlayerController playerController;
    public QaFragment qaFragment;
    public ChatFragment chatFragment;
    public ChatController chatController;
    public ChatPopup chatPopup;
    public FloatingWindow popupWindow;
    public LiveDocHelper liveDocHelper;
    /**
     * 0 means no end time was supplied; exitLive then never routes to feedback.
     */
    public Long endTime = 0L;
    public boolean isFeedBack = false;
    public boolean isOpen = false;

    public View contentView;
    public String liveName;
    public String liveTime;
    public String liveId;
    public String teacherName;

    @BindView(R.id.rg_infos_tag)
    public RadioGroup mRadioGroup;
    @BindView(R.id.live_portrait_info_document)
    public RadioButton mDocTag;
    @BindView(R.id.live_portrait_info_chat)
    public RadioButton mChatTag;
    @BindView(R.id.live_portrait_info_qa)
    public RadioButton mQaTag;
    @BindView(R.id.live_portrait_info_intro)
    public RadioButton mIntroTag;
    @BindView(R.id.live_portrait_container_viewpager)
    public ViewPager mViewPager;

    @BindView(R.id.live_doc_view)
    public LiveDocComponent mLiveDocView;
    @BindView(R.id.live_room_layout)
    public LiveRoomLayout mLiveRoomLayout;
    @BindView(R.id.live_barrage)
    public BarrageLayout mLiveBarrage;
    @BindView(R.id.rl_pc_live_top_layout)
    public RelativeLayout mLiveTopLayout;
    @BindView(R.id.live_doc_state)
    public LinearLayout mLiveDocState;
    @BindView(R.id.tv_live_state)
    public TextView mTvLiveState;
    @BindView(R.id.ll_pc_live_msg_layout)
    public LinearLayout mLiveMsgLayout;
    @BindView(R.id.rl_video_container)
    public RelativeLayout mLiveVideoContainer;


    public boolean isDocVisible = true;
    /**
     * Created with the field, so it already holds this activity when bindRoomListener registers
     * it.
     */
    public LiveRoomLayout.LiveRoomStatusListener roomStatusListener = new LiveCCRoomListener(this);

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public boolean isSwipeEnabled() {
        return false;
    }


    @Override
    public FeedbackPresenter createPresenter() {
        return new FeedbackPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_play_doc;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        liveName = intent.getStringExtra("LiveName");
        isOpen = intent.getBooleanExtra("isOpen", false);
        liveTime = intent.getStringExtra("LiveTime");
        liveId = intent.getStringExtra("LiveId");
        teacherName = intent.getStringExtra("TeacherName");
        String mEndTime = intent.getStringExtra("EndTime");
        // Read as epoch milliseconds in a decimal string, because exitLive compares it with
        // System.currentTimeMillis; a missing or empty extra keeps endTime at 0.
        if (!TextUtils.isEmpty(mEndTime)) endTime = Long.valueOf(mEndTime);
        // Once true, leaving after the end skips the feedback screen. setFeedbackShown can change it later.
        isFeedBack = AppPrefs.isFeedBack(liveId);
        // The reply arrives in showMultipleResult.
        presenter.loadMultiple(liveId);
    }

    @Override
    public void initView() {

        // contentView later serves as the popup's anchor, the posting target for SDK callbacks and
        // the tree watched by the layout listener.
        contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        // The popup window must exist before initViewPager, because setupTabs adds the chat popup
        // into it.
        popupWindow = new FloatingWindow(mContext, 100, 75);
        mLiveRoomLayout.setVideoDocSwitchStatus(false);
        playerController = new PlayerController();
        playerController.attach(this);
        initViewPager();
        bindRoomListener();
        liveDocHelper = new LiveDocHelper(this);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new LiveCCDocLayoutListener(this));
        // From here on the SDK calls onLiveStatus and onStreamEnd on this activity.
        LiveSdkManager.getInstance().setLiveStatusListener(this);
    }

    @Override
    public void onViewReady() {
    }

    @Override
    public void onPreCreate() {
    }

    @Override
    public void showMultipleResult(MultipleResult multipleResult) {
        if (multipleResult != null) {
            // The user count is shown only when the info says so; a null result leaves the
            // visibility unchanged.
            if (multipleResult.getInfo().getIsShowCount()) {
                mLiveRoomLayout.setVisibilityRoomUserNum(View.VISIBLE);
            } else {
                mLiveRoomLayout.setVisibilityRoomUserNum(View.GONE);
            }
        }
    }

    @Override
    public void onBaseResult(BaseResult baseResult) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the Umeng share SDK receives results from screens it starts while sharing.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back is handled in order: a landscape screen returns to portrait, then an open chat
        // fragment may consume the press, and only then does the live exit.
        if (!isPortrait()) {
            switchToPortrait();
            return;
        }
        // chatFragment is null when the chat tab was not created, and a true return means the
        // fragment has handled back.
        if (chatFragment != null && chatFragment.onBackPressed()) {
            return;
        }
        exitLive();
    }

    // After the live has ended, a viewer without feedback gets the feedback screen instead of the leave dialog
    private void exitLive() {
        // Example: endTime 1,000,000 and a current time of 1,000,500 with no feedback yet gives
        // the feedback screen. With endTime 0, before the end, or after feedback, the leave dialog
        // appears instead.
        if (endTime.longValue() != 0L && System.currentTimeMillis() > endTime && !isFeedBack) {
            showFeedback();
        } else {
            // Only the confirm button gets a listener, a LiveCCDocExitListener holding this
            // activity.
            new CommonDialog.CommonDialogBuilder(this, 2).setBody("\u60a8\u771f\u7684\u8981\u79bb\u5f00\u5417\uff1f").setCancelText("\u53d6\u6d88")
                    .setConfirmText("\u79bb\u5f00").setOnConfirmListener(new LiveCCDocExitListener(this)).build().show();
        }
    }

    private void showFeedback() {
        // runOnUiThread runs the task at once when already on the UI thread and posts it
        // otherwise, so this can be called from any thread.
        runOnUiThread(new LiveCCDocFeedbackTask(this));
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Any view in the window supplies a valid token; the top layout is used.
            imm.hideSoftInputFromWindow(mLiveTopLayout.getWindowToken(), 0);
        }
    }

    /**
     * 切换到竖屏播放
     */
    private void switchToPortrait() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // 显示聊天文档模块布局
        mLiveMsgLayout.setVisibility(View.VISIBLE);
        mLiveRoomLayout.quitFullScreen();
        // Clearing FLAG_FULLSCREEN and FLAG_LAYOUT_NO_LIMITS brings back the status bar and keeps
        // content out from under it.
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(attr);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // LIGHT_STATUS_BAR asks for dark status-bar icons; this call replaces every earlier system
        // UI flag rather than adding to them.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ViewGroup.LayoutParams layoutParams = mLiveTopLayout.getLayoutParams();
        // The top area returns to the fixed dp_212 height at full width.
        layoutParams.height = (int) getResources().getDimension(R.dimen.dp_212);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mLiveTopLayout.setLayoutParams(layoutParams);
        mLiveTopLayout.requestLayout();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // After a configuration change the barrage gets full-parent params and is re-initialised
        // for the new size.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mLiveBarrage.setLayoutParams(layoutParams);
        mLiveBarrage.init();
    }

    private void initViewPager() {
        // 设置Tab相关
        setupTabs();
        LiveCCDocPagerAdapter pagerAdapter = new LiveCCDocPagerAdapter(this);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(new LiveCCDocPageListener(this));

        // 设置RadioGroup的选中事件
        mRadioGroup.setOnCheckedChangeListener(new LiveCCDocCheckListener(this));
        // tabButtons is never null; with no tabs nothing is selected. performClick checks the
        // first button and fires the RadioGroup listener set just above, so that listener must be
        // attached first.
        if (tabButtons != null && tabButtons.size() > 0) {
            tabButtons.get(0).performClick();
        }
    }

    private void setupTabs() {

        LiveSdkManager liveSdkManager = LiveSdkManager.getInstance();
        // Without an SDK instance no chat popup and no tabs are created.
        if (liveSdkManager == null) {
            return;
        }

        initChatPopup();
        if (liveSdkManager.isChatEnabled()) {
            addChatTab();
        }
        if (liveSdkManager.isQaEnabled()) {
            addQaTab();
        }
        // Lets the SDK call pauseBarrage and resumeBarrage on this activity.
        liveSdkManager.setBarrageControl(this);
    }

    private void bindRoomListener() {
        if (mLiveRoomLayout == null) {
            return;
        }
        mLiveRoomLayout.setLiveRoomStatusListener(roomStatusListener);
    }

    private void initChatPopup() {
        chatPopup = new ChatPopup(this);
        popupWindow.addView(chatPopup);
    }

    private void showChatPopup() {
        if (LiveSdkManager.getInstance() == null) {
            return;
        }
        // A popup already showing is left alone; otherwise it gets the pager's screen y from
        // position[1], so a pager whose top is at 600 px passes 600.
        if (!popupWindow.isShowing()) {
            int[] position = new int[2];
            mViewPager.getLocationOnScreen(position);
            popupWindow.showAtLocation(contentView, position[1]);
        }
    }

    private void addChatTab() {
        tabIds.add(R.id.live_portrait_info_chat);
        tabButtons.add(mChatTag);
        mChatTag.setVisibility(View.VISIBLE);
        chatFragment = new ChatFragment(this);
        tabViews.add(chatFragment);
    }

    private void addQaTab() {
        tabIds.add(R.id.live_portrait_info_qa);
        tabButtons.add(mQaTag);
        mQaTag.setVisibility(View.VISIBLE);
        qaFragment = new QaFragment(this);
        tabViews.add(qaFragment);
    }

    // Entry points for the listener classes
    public static void hideKeyboardFor(LiveCCDocActivity activity) {
        activity.hideKeyboard();
    }

    public static LiveDocHelper getLiveDocHelper(LiveCCDocActivity activity) {
        return activity.liveDocHelper;
    }

    public static void exitLiveFor(LiveCCDocActivity activity) {
        activity.exitLive();
    }

    public static void switchToPortraitFor(LiveCCDocActivity activity) {
        activity.switchToPortrait();
    }

    public static boolean isOpen(LiveCCDocActivity activity) {
        return activity.isOpen;
    }

    public static String liveIdOf(LiveCCDocActivity activity) {
        return activity.liveId;
    }

    public static String liveNameOf(LiveCCDocActivity activity) {
        return activity.liveName;
    }

    public static String getLiveTime(LiveCCDocActivity activity) {
        return activity.liveTime;
    }

    public static void showChatPopupFor(LiveCCDocActivity activity) {
        activity.showChatPopup();
    }

    public static BasePresenter presenterOf(LiveCCDocActivity activity) {
        return activity.presenter;
    }

    /**
     * Changes only the in-memory flag that exitLive reads, not the stored preference, and returns
     * the value passed in.
     */
    public static boolean setFeedbackShown(LiveCCDocActivity activity, boolean shown) {
        activity.isFeedBack = shown;
        return shown;
    }

    @Override
    public void onResume() {
        super.onResume();
        liveDocHelper.attachChat(chatFragment);
        playerController.resume(contentView);
        // The barrage restarts only if pauseBarrage has not turned it off; onPause stops it
        // without touching the flag.
        if (barrageEnabled) {
            mLiveBarrage.start();
        }
        // The toggle task runs one second after resuming, on the UI thread.
        contentView.postDelayed(new LiveCCDocToggleTask(this), 1000);
    }

    @Override
    public void onPause() {
        super.onPause();
        liveDocHelper.pause();
        playerController.pause();
        chatPopup.stop();
        // barrageEnabled is left alone, so a barrage stopped here starts again in onResume.
        mLiveBarrage.stop();
    }

    /**
     * Remembers the SDK's last pause or resume request across onPause and onResume; starts true.
     */
    public boolean barrageEnabled = true;

    @Override
    public void pauseBarrage() {
        // The flag changes only when the barrage view exists.
        if (mLiveBarrage != null) {
            mLiveBarrage.stop();
            barrageEnabled = false;
        }
    }

    @Override
    public void resumeBarrage() {
        if (mLiveBarrage != null) {
            mLiveBarrage.start();
            barrageEnabled = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the Umeng share API held for this activity.
        UMShareAPI.get(this).release();
        liveDocHelper.close();
        popupWindow.dismiss();
        chatPopup.destroy();
    }

    @Override
    public void onLiveStatus(DWLive.PlayStatus playStatus) {
        // Posting to contentView runs the status task on the UI thread, whatever thread the
        // callback came on.
        contentView.post(new LiveCCDocStatusTask(this, playStatus));
    }

    @Override
    public void onStreamEnd(boolean b) {
        // The boolean argument is not passed on; the ended task only gets this activity.
        contentView.post(new LiveCCDocEndedTask(this));
    }

    @Override
    public void onBanStream(String s) {
    }

    @Override
    public void onUnbanStream() {
    }
}

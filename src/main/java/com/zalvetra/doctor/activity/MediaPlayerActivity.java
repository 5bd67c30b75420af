/*
 * Plays a recorded lesson video and keeps its learning progress in step with local storage and the
 * server. initView reads the lesson, start position and stream paths from the launching intent.
 * loadHistory then queries the local record and requests the server record, passing both to a
 * subscriber. The player is set up in initPlayer, which outside classes can reach only through the
 * static startPlayer accessor. onPause saves the position locally and uploads it, while the
 * login-gated feedback button asks the presenter for feedback, answered in showFeedbackResult.
 */
package com.zalvetra.doctor.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.request.FeedbackRequest;
import com.zalvetra.doctor.bean.request.LearnRequest;
import com.zalvetra.doctor.bean.result.FeedbackResult;
import com.zalvetra.doctor.bean.result.FreeClassDetailBean;
import com.zalvetra.doctor.customView.FeedBackPopupWindow;
import com.zalvetra.doctor.media.view.ZPlayer;
import com.umeng.socialize.UMShareAPI;

import app.core.main.listener.MediaPlayerHistorySubscriber;
import app.core.main.listener.MediaPlayerCompletionListener;
import app.listener.MediaPlayerSubscriber;
import app.listener.MediaPlayerHandler;
import app.listener.MediaProgressListener;
import app.listener.MediaPlayerFeedbackListener;
import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import app.ui.widget.LoginPromptDialog;
import app.core.main.db.dao.LearnHistoryDao;
import app.core.main.db.entity.LearnRecord;
import app.doctor.presenter.LearnPresenter;
import app.view.callback.FeedbackView;
import app.util.AppPrefs;
import app.util.ToastUtil;
import app.util.ShareDialog;
import app.util.LogUtil;
import app.api.ApiClientFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：直播，录播界面
 */
public class MediaPlayerActivity extends BaseMvpActivity<FeedbackView, LearnPresenter> implements FeedbackView, ZPlayer.NetworkListener {
    public static String TAG = "MediaPlayerActivity";

    @BindView(R.id.view_m3u8_player)
    public ZPlayer videoItemView;
    @BindView(R.id.muu8_play_layout)
    public RelativeLayout muu8PlayLayout;
    @BindView(R.id.rl_control)
    public RelativeLayout rl_control;

    /**
     * The empty default is replaced in initView by the intent extra; this value is used both for
     * the first play and for replay from the start.
     */
    public String url = "";
    public boolean isLocal;
    public String lessonName;
    public String highPath = "";
    public String midPath = "";
    public String onePointHalfPath = "";
    public String twoPath = "";
    public int lessonId;
    public int videoType;//课时类型
    /**
     * Start position handed to play(); it comes from the intent, can be changed through
     * setPlayTime, and is overwritten with the player's position in onPause.
     */
    public int playTime;
    public LoginPromptDialog loginPromptDialog;

    /**
     * Read and changed only through the static countdown accessors below.
     */
    public long countdown;
    public LearnHistoryDao historyDao;
    public int unusedIndex = 0;

    @SuppressLint("HandlerLeak")
    public Handler handler = new MediaPlayerHandler(this);
    public ZPlayer.PlayerListener playerListener = new MediaProgressListener(this);

    @Override
    public LearnPresenter createPresenter() {
        return new LearnPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_media_player;
    }

    @Override
    public boolean needStatusBar() {
        return false;
    }

    @Override
    public boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public void onNetworkUnavailable() {
        ToastUtil.show("无网络链接");
    }

    @Override
    public void onNetworkDisconnected() {
        ToastUtil.show("网络链接断开");
    }

    @Override
    public void onWifiNetwork() {
        ToastUtil.show("当前网络环境是WIFI");
    }

    @Override
    public void onMobileNetwork() {
        ToastUtil.show("当前网络环境是手机网络");
    }

    @Override
    public void initView() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // getStringExtra returns null for a missing key, so this and the path fields can end up
        // null despite their empty-string defaults; getIntExtra falls back to 0.
        url = getIntent().getStringExtra("strVideoPath");
        isLocal = getIntent().getBooleanExtra("isLocal", false);
        lessonName = getIntent().getStringExtra("lessonName");
        playTime = getIntent().getIntExtra("currPosition", 0);
        LogUtil.i(TAG, "playTime = " + playTime);
        highPath = getIntent().getStringExtra("highPath");
        midPath = getIntent().getStringExtra("midPath");
        onePointHalfPath = getIntent().getStringExtra("onePointHalfPath");
        twoPath = getIntent().getStringExtra("twoPath");
        lessonId = getIntent().getIntExtra("lesson_id", 0);
        videoType = getIntent().getIntExtra("paras_videotype", 0);
        // Runs last so that lessonId has already been read from the intent when the history
        // lookups use it.
        loadHistory();
    }

    @Override
    public void onViewReady() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void showFreeClassDetail(FreeClassDetailBean bean) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands results on to the UMShareAPI instance so that share flows started from this screen
        // get their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // When the player's onBackPressed returns true the activity stays open; otherwise it
        // closes normally.
        if (videoItemView != null && videoItemView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @OnClick({R.id.iv_back2, R.id.iv_feedback2, R.id.iv_play_again2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back2:
                onBackPressed();
                break;
            case R.id.iv_feedback2:
                // Feedback requires a login; without one the login prompt opens and no request is
                // sent.
                if (!AppPrefs.isLogin()) {//未登录
                    showLoginPrompt();
                    return;
                }
                presenter.loadFeedbackList(AppPrefs.getUserPhone(), lessonId, FeedbackRequest.FEEDBACK_LIVE_BACK, true);
                break;
            case R.id.iv_play_again2:
                // Replay hides the control layer and restarts url from position 0, ignoring the
                // saved playTime.
                rl_control.setVisibility(View.GONE);
                videoItemView.play(url, 0);
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (videoItemView != null) {
            videoItemView.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onDestroy() {
        // The player is destroyed before super.onDestroy, and the share API's resources for this
        // activity are released afterwards.
        videoItemView.onDestroy();
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoItemView != null) {
            // Pauses only when the player's isPaused flag is false, so a video that is already
            // paused is not paused again.
            if (!videoItemView.isPaused) {
                videoItemView.onPause();
            }
            // The position is read after pausing, so it reflects where playback stopped.
            playTime = videoItemView.getCurrentPosition();
            //记录播放进度
            int totalTime = videoItemView.getDuration();
            // Progress is saved only when both values are positive; for example, position 0 before
            // playback starts, or a duration of 0, saves nothing.
            if (totalTime > 0 && playTime > 0) {
                LogUtil.i("activity", "当前直播时间 : " + playTime + "总时长" + totalTime);
                LogUtil.i(TAG, "lessonId = " + lessonId + " ; playTime = " + playTime + " ; totalTime = " + totalTime);
                recordLearnProgress(lessonId, playTime, totalTime);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoItemView != null) {
            // Resumes only when isPaused is false, matching the check in onPause.
            if (!videoItemView.isPaused) {
                videoItemView.onResume();
            }
        }
    }

    // 以下静态方法供外部监听器访问本界面的成员
    public static void startPlayer(MediaPlayerActivity activity) {
        // startPlayer and showLoginPromptFor are the only routes from outside this class to the
        // private initPlayer and showLoginPrompt.
        activity.initPlayer();
    }

    public static void showLoginPromptFor(MediaPlayerActivity activity) {
        activity.showLoginPrompt();
    }

    public static int setPlayTime(MediaPlayerActivity activity, int playTime) {
        activity.playTime = playTime;
        // Returns the value just stored, so a caller can assign it and use it in one expression.
        return playTime;
    }

    public static int getLessonId(MediaPlayerActivity activity) {
        return activity.lessonId;
    }

    public static BasePresenter getPresenter(MediaPlayerActivity activity) {
        return activity.presenter;
    }

    public static BasePresenter presenterOf(MediaPlayerActivity activity) {
        return activity.presenter;
    }

    public static Handler getHandler(MediaPlayerActivity activity) {
        return activity.handler;
    }

    public static long getCountdown(MediaPlayerActivity activity) {
        return activity.countdown;
    }

    // 返回递减前的值
    public static long decrementCountdown(MediaPlayerActivity activity) {
        // With countdown 3 this returns 3 and leaves 2; at 0 it returns 0 and leaves -1, because
        // nothing stops it at zero.
        return activity.countdown--;
    }

    public static long setCountdown(MediaPlayerActivity activity, long countdown) {
        activity.countdown = countdown;
        return countdown;
    }

    public static String getLessonName(MediaPlayerActivity activity) {
        return activity.lessonName;
    }

    private void showLoginPrompt() {
        // One dialog is created on first use and reused, and show is skipped while it is visible,
        // so repeated taps do not stack dialogs.
        if (loginPromptDialog == null) {
            loginPromptDialog = new LoginPromptDialog(this);
        }
        if (!loginPromptDialog.isShowing()) {
            loginPromptDialog.show();
        }
    }

    private void showFeedbackPopup() {
        FeedBackPopupWindow feedbackPop = new FeedBackPopupWindow(this.mContext, lessonName);
        // What the user submits in the popup is handled by MediaPlayerFeedbackListener, which
        // receives this activity.
        feedbackPop.setOnFeedbackListener(new MediaPlayerFeedbackListener(this));
        feedbackPop.show();
    }

    @Override
    public void showFeedbackResult(FeedbackResult bean, boolean isShow) {
        // Only a message code of "001" is acted on; any other code shows nothing.
        if (TextUtils.equals(bean.getMsgCode(), "001")) {
            FeedbackResult.InfoBean info = bean.getInfo();
            // When feedback exists it is displayed only if isShow is true; when none exists, the
            // new-feedback popup opens whatever isShow is.
            if (info.getIsHave() == 1) {//有反馈信息，直接查看反馈
                if (isShow) {
                    FeedBackPopupWindow feedbackPop = new FeedBackPopupWindow(this.mContext, lessonName, info.getTeaEvaluate(), info.getFeedbackContent());
                    feedbackPop.show();
                }
            } else {//无反馈，弹出反馈窗口
                showFeedbackPopup();
            }
        }
    }

    private void shareDownloadLink() {
        String url = "http://m.education.example/share/zy_download.html";
        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.share(url, lessonName);
    }

    private void initPlayer() {
        LogUtil.i(TAG, "url = " + url + "; isLocal = " + isLocal);
        // The builder chain sets display, autoplay and title options and registers playerListener
        // plus a completion listener that receives this activity.
        videoItemView.setFullScreenOnly(false).setLive(false).setShowNavIcon(true).setNetworkListener(this).setScaleType("fitParent").setPlayerListener(playerListener).setAutoPlay(true).setTitle(lessonName).setOnCompleteListener(new MediaPlayerCompletionListener(this));
        videoItemView.setIsLocal(isLocal);
        // url serves as both the tp URL and the main URL, highPath as the high URL and midPath as
        // the super URL.
        videoItemView.setTpUrl(url);
        videoItemView.setHighUrl(highPath);
        videoItemView.setSuperURL(midPath);
        videoItemView.setUrl(url);
        // Playback starts at playTime, which setPlayTime can change before this call, rather than
        // at 0.
        videoItemView.play(url, playTime);
    }

    //记录播放进度
    private void recordLearnProgress(int lesson_id, int playTime, int totalTime) {
        // Seconds since the epoch. The same value goes into the local record, which is saved
        // first, and into the upload, so both carry the same time.
        long uploadtime = System.currentTimeMillis() / 1000;
        //视频播放存本地数据库
        new LearnHistoryDao().save(new LearnRecord("" + lesson_id, playTime, totalTime, 2, uploadtime));
        //上传播放记录到服务器
        LearnRequest request = new LearnRequest(AppPrefs.getUserID());
        // The argument orders differ: LearnRecord takes play time before total time, while
        // RecordBean takes total time before play time, so swapping them here would mix up the two
        // values.
        LearnRequest.RecordBean bean = new LearnRequest.RecordBean(lesson_id, totalTime, playTime, uploadtime);
        List<LearnRequest.RecordBean> list = new ArrayList<>();
        list.add(bean);
        request.setRecord(list);
        // The local save above runs before this request, so the record stays stored even if the
        // upload fails; the request runs on a new thread and MediaPlayerSubscriber gets the result
        // on the main thread.
        ApiClientFactory.getInstance().createApiService()
                .submitLearn(request)
                .subscribeOn(rx.schedulers.Schedulers.newThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new MediaPlayerSubscriber(this));
    }

    private void loadHistory() {
        historyDao = new LearnHistoryDao();
        // The lesson id becomes a string key, matching how recordLearnProgress saves it; whatever
        // query returns is passed, with the server response, to MediaPlayerHistorySubscriber.
        LearnRecord mRecord = historyDao.query("" + lessonId);
        ApiClientFactory.getInstance().createApiService()
                .getLearnRecord(AppPrefs.getUserID(), lessonId)
                .subscribeOn(rx.schedulers.Schedulers.newThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new MediaPlayerHistorySubscriber(this, mRecord));
    }

}

/*
 * Drives a video player from a lesson list loaded through LearnPresenter. showFreeClassDetail
 * rebuilds three parallel lists (the server's lesson beans, the video URLs and the player's
 * LessonBean entries) that share one index, fills the catalogue ListView and starts playback at
 * the saved lesson and offset. currentIndex, lessonId and playPosition together hold the playback
 * state: playVideoAt writes them, and onPause, feedback loading and the progress upload read them.
 * The listener classes from app.listener receive this activity and reach its state through the
 * public static helpers at the end. Rating a lesson requires a login, and a dialog prompts for one
 * otherwise.
 */
package com.zalvetra.doctor.activity;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.request.FeedbackRequest;
import com.zalvetra.doctor.bean.request.LearnRequest;
import com.zalvetra.doctor.bean.result.FeedbackResult;
import com.zalvetra.doctor.bean.result.FreeClassDetailBean;
import com.zalvetra.doctor.customView.FeedBackPopupWindow;
import com.zalvetra.doctor.media.view.ZPlayer;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import app.dialog.CommonDialog;
import app.doctor.presenter.LearnPresenter;
import app.listener.FreeClassAutoPlayTask;
import app.listener.FreeClassExitDialogListener;
import app.listener.FreeClassFeedbackListener;
import app.listener.FreeClassFullScreenListener;
import app.listener.FreeClassItemClickListener;
import app.listener.FreeClassPlayerErrorListener;
import app.listener.FreeClassPlayerInfoListener;
import app.listener.FreeClassPlayerListener;
import app.listener.FreeClassPlayerStateListener;
import app.listener.FreeClassProgressListener;
import app.listener.FreeClassTimerHandler;
import app.player.widget.LessonBean;
import app.ui.widget.LoginPromptDialog;
import app.util.AppPrefs;
import app.view.callback.FeedbackView;

/**
 * 免费试听课详情：播放器、课程信息、课程目录。从上次学到的那一节、那个位置接着播；点目录换课，播完自动播下一节（最后一节后回到第一节）；
 * 离开、换课、播完时上传学习进度；可以给当前这节课评价；定时关闭到时关闭页面。
 */
public class FreeClassDetailActivity extends BaseMvpActivity<FeedbackView, LearnPresenter> implements FeedbackView, ZPlayer.OnLessonChangeListener {

    @BindView(R.id.view_free_class_player)
    public ZPlayer videoItemView;
    @BindView(R.id.tv_class_name)
    public TextView tvClassName;
    @BindView(R.id.tv_class_info)
    public TextView tvClassInfo;
    @BindView(R.id.lv_lessons)
    public ListView lvLessons;

    public int classId;
    public String className;
    public int lessonType;//1 录播
    /**
     * After showFreeClassDetail, lessonList, videoList and lessonBeans always have the same length
     * and order, so one index refers to the same lesson in all three.
     */
    public final List<FreeClassDetailBean.InfoBean.LessonListBean> lessonList = new ArrayList<>();
    public final List<String> videoList = new ArrayList<>();
    public final List<LessonBean> lessonBeans = new ArrayList<>();
    public int currentIndex;
    public int lessonId;
    /**
     * Start offset in milliseconds for the next play call; it comes from the server's saved
     * seconds on load and from the player on pause.
     */
    public int playPosition;
    public int playTime;
    /**
     * Read and changed in this class only through the static helpers at the end.
     */
    public long countdown;
    public LoginPromptDialog loginDialog;
    /**
     * One instance serves both the catalogue ListView and onLessonChange, so both paths switch
     * lessons the same way.
     */
    public FreeClassItemClickListener itemClickListener = new FreeClassItemClickListener(this);

    @SuppressLint("HandlerLeak")
    public Handler timerHandler = new FreeClassTimerHandler(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_free_class_detail;
    }

    @Override
    public LearnPresenter createPresenter() {
        return new LearnPresenter();
    }

    @Override
    public void initData() {
        // A missing extra leaves 0; any lessonType other than 1 is sent as a live replay when
        // feedback is requested.
        classId = getIntent().getIntExtra("classid", 0);
        className = getIntent().getStringExtra("classname");
        lessonType = getIntent().getIntExtra("class_type", 0);
    }

    @Override
    public void initView() {
        tvClassName.setText(className);
        videoItemView.setShowNavIcon(false).setAutoPlay(true).setTitle(className)
                .setOnFullScreenChangeListener(new FreeClassFullScreenListener(this))
                .setOnErrorListener(new FreeClassPlayerErrorListener(this))
                .setOnInfoListener(new FreeClassPlayerInfoListener(this))
                .setOnTimeChangedListener(new FreeClassProgressListener(this))
                .setPlayTimeListener(new FreeClassPlayerListener(this))
                .setOnValueChangeListener(new FreeClassPlayerStateListener(this))
                .setOnCompleteListener(new FreeClassAutoPlayTask(this));
        videoItemView.isFreeCourse = true;
        lvLessons.setOnItemClickListener(itemClickListener);
    }

    @Override
    public void onRetry() {
        // Reloads the whole detail, with the directory ID and user ID read from AppPrefs at call
        // time.
        presenter.loadFreeClassDetail(classId, AppPrefs.getDirectoryId3(), AppPrefs.getUserID());
    }

    @Override
    public void showFreeClassDetail(FreeClassDetailBean bean) {
        // Any msgCode other than "001", or a missing info, goes to onError, and "课程不存在" is used
        // when the server sent no message.
        if (!"001".equals(bean.getMsgCode()) || bean.getInfo() == null) {
            onError(TextUtils.isEmpty(bean.getErrMsg()) ? "课程不存在" : bean.getErrMsg());
            return;
        }
        FreeClassDetailBean.InfoBean info = bean.getInfo();
        tvClassName.setText(info.getClassName());
        tvClassInfo.setText(info.getClassTeacher() + "  " + info.getLearnCount() + "人学习");
        // The three lists are cleared together so a reload cannot leave old entries that would
        // break their shared index.
        lessonList.clear();
        videoList.clear();
        lessonBeans.clear();
        List<String> names = new ArrayList<>();
        if (info.getLessonList() != null) lessonList.addAll(info.getLessonList());
        for (int i = 0; i < lessonList.size(); i++) {
            FreeClassDetailBean.InfoBean.LessonListBean lesson = lessonList.get(i);
            videoList.add(lesson.getHighPath());
            names.add(lesson.getLessonName() + "  " + lesson.getKeShi());
            LessonBean lessonBean = new LessonBean();
            lessonBean.setPosition(i);
            lessonBean.setLessonName(lesson.getLessonName());
            lessonBeans.add(lessonBean);
        }
        lvLessons.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_activated_1, names));
        // The player receives the new list before the empty check, so an empty course still
        // replaces any list it had before.
        videoItemView.setLessonList(lessonBeans, this);
        // With no lessons there is nothing to play, and playVideoAt would fail on
        // lessonList.get(0).
        if (lessonList.isEmpty()) return;
        // 接着上次学到的那一节、那个位置（服务器记的是秒）
        int index = info.getPlayIndex() >= 0 && info.getPlayIndex() < lessonList.size() ? info.getPlayIndex() : 0;
        // For example, a saved position of 95 becomes 95000 ms, the unit used by play and the
        // progress upload.
        playPosition = info.getPlayPosition() * 1000;
        playVideoAt(this, index);
    }

    @Override
    public void onLessonChange(int position) {
        // A lesson change made inside the player goes through the catalogue's click handler, with
        // position passed as both position and id and with no row view.
        itemClickListener.onItemClick(lvLessons, null, position, position);
    }

    @OnClick({R.id.iv_back, R.id.tv_feedback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_feedback:
                if (!AppPrefs.isLogin()) {//未登录
                    // The dialog is created once and reused, and its content is set again before
                    // every show.
                    if (loginDialog == null) {
                        loginDialog = new LoginPromptDialog(this);
                    }
                    loginDialog.setContent("请先登录后评价课程");
                    loginDialog.show();
                    return;
                }
                if (!lessonList.isEmpty()) {
                    // lessonId is the ID that playVideoAt stored for the current lesson, so the
                    // lookup is for the lesson now playing.
                    presenter.loadFeedbackList(AppPrefs.getUserPhone(), lessonId, lessonType == 1 ? FeedbackRequest.FEEDBACK_LUBO : FeedbackRequest.FEEDBACK_LIVE_BACK, true);
                }
                break;
        }
    }

    @Override
    public void showFeedbackResult(FeedbackResult bean, boolean isShow) {
        // Results whose msgCode is not "001" are dropped without any message.
        if (TextUtils.equals(bean.getMsgCode(), "001")) {
            FeedbackResult.InfoBean info = bean.getInfo();
            String lessonName = lessonList.get(currentIndex).getLessonName();
            if (info.getIsHave() == 1) {//已评价，查看评价
                // When a review exists and isShow is false, nothing is shown; when there is no
                // review, the rating popup opens whatever isShow is.
                if (isShow) {
                    new FeedBackPopupWindow(mContext, lessonName, info.getTeaEvaluate(), info.getFeedbackContent()).show();
                }
            } else {
                FeedBackPopupWindow feedbackPop = new FeedBackPopupWindow(mContext, lessonName);
                feedbackPop.setOnFeedbackListener(new FreeClassFeedbackListener(this));
                feedbackPop.show();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A true return means the player consumed the press itself, so the exit dialog is skipped.
        if (videoItemView.onBackPressed()) {
            return;
        }
        // super.onBackPressed is never called here, so leaving the screen depends on the confirm
        // listener.
        new CommonDialog.CommonDialogBuilder(this, 2).setTitle("提示").setBody("确定退出本课程的学习吗？")
                .setOnConfirmListener(new FreeClassExitDialogListener(this)).build().show();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        videoItemView.onConfigurationChanged(newConfig);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!lessonList.isEmpty()) {
            // The position is stored in playPosition so the next play call resumes from it, and it
            // is also uploaded for the current lesson; an empty list is skipped because
            // getCurrentVideo would fail.
            playPosition = videoItemView.getCurrentPosition();
            savePlayProgress(this, getCurrentVideo(this), playPosition, videoItemView.getDuration());
        }
        videoItemView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoItemView.onResume();
    }

    @Override
    public void onDestroy() {
        // Pending timer messages are removed before the player and the activity are torn down, so
        // none arrives afterwards.
        timerHandler.removeCallbacksAndMessages(null);
        videoItemView.onDestroy();
        super.onDestroy();
    }

    // 以下静态方法供外部监听器访问本界面的成员

    /** 从 playPosition 开始播第 index 节 */
    public static void playVideoAt(FreeClassDetailActivity activity, int index) {
        // index must lie within lessonList; currentIndex and lessonId are set here so that later
        // feedback and progress calls refer to this lesson.
        activity.currentIndex = index;
        FreeClassDetailBean.InfoBean.LessonListBean lesson = activity.lessonList.get(index);
        activity.lessonId = lesson.getLessonId();
        activity.lvLessons.setItemChecked(index, true);
        // Only the bean whose position equals index is flagged; for example, index 2 clears the
        // flag on beans 0, 1 and 3.
        for (LessonBean lessonBean : activity.lessonBeans) {
            lessonBean.setRecorded(lessonBean.getPosition() == index);
        }
        activity.videoItemView.setTitle(lesson.getLessonName());
        // playPosition is not reset here, so a caller that switches lessons must set it first, for
        // example to 0, or the new lesson starts at the old offset.
        activity.videoItemView.play(activity.videoList.get(index), activity.playPosition);
    }

    /** 上传一节课的学习进度（毫秒；时长未知时不传） */
    public static void savePlayProgress(FreeClassDetailActivity activity, FreeClassDetailBean.InfoBean.LessonListBean lesson, int position, int duration) {
        // Nothing is uploaded while the duration is zero or negative.
        if (duration <= 0) {
            return;
        }
        LearnRequest request = new LearnRequest(AppPrefs.getUserID());
        List<LearnRequest.RecordBean> list = new ArrayList<>();
        // Position and duration are sent in milliseconds as given, while the timestamp is in whole
        // seconds because the division drops the milliseconds.
        list.add(new LearnRequest.RecordBean(lesson.getLessonId(), duration, position, System.currentTimeMillis() / 1000));
        request.setRecord(list);
        activity.presenter.submitLearn(request);
    }

    public static FreeClassDetailBean.InfoBean.LessonListBean getCurrentVideo(FreeClassDetailActivity activity) {
        // lessonList.get throws on an empty list, so callers check for emptiness first, as onPause
        // does.
        return activity.lessonList.get(activity.currentIndex);
    }

    public static int getCurrentIndex(FreeClassDetailActivity activity) {
        return activity.currentIndex;
    }

    public static List<String> getVideoList(FreeClassDetailActivity activity) {
        return activity.videoList;
    }

    public static List<FreeClassDetailBean.InfoBean.LessonListBean> getLessonList(FreeClassDetailActivity activity) {
        return activity.lessonList;
    }

    public static int getLessonId(FreeClassDetailActivity activity) {
        return activity.lessonId;
    }

    public static int getLessonType(FreeClassDetailActivity activity) {
        return activity.lessonType;
    }

    public static int getPlayPosition(FreeClassDetailActivity activity) {
        return activity.playPosition;
    }

    public static void setPlayPosition(FreeClassDetailActivity activity, int playPosition) {
        activity.playPosition = playPosition;
    }

    public static void setPlayTime(FreeClassDetailActivity activity, int playTime) {
        activity.playTime = playTime;
    }

    /**
     * Returns the same presenter instance, typed only as BasePresenter.
     */
    public static BasePresenter getFeedbackPresenter(FreeClassDetailActivity activity) {
        return activity.presenter;
    }

    public static Handler getTimerHandler(FreeClassDetailActivity activity) {
        return activity.timerHandler;
    }

    public static long getCountdown(FreeClassDetailActivity activity) {
        return activity.countdown;
    }

    public static void setCountdown(FreeClassDetailActivity activity, long countdown) {
        activity.countdown = countdown;
    }

    // 返回递减前的值
    public static long decrementCountdown(FreeClassDetailActivity activity) {
        // Post-decrement: with countdown at 3 this returns 3 and leaves 2.
        return activity.countdown--;
    }
}

/*
 * Runs a test or practice session: questions one per page, a five-column answer card, a popup menu
 * for collect, note and correction, and an elapsed-time clock. Loading begins with the phone
 * permission request in onRetry; readDeviceId and both denial callbacks end in loadQuestions,
 * which picks the smart-practice or paper request. showExam stores the questions, the paper id and
 * name and the time used, then runs ExamSubjectsOnSubscribe. Answers are kept in the
 * ExamCacheManager singleton, and submitAnswers sends them with saveStatus 1 to grade or 0 to
 * save. showSubmitResult finishes the screen and opens the report only after grading; listener
 * classes reach the state through the static accessors below.
 */
package com.zalvetra.doctor.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.request.TiKuTiJiao;
import com.zalvetra.doctor.bean.result.TiKuKaoShiBean;
import com.zalvetra.doctor.bean.result.TiKuTiJiaoResult;
import com.zalvetra.doctor.bean.result.UserAnswer;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.base.BaseMvpActivity;
import app.dialog.CommonDialog;
import app.doctor.presenter.TiKuKaoShiPresenter;
import app.home.question.QuestionPagerAdapter;
import app.listener.AnswerCardTask;
import app.listener.ExamDataLoadedAction;
import app.listener.ExamLoadErrorAction;
import app.listener.ExamPageChangeListener;
import app.listener.ExamPageJumpAction;
import app.listener.ExamSubjectsOnSubscribe;
import app.listener.ExamSubmitConfirmListener;
import app.listener.ExamTimerTask;
import app.listener.QuestionMaskTouchListener;
import app.listener.TiKuAddNoteClickListener;
import app.listener.TiKuCollectClickListener;
import app.listener.TiKuCorrectClickListener;
import app.listener.TiKuDismissClickListener;
import app.listener.TiKuPermissionHelper;
import app.ui.widget.ListEmptyView;
import app.util.AppPrefs;
import app.util.ExamCacheManager;
import app.util.TimeUtils;
import app.util.ToastUtil;
import app.view.callback.TiKuKaoShiView;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 做题：一题一页，顶部显示题型、题号和用时，答题卡可跳到任一题，交卷后打开报告。
 * Extras: "PaperID" and "operateStatus" (0 start, 1 continue the saved answers) for a paper, "tag" =
 * moni_linian / zhangjie_lianxi, or intelligenBrush for smart practice (the server picks the questions).
 * Leaving a paper with answers saves them to continue later.
 */
public class TiKuKaoShiActivity extends BaseMvpActivity<TiKuKaoShiView, TiKuKaoShiPresenter> implements TiKuKaoShiView {

    /**
     * Exposed to listener classes through getTag.
     */
    private static final String TAG = "TiKuKaoShiActivity";

    @BindView(R.id.tv_special_titile)
    public TextView tv_special_titile;
    @BindView(R.id.tv_current_num)
    public TextView mTvCurrentNum;
    @BindView(R.id.tv_total_num)
    public TextView mTvTotalNum;
    @BindView(R.id.tv_total_time)
    public TextView tv_total_time;
    @BindView(R.id.vp_tikukaoshi_content)
    public ViewPager mVpTikukaoshiContent;
    @BindView(R.id.fl_content)
    public FrameLayout fl_content;
    @BindView(R.id.ll_datika)
    public LinearLayout ll_datika;
    @BindView(R.id.rv_datika)
    public RecyclerView rv_datika;
    @BindView(R.id.iv_question_mask)
    public View iv_question_mask;

    public String tag;
    public int examId;
    public int operateStatus;
    public String paperName;
    public String deviceId;
    /**
     * Replaced in showExam by the first container's question list.
     */
    public List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> subjectList = new ArrayList<>();
    public QuestionPagerAdapter subjectAdapter;
    public ExamPageChangeListener pageChangeListener;
    public ListEmptyView statusView;
    public PopupWindow menuPopup;
    public ImageView iv_collect;
    /**
     * Both tasks are built once in initView and run synchronously through execute.
     */
    public Runnable examTask;
    public Runnable answerTask;
    public rx.Subscription timer;
    /**
     * Index into subjectList of the question shown; selectSubjectByNo and setCurrentPosition write
     * it.
     */
    public int currentPosition;
    public int subjectId;
    public int subjectType;
    /**
     * 1 means collected, and the menu icon is redrawn from this value each time the menu opens.
     */
    public int collectState;
    /**
     * Elapsed time in milliseconds; it is sent to the server in whole seconds.
     */
    public long lastSaveTime;
    public boolean timerStarted;
    public boolean lastPageReached;
    /**
     * Kept from the last submitAnswers call so showSubmitResult knows whether to open the report.
     */
    public int saveStatus;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tiku_kaoshi;
    }

    @Override
    public TiKuKaoShiPresenter createPresenter() {
        return new TiKuKaoShiPresenter();
    }

    @Override
    public void initData() {
        tag = getIntent().getStringExtra("tag");
        examId = getIntent().getIntExtra("PaperID", 0);
        operateStatus = getIntent().getIntExtra("operateStatus", 0);
    }

    @Override
    public void initView() {
        statusView = new ListEmptyView(mContext);
        fl_content.addView(statusView);
        // The flag is true here and false on the explanation screen for the same adapter.
        subjectAdapter = new QuestionPagerAdapter(getSupportFragmentManager(), true);
        mVpTikukaoshiContent.setAdapter(subjectAdapter);
        pageChangeListener = new ExamPageChangeListener(this);
        mVpTikukaoshiContent.addOnPageChangeListener(pageChangeListener);
        // The answer card grid shows five questions per row.
        rv_datika.setLayoutManager(new GridLayoutManager(mContext, 5));
        examTask = new ExamTimerTask(this);
        answerTask = new AnswerCardTask(this);

        // Inflated with no parent because this view becomes the popup's root.
        View menuView = LayoutInflater.from(mContext).inflate(R.layout.pop_tiku_menu, null);
        iv_collect = menuView.findViewById(R.id.iv_collect);
        menuView.findViewById(R.id.ll_collect).setOnClickListener(new TiKuCollectClickListener(this));
        menuView.findViewById(R.id.tv_add_note).setOnClickListener(new TiKuAddNoteClickListener(this));
        menuView.findViewById(R.id.tv_correct).setOnClickListener(new TiKuCorrectClickListener(this));
        menuView.findViewById(R.id.tv_cancel).setOnClickListener(new TiKuDismissClickListener(this));
        // The last argument makes the popup focusable, and with a background set and outside
        // touches on, a tap outside dismisses it.
        menuPopup = new PopupWindow(menuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        menuPopup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        menuPopup.setOutsideTouchable(true);
    }

    @Override
    public void initListener() {
        iv_question_mask.setOnTouchListener(new QuestionMaskTouchListener(this));
    }

    @Override
    public void onRetry() {
        // Retrying repeats the phone-state permission request rather than calling loadQuestions
        // directly.
        TiKuPermissionHelper.requestPhoneStatePermission(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        TiKuPermissionHelper.handlePermissionResult(this, requestCode, grantResults);
    }

    public void readDeviceId() {
        deviceId = deviceIdOf(this);
        loadQuestions();
    }

    /**
     * 设备 id，读不到时用 ANDROID_ID（测试报告页也用）
     */
    public static String deviceIdOf(Context context) {
        String id;
        try {
            // Without the phone-state permission this call throws SecurityException, which is
            // caught and treated as no id.
            id = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (SecurityException e) {
            id = null;
        }
        // A null id from the phone service falls back to the ANDROID_ID setting.
        return id != null ? id : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public void onPhoneStateDenied() {
        // Loads anyway; deviceId keeps its old value, which is null unless it was read earlier.
        loadQuestions();
    }

    public void onPhoneStateDeniedPermanently() {
        loadQuestions();
    }

    /**
     * Smart practice asks the server for questions of the current subject; a paper is loaded as saved
     * (operateStatus 1) or fresh.
     */
    public void loadQuestions() {
        // Smart practice sends the device id and the current subject directory; a paper sends its
        // id and operateStatus.
        if ("intelligenBrush".equals(tag)) {
            presenter.loadExamQuestions(deviceId, AppPrefs.getUserID(), AppPrefs.getDirectoryId3());
        } else {
            presenter.loadContinueQuestions(AppPrefs.getUserID(), examId, operateStatus);
        }
    }

    @Override
    public void showExam(TiKuKaoShiBean bean) {
        // Only the first container's questions are used.
        subjectList = bean.getListContainer().get(0).getLstTExamSubjects();
        // The PaperID from the extras is kept unless the server returns a positive one, which
        // gives smart practice (extra 0) a paper id to submit with.
        if (bean.PaperID > 0) {
            examId = bean.PaperID;
        }
        paperName = bean.PaperName;
        // 继续做题时接着已用的时间计时
        lastSaveTime = bean.TotalUseTime * 1000L;
        tv_total_time.setText(TimeUtils.formatDuration(lastSaveTime));
        // With no scheduler given, ExamSubjectsOnSubscribe runs on this thread during subscribe;
        // its result goes to ExamDataLoadedAction, or its error to ExamLoadErrorAction.
        Observable.create(new ExamSubjectsOnSubscribe(this)).subscribe(new ExamDataLoadedAction(this), new ExamLoadErrorAction(this));
        // Fires the page callback by hand for currentPosition so the header is filled once the
        // data is in.
        pageChangeListener.onPageSelected(currentPosition);
    }

    public void showSubjectTypeName(String name) {
        tv_special_titile.setText(name);
    }

    @OnClick({R.id.tv_back, R.id.tv_more, R.id.tv_datika, R.id.tv_submit, R.id.tv_close_datika})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                onBackPressed();
                break;
            case R.id.tv_more:
                // Redrawn from collectState each time so the menu matches the question shown.
                iv_collect.setImageResource(collectState == 1 ? R.drawable.shoucang_xuanzhong : R.drawable.soucang_normal);
                menuPopup.showAsDropDown(view);
                break;
            case R.id.tv_datika:
                // answerTask runs synchronously, so whatever it does to the card is done before
                // the card appears.
                execute(this, answerTask);
                ll_datika.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_submit:
                showSubmitDialog();
                break;
            case R.id.tv_close_datika:
                ll_datika.setVisibility(View.GONE);
                break;
        }
    }

    public void showSubmitDialog() {
        // With no questions loaded there is nothing to hand in, so no dialog is shown.
        if (subjectList.isEmpty()) {
            return;
        }
        new CommonDialog.CommonDialogBuilder(mContext, 2)
                .setBody("确定交卷吗？")
                .setConfirmText("交卷")
                .setOnConfirmListener(new ExamSubmitConfirmListener(this))
                .build().show();
    }

    /**
     * saveStatus 1 hands the answers in for grading; 0 saves them to continue later.
     */
    public void submitAnswers(int saveStatus) {
        // Stored first because showSubmitResult reads it to decide whether to open the report.
        this.saveStatus = saveStatus;
        TiKuTiJiao tiKuTiJiao = new TiKuTiJiao();
        tiKuTiJiao.setDeviceId(deviceId);
        tiKuTiJiao.setESubjectId(AppPrefs.getDirectoryId3());
        tiKuTiJiao.setPaperID(examId);
        tiKuTiJiao.setPaperName(paperName);
        tiKuTiJiao.setSaveStatus(saveStatus);
        // Truncated to whole seconds; for example, 125900 ms sends 125.
        tiKuTiJiao.setTotalUseTime((int) (lastSaveTime / 1000));
        // Type 0 for moni_linian and 1 for any other tag, including null.
        tiKuTiJiao.setTypeId("moni_linian".equals(tag) ? 0 : 1);
        tiKuTiJiao.setUserID(AppPrefs.getUserID());
        // The answers come from the shared cache rather than from subjectList.
        tiKuTiJiao.setLstTExamSubjects(ExamCacheManager.getSingleton().getUserAnswers());
        presenter.submitTiKuAnswers(tiKuTiJiao);
    }

    @Override
    public void onBackPressed() {
        // An open answer card is closed first, and the back press goes no further.
        if (ll_datika.getVisibility() == View.VISIBLE) {
            ll_datika.setVisibility(View.GONE);
            return;
        }
        // 退出试卷时保存已做的答案，下次可继续
        if (!"intelligenBrush".equals(tag) && hasAnswers()) {
            // The activity does not finish here; it finishes in showSubmitResult after the save
            // succeeds, and on failure showSubmitError only shows the message, so the screen stays
            // open.
            submitAnswers(0);
        } else {
            // Smart practice, or a paper with no answers, leaves without saving.
            super.onBackPressed();
        }
    }

    public boolean hasAnswers() {
        // A single non-empty reply is enough; an empty cache returns false.
        for (UserAnswer.LstTExamSubjectsBean answer : ExamCacheManager.getSingleton().getUserAnswers()) {
            if (!TextUtils.isEmpty(answer.getReplyAnswer())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void showSubmitResult(TiKuTiJiaoResult tiKuTiJiaoResult) {
        // Posted for both save and grade, so screens listening for refresh_tag can reload.
        EventBus.getDefault().post("refresh_tag");
        // Only a graded submit opens the report, using ExtData as the report id and passing the
        // tag on.
        if (saveStatus != 0) {
            Intent intent = new Intent(mContext, TestReportActivity.class);
            intent.putExtra("reportID", tiKuTiJiaoResult.getExtData());
            intent.putExtra("tag", tag);
            startActivity(intent);
        }
        // Finishes in both cases, so after a save the user is back on the previous screen.
        finish();
    }

    @Override
    public void showSubmitError(String errorMessage) {
        onError(errorMessage);
    }

    @Override
    public void showError(String errorMsg) {
        onError(errorMsg);
        // Any load error also opens the login screen.
        goLogin(this);
    }

    @Override
    public void showEmpty() {
        statusView.showEmpty("暂无试题");
    }

    @Override
    public void showExamStart() {
    }

    @Override
    public void dismissLoading() {
        hideLoading();
    }

    /**
     * The collect toggle went through: the question keeps its new state.
     */
    @Override
    public void showLoading() {
        // Stored as a String here, unlike the int on the explanation screen; the toast text
        // follows collectState.
        subjectList.get(currentPosition).setIsCollect(String.valueOf(collectState));
        ToastUtil.show(collectState == 1 ? "收藏成功" : "已取消收藏");
    }

    // 供监听类访问本页面
    public static String getTag() {
        return TAG;
    }

    public static void execute(TiKuKaoShiActivity activity, Runnable task) {
        // Runs the task directly on the caller's thread; nothing is scheduled.
        task.run();
    }

    public static Runnable getExamTask(TiKuKaoShiActivity activity) {
        return activity.examTask;
    }

    public static Runnable getAnswerTask(TiKuKaoShiActivity activity) {
        return activity.answerTask;
    }

    public static List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> getSubjectList(TiKuKaoShiActivity activity) {
        return activity.subjectList;
    }

    public static QuestionPagerAdapter getSubjectAdapter(TiKuKaoShiActivity activity) {
        return activity.subjectAdapter;
    }

    public static TiKuKaoShiPresenter getPresenter(TiKuKaoShiActivity activity) {
        return activity.presenter;
    }

    public static PopupWindow getMenuPopup(TiKuKaoShiActivity activity) {
        return activity.menuPopup;
    }

    public static ImageView getCollectImage(TiKuKaoShiActivity activity) {
        return activity.iv_collect;
    }

    public static int getCollectState(TiKuKaoShiActivity activity) {
        return activity.collectState;
    }

    public static void setCollectState(TiKuKaoShiActivity activity, int collectState) {
        activity.collectState = collectState;
    }

    /**
     * 取消收藏：同一个收藏接口再调一次即取消
     */
    public static void cancelCollect(TiKuKaoShiActivity activity) {
        // The icon shows the not-collected state at once, before any response.
        activity.iv_collect.setImageResource(R.drawable.soucang_normal);
        // Type 1 for special or intelligenBrush and 0 otherwise; getExamType returns an empty
        // string for a null tag, so these equals calls need no null check.
        activity.presenter.resetExam(getExamType(activity).equals("special") || getExamType(activity).equals("intelligenBrush") ? 1 : 0, activity.examId, activity.subjectId);
    }

    public static int getCurrentPosition(TiKuKaoShiActivity activity) {
        return activity.currentPosition;
    }

    public static void setCurrentPosition(TiKuKaoShiActivity activity, int position) {
        activity.currentPosition = position;
    }

    public static int getExamId(TiKuKaoShiActivity activity) {
        return activity.examId;
    }

    public static String getExamType(TiKuKaoShiActivity activity) {
        // A null tag comes back as an empty string so callers can compare without checking.
        return activity.tag == null ? "" : activity.tag;
    }

    public static int getSubjectId(TiKuKaoShiActivity activity) {
        return activity.subjectId;
    }

    public static void setSubjectId(TiKuKaoShiActivity activity, int subjectId) {
        activity.subjectId = subjectId;
    }

    public static int getSubjectType(TiKuKaoShiActivity activity) {
        return activity.subjectType;
    }

    public static void setSubjectType(TiKuKaoShiActivity activity, int subjectType) {
        activity.subjectType = subjectType;
    }

    public static int getUserId(TiKuKaoShiActivity activity) {
        return AppPrefs.getUserID();
    }

    public static long getLastSaveTime(TiKuKaoShiActivity activity) {
        return activity.lastSaveTime;
    }

    public static void setLastSaveTime(TiKuKaoShiActivity activity, long lastSaveTime) {
        activity.lastSaveTime = lastSaveTime;
    }

    public static void setTimerStarted(TiKuKaoShiActivity activity, boolean timerStarted) {
        activity.timerStarted = timerStarted;
    }

    public static boolean isLastPageReached(TiKuKaoShiActivity activity) {
        return activity.lastPageReached;
    }

    public static void setLastPageReached(TiKuKaoShiActivity activity, boolean lastPageReached) {
        activity.lastPageReached = lastPageReached;
    }

    /**
     * Resumes the clock from a cached exam time (seconds).
     */
    public static void restoreExamTime(TiKuKaoShiActivity activity, String examTime) {
        // The parsed value replaces lastSaveTime, then timerStarted is set and examTask runs at
        // once.
        activity.lastSaveTime = TimeUtils.parseSecondsToMillis(examTime);
        activity.timerStarted = true;
        execute(activity, activity.examTask);
    }

    public static void selectSubjectByNo(TiKuKaoShiActivity activity, String defineNO) {
        // There is no break, so the last question with a matching defineNO wins; a null or
        // unmatched defineNO leaves currentPosition unchanged.
        for (int i = 0; i < activity.subjectList.size(); i++) {
            if (defineNO != null && defineNO.equals(activity.subjectList.get(i).getDefineNO())) {
                activity.currentPosition = i;
            }
        }
    }

    /**
     * Closes the answer card, then moves the pager to the selected question.
     */
    public static void refreshCurrentSubject(TiKuKaoShiActivity activity) {
        activity.ll_datika.setVisibility(View.GONE);
        // The jump waits 100 ms after the card is hidden and then runs on the main thread; the
        // subscription is held by the presenter.
        activity.presenter.addSubscription(Observable.timer(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExamPageJumpAction(activity)));
    }

    public static void goLogin(TiKuKaoShiActivity activity) {
        // Opens login without finishing this screen.
        activity.startActivity(new Intent(activity.mContext, LoginActivity.class));
    }
}

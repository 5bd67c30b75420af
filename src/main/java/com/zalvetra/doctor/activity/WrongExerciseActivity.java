/*
 * Runs wrong-question practice. initData reads the paper id and question-bank type from the
 * intent, requestWrongExercises asks the presenter for the questions, and showExamReview puts them
 * into the pager and primes ExamCacheManager. Paging keeps currentPosition, sbjId and
 * collectStatus in step with the shown question through setCollectView. The star button toggles
 * the collected state of that question, both in its bean and through the presenter. Submitting
 * sends the cached answers and time to the presenter, and showFinished then reveals the finished
 * panel and posts an event.
 */
package com.zalvetra.doctor.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.request.TiKuTiJiao;
import com.zalvetra.doctor.bean.result.TiKuKaoShiBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.base.BaseMvpActivity;
import app.doctor.presenter.WrongExercisePresenter;
import app.home.question.QuestionPagerAdapter;
import app.listener.ShoucangEnableSubscriber;
import app.listener.WrongExerciseDismissListener;
import app.listener.WrongExerciseErrorSubscriber;
import app.listener.WrongExerciseFavoriteListener;
import app.listener.WrongExercisePageListener;
import app.listener.WrongExerciseEmptyView;
import app.ui.widget.ListEmptyView;
import app.util.AppPrefs;
import app.util.ExamCacheManager;
import app.util.ToastUtil;
import app.view.callback.TiKuKaoShiReviewView;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 错题练习：从错题本打开（"PaperID"、"tag"=cuiti、"TiKU_TYPE"），逐题作答，可收藏/取消收藏当前题，
 * 提交后答对的题移出错题本（TypeId 3）。
 */
public class WrongExerciseActivity extends BaseMvpActivity<TiKuKaoShiReviewView, WrongExercisePresenter> implements TiKuKaoShiReviewView {

    @BindView(R.id.tv_subject_type)
    public TextView tv_subject_type;

    @BindView(R.id.iv_shoucang)
    public ImageView iv_shoucang;

    @BindView(R.id.vp_content)
    public ViewPager mVpContent;

    @BindView(R.id.fl_content)
    public FrameLayout fl_content;

    @BindView(R.id.tv_current_num)
    public TextView mTvCurrentNum;

    @BindView(R.id.tv_total_num)
    public TextView mTvTotalNum;

    @BindView(R.id.ll_finished)
    public LinearLayout ll_finished;

    /**
     * The empty view is added over the content area in initView; it shows the empty message and,
     * through canRequest, decides whether a load may start.
     */
    public ListEmptyView emptyView;
    /**
     * Raw list of question beans that showExamReview replaces as a whole; it stays empty until
     * then, which the star and submit handlers check.
     */
    public List list = new ArrayList();
    /**
     * Index of the question shown; currentQuestion reads the list at this index, so the value must
     * stay within the list.
     */
    public int currentPosition;
    /**
     * 1 when the current question is collected, otherwise 0.
     */
    public int collectStatus;
    public String fromType;
    // 试卷 id、当前题 id、题库类型（收藏接口的三个参数）
    public int examId;
    public int sbjId;
    public int collectType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wrong_exercise;
    }

    @Override
    public WrongExercisePresenter createPresenter() {
        return new WrongExercisePresenter();
    }

    @Override
    public void initData() {
        // Missing extras give examId 0 and collectType 0, and both are passed as they are to the
        // presenter.
        examId = getIntent().getIntExtra("PaperID", 0);
        fromType = getIntent().getStringExtra("tag");
        collectType = getIntent().getIntExtra("TiKU_TYPE", 0);
    }

    @Override
    public void initView() {
        emptyView = new WrongExerciseEmptyView(this, mContext);
        fl_content.addView(emptyView);
        mVpContent.addOnPageChangeListener(new WrongExercisePageListener(this));
    }

    @Override
    public void onRetry() {
        requestWrongExercises();
    }

    /**
     * Static entry point so code outside the class can start the load, since requestWrongExercises
     * is private.
     */
    public static void requestWrongExercisesFor(WrongExerciseActivity activity) {
        activity.requestWrongExercises();
    }

    private void requestWrongExercises() {
        // No request is made unless the empty view allows it.
        if (emptyView.canRequest()) {
            presenter.loadWrongQuestions(AppPrefs.getDirectoryId3(), AppPrefs.getUserID(), examId, collectType);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_finish_back, R.id.iv_shoucang, R.id.tv_previous, R.id.tv_next, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_finish_back:
                finish();
                break;
            case R.id.iv_shoucang:
                // With no questions there is no current question to collect, so the tap is
                // ignored.
                if (list.isEmpty()) {
                    return;
                }
                // 收藏按钮一秒内只响应一次
                iv_shoucang.setClickable(false);
                // The timer emits on the main thread; the first subscriber gets the tick and the
                // second gets any error, and both are built with this activity.
                Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ShoucangEnableSubscriber(this), new WrongExerciseErrorSubscriber(this));
                // Removing a collected question needs confirmation, and the dialog's listeners
                // carry the change or the dismissal; adding happens at once in the else branch.
                if (collectStatus == 1) {
                    new AlertDialog.Builder(this).setMessage("确定取消收藏这道题吗？")
                            .setPositiveButton("确定", new WrongExerciseFavoriteListener(this))
                            .setNegativeButton("取消", new WrongExerciseDismissListener(this)).show();
                } else {
                    // The star, collectStatus and the bean's isCollect are all set before the
                    // presenter call, not after its result. The bean flag makes setCollectView
                    // show the star again when the user pages back to this question.
                    iv_shoucang.setImageResource(R.drawable.shoucang_xuanzhong);
                    setCollectStatus(1);
                    presenter.resetWrongQuestions(sbjId, examId, collectType);
                    currentQuestion().setIsCollect("1");
                }
                break;
            case R.id.tv_previous:
                if (currentPosition > 0) {
                    mVpContent.setCurrentItem(currentPosition - 1);
                }
                break;
            case R.id.tv_next:
                // For example, with 5 questions position 4 is the last, so next shows the toast
                // instead of moving. With an empty list, size - 1 is -1 and the toast also shows.
                if (currentPosition < list.size() - 1) {
                    mVpContent.setCurrentItem(currentPosition + 1);
                } else {
                    onLastPageReached();
                }
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void submit() {
        if (list.isEmpty()) {
            return;
        }
        // TypeId 3 and SaveStatus 1 are fixed for this screen. The time and answers come from
        // ExamCacheManager, which showExamReview set up with this same list.
        TiKuTiJiao tiKuTiJiao = new TiKuTiJiao();
        tiKuTiJiao.setPaperID(examId);
        tiKuTiJiao.setUserID(AppPrefs.getUserID());
        tiKuTiJiao.setESubjectId(AppPrefs.getDirectoryId3());
        tiKuTiJiao.setTypeId(3);
        tiKuTiJiao.setSaveStatus(1);
        tiKuTiJiao.setTotalUseTime(ExamCacheManager.getSingleton().getTime());
        tiKuTiJiao.setLstTExamSubjects(ExamCacheManager.getSingleton().getUserAnswers());
        presenter.submitWrongAnswers(tiKuTiJiao);
    }

    private TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX currentQuestion() {
        // Unchecked cast from the raw list; this throws if currentPosition is outside the list.
        return (TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX) list.get(currentPosition);
    }

    public void setCollectStatus(int status) {
        collectStatus = status;
    }

    /**
     * 翻到 position 这道题：记下题号和它的收藏状态。
     */
    public void setCollectView(int position) {
        // The position is stored first because currentQuestion reads it.
        currentPosition = position;
        sbjId = currentQuestion().getSbjId();
        // Any isCollect other than the text "1", including null, counts as not collected.
        setCollectStatus("1".equals(currentQuestion().getIsCollect()) ? 1 : 0);
        iv_shoucang.setImageResource(collectStatus == 1 ? R.drawable.shoucang_xuanzhong : R.drawable.soucang_normal);
    }

    public void showSubjectType(String sbjTypeName) {
        tv_subject_type.setText(sbjTypeName);
    }

    /**
     * 题目字号没有可调的设置，保持布局里的字号。
     */
    public void showTextSize() {
    }

    public void onLastPageReached() {
        ToastUtil.show("已经是最后一题了");
    }

    /**
     * 确认取消收藏之后，当前题记为未收藏。
     */
    public void onCollectCancelled() {
        currentQuestion().setIsCollect("0");
    }

    @Override
    public void showExamReview(TiKuKaoShiBean tiKuKaoShiBean) {
        // Only the first list container is used, and its question list replaces the old one.
        list = tiKuKaoShiBean.getListContainer().get(0).getLstTExamSubjects();
        // The cache is given these questions before the pager shows them; submit later reads the
        // answers and time from it.
        ExamCacheManager.getSingleton().initSubjects(null, list);
        QuestionPagerAdapter adapter = new QuestionPagerAdapter(getSupportFragmentManager(), true);
        adapter.setData(list);
        mVpContent.setAdapter(adapter);
        mVpContent.setCurrentItem(0);
        // setCollectView is called directly, so sbjId and the star are set for question 1 without
        // relying on a page-change callback.
        setCollectView(0);
        mTvCurrentNum.setText("1");
        // For example, 12 questions show "1" and "/12".
        mTvTotalNum.setText("/" + list.size());
        showSubjectType(currentQuestion().getSbjTypeName());
    }

    @Override
    public void showEmpty() {
        emptyView.showEmpty("没有需要练习的错题");
    }

    /**
     * 收藏状态改好了。
     */
    @Override
    public void showLoading() {
        // The text follows collectStatus as it stands when this call arrives, so the new state
        // must already be set. For example, the value 1 set in onClick's else branch gives 收藏成功.
        ToastUtil.show(collectStatus == 1 ? "收藏成功" : "已取消收藏");
    }

    @Override
    public void dismissLoading() {
        hideLoading();
    }

    /**
     * 提交成功：答对的题已移出错题本，错题列表刷新。
     */
    @Override
    public void showFinished() {
        ll_finished.setVisibility(View.VISIBLE);
        // The event is the plain string refresh_tag, which any EventBus subscriber taking a String
        // receives.
        EventBus.getDefault().post("refresh_tag");
    }

    @Override
    public void showReviewError(String errorMsg) {
        // Errors are passed to the base class's onError.
        onError(errorMsg);
    }
}

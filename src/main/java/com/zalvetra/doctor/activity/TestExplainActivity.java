/*
 * Shows a finished test's questions one per page in a ViewPager, reusing the question pages built
 * for answering. initData reads the extras and initView adds the status view and the pager. The
 * static loadData picks which presenter request to send, and the result arrives in showAnalysis,
 * which converts each question bean through Gson into the answering page's type. Listener classes
 * reach the state through the static accessors at the bottom, chiefly currentIndex and isCollect.
 * Collecting flips isCollect and the icon at once, sends the request and starts a one-second
 * timer; showLoading then records the new state on the question.
 */
package com.zalvetra.doctor.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.result.TiKuJiXiBean;
import com.zalvetra.doctor.bean.result.TiKuKaoShiBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.base.BaseMvpActivity;
import app.doctor.presenter.QuestionPresenter;
import app.home.question.QuestionPagerAdapter;
import app.listener.TestExplainErrorListener;
import app.listener.TestExplainFavoriteListener;
import app.listener.TestExplainPageChangeListener;
import app.listener.TestExplainEmptyView;
import app.ui.widget.ListEmptyView;
import app.util.AppPrefs;
import app.util.ToastUtil;
import app.view.callback.TiKuJiXiView;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 题目解析：一题一页，标出正确答案和你的答案并显示解析，可收藏、纠错、记笔记。
 * From a report: "reportID" (all its questions); from the collections: "tag" = shoucang, "PaperID",
 * "TiKU_TYPE" (the collected questions of that paper, shown as collected).
 */
public class TestExplainActivity extends BaseMvpActivity<TiKuJiXiView, QuestionPresenter> implements TiKuJiXiView {

    @BindView(R.id.tv_special_titile)
    public TextView tv_special_titile;
    @BindView(R.id.tv_current_num)
    public TextView mTvCurrentNum;
    @BindView(R.id.tv_total_num)
    public TextView mTvTotalNum;
    @BindView(R.id.iv_shoucang)
    public ImageView iv_shoucang;
    @BindView(R.id.vp_explain)
    public ViewPager vp_explain;
    @BindView(R.id.fl_content)
    public FrameLayout fl_content;

    public String tag;
    public String reportID;
    public int paperId;
    public int tikuType;
    public int explainType;
    /**
     * Index of the page shown, updated through setCurrentIndex; every button except back reads the
     * question at this index.
     */
    public int currentIndex;
    /**
     * Collect state of the current question as 0 or 1, flipped on each collect tap before the
     * request returns.
     */
    public int isCollect;
    /**
     * Starts empty, so until data arrives every click except back returns early.
     */
    public List<TiKuJiXiBean.InfoBean.LstTExamSubjectsBean> subjectList = new ArrayList<>();
    public QuestionPagerAdapter adapter;
    public TestExplainPageChangeListener pageChangeListener;
    public ListEmptyView statusView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_explain;
    }

    @Override
    public QuestionPresenter createPresenter() {
        return new QuestionPresenter();
    }

    @Override
    public void initData() {
        tag = getIntent().getStringExtra("tag");
        reportID = getIntent().getStringExtra("reportID");
        paperId = getIntent().getIntExtra("PaperID", 0);
        tikuType = getIntent().getIntExtra("TiKU_TYPE", 0);
        // 收藏的题显示收藏状态
        explainType = "shoucang".equals(tag) ? 1 : 0;
    }

    @Override
    public void initView() {
        // statusView also gates loading, because loadData sends nothing unless its canRequest is
        // true.
        statusView = new TestExplainEmptyView(this, mContext);
        fl_content.addView(statusView);
        // The flag is false here and true on the answering screen for the same adapter.
        adapter = new QuestionPagerAdapter(getSupportFragmentManager(), false);
        vp_explain.setAdapter(adapter);
        pageChangeListener = new TestExplainPageChangeListener(this);
        vp_explain.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void onRetry() {
        loadData(this);
    }

    @Override
    public void showAnalysis(TiKuJiXiBean.InfoBean analysis) {
        // The list is replaced, not merged, and currentIndex keeps its old value.
        subjectList = analysis.getLstTExamSubjects();
        // 解析页用做题页的题目页面显示
        Gson gson = new Gson();
        List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> questions = new ArrayList<>();
        for (TiKuJiXiBean.InfoBean.LstTExamSubjectsBean subject : subjectList) {
            // Serialising and re-parsing copies every field whose JSON name both types share;
            // fields only the target type has keep their defaults, and fields only the source has
            // are dropped.
            questions.add(gson.fromJson(gson.toJson(subject), TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.class));
        }
        adapter.setData(questions);
        // Called by hand so the header is filled for whatever page is current once the data is in.
        pageChangeListener.onPageSelected(vp_explain.getCurrentItem());
    }

    @Override
    public void showEmpty() {
        statusView.showEmpty("暂无解析");
    }

    @Override
    public void showError(String errorMsg) {
        onError(errorMsg);
        // Besides reporting the message, any error sends the user to the login screen.
        startActivity(new Intent(mContext, LoginActivity.class));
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
        // Stores isCollect on the question at currentIndex, then posts refresh_tag so screens
        // subscribed to that string can reload.
        subjectList.get(currentIndex).setIsCollect(isCollect);
        ToastUtil.show(isCollect == 1 ? "收藏成功" : "已取消收藏");
        EventBus.getDefault().post("refresh_tag");
    }

    @OnClick({R.id.tv_back, R.id.iv_shoucang, R.id.tv_last, R.id.tv_next, R.id.tv_correct, R.id.tv_note})
    public void onClick(View view) {
        // Back is handled before the empty check so it works even with no data.
        if (view.getId() == R.id.tv_back) {
            finish();
            return;
        }
        if (subjectList.isEmpty()) {
            return;
        }
        TiKuJiXiBean.InfoBean.LstTExamSubjectsBean subject = subjectList.get(currentIndex);
        switch (view.getId()) {
            case R.id.iv_shoucang:
                if (!AppPrefs.isLogin()) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                // 请求回来前不能再点
                iv_shoucang.setClickable(false);
                // For example, a question at 0 becomes 1 and the icon turns selected before the
                // server answers.
                isCollect = isCollect == 1 ? 0 : 1;
                updateCollectView(this);
                // The request carries explainType, paperId and the question id, but not the new
                // state.
                presenter.addCollect(explainType, paperId, subject.getSbjId());
                // The timer is added to the presenter's subscriptions; after one second the
                // favourite listener, or the error listener, runs on the main thread.
                presenter.addSubscription(Observable.timer(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new TestExplainFavoriteListener(this), new TestExplainErrorListener(this)));
                break;
            case R.id.tv_last:
                // ViewPager clamps the item, so on the first page index 0 minus 1 stays put, and
                // on the last page next does nothing.
                vp_explain.setCurrentItem(currentIndex - 1);
                break;
            case R.id.tv_next:
                vp_explain.setCurrentItem(currentIndex + 1);
                break;
            case R.id.tv_correct:
                Intent correct = new Intent(mContext, CorrectActivity.class);
                // Both ids go to the correction screen as Strings.
                correct.putExtra("SubjectID", String.valueOf(subject.getSbjId()));
                correct.putExtra("SubjectType", String.valueOf(subject.getSbjType()));
                startActivity(correct);
                break;
            case R.id.tv_note:
                if (!AppPrefs.isLogin()) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                }
                Intent note = new Intent(mContext, AddNoteActivity.class);
                // Unlike the correction screen, the id is passed here in its own type.
                note.putExtra("SubjectID", subject.getSbjId());
                // 16/51 用第一道小题的内容
                note.putExtra("SbjContent", subject.LstTExamSubjects != null && !subject.LstTExamSubjects.isEmpty() ? subject.LstTExamSubjects.get(0).getSbjContent() : subject.getSbjContent());
                startActivity(note);
                break;
        }
    }

    // 供监听类访问本页面
    public static void loadData(TestExplainActivity activity) {
        // Returns without a request when statusView reports that it cannot request.
        if (!activity.statusView.canRequest()) {
            return;
        }
        // Collected questions load by paper and question-bank type; anything else loads the report
        // by id, with type 0 for moni_linian and 1 otherwise.
        if ("shoucang".equals(activity.tag)) {
            activity.presenter.loadSubjectInfo(activity.paperId, activity.tikuType);
        } else {
            activity.presenter.loadExamSubjects(activity.reportID, AppPrefs.getUserID(), "moni_linian".equals(activity.tag) ? 0 : 1, 1, AppPrefs.getDirectoryId3(), null);
        }
    }

    public static int getCurrentIndex(TestExplainActivity activity) {
        return activity.currentIndex;
    }

    public static void setCurrentIndex(TestExplainActivity activity, int currentIndex) {
        activity.currentIndex = currentIndex;
    }

    public static int getExplainType(TestExplainActivity activity) {
        return activity.explainType;
    }

    public static List<TiKuJiXiBean.InfoBean.LstTExamSubjectsBean> getSubjectList(TestExplainActivity activity) {
        return activity.subjectList;
    }

    public static void setIsCollect(TestExplainActivity activity, int isCollect) {
        activity.isCollect = isCollect;
    }

    public static void updateCollectView(TestExplainActivity activity) {
        // Only a value of exactly 1 shows the selected icon; any other value shows the normal one.
        activity.iv_shoucang.setImageResource(activity.isCollect == 1 ? R.drawable.shoucang_xuanzhong : R.drawable.soucang_normal);
    }
}

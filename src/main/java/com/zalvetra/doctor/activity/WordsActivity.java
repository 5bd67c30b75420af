/*
 * Shows the day's words in a ViewPager, records the horizontal swipe direction, and sends the
 * chosen word ids to the presenter when the user leaves. On start it does one of two things: if
 * the saved learning plan is 0 it opens WordsSettingActivity for a result, and otherwise it asks
 * WordsPresenter to load words for the saved user id and plan. Results come back through showWords
 * and showResultAt. Listener classes outside the activity reach its list, presenter, selected ids,
 * direction and private actions through the static helpers at the end. selectedIds and committed
 * are reset together on each successful load.
 */
package com.zalvetra.doctor.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.request.CommitWordsBean;
import com.zalvetra.doctor.bean.result.BaseResult;
import com.zalvetra.doctor.bean.result.WordsBean;
import com.zalvetra.doctor.customView.TGTitle;

import app.adapter.WordsAdapterBase;
import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import app.dialog.CommonDialog;
import app.listener.WordsListAdapter;
import app.listener.WordsPageChangeListener;
import app.listener.WordsTitleListener;
import app.doctor.presenter.WordsPresenter;
import app.view.callback.WordsView;
import app.util.AppPrefs;
import app.util.LogUtil;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 背单词页面
 */
public class WordsActivity extends BaseMvpActivity<WordsView, WordsPresenter> implements WordsView {

    @BindView(R.id.title)
    public TGTitle title;
    @BindView(R.id.vp_words)
    public ViewPager vpWords;
    @BindView(R.id.layout_resoult)
    public View layout_resoult;

    @BindView(R.id.tv_change_plan)
    public TextView tvChangePlan;

    public WordsAdapterBase pagerAdapter;
    public List<WordsBean.InfoBean> mList;

    /**
     * Word ids gathered for the current word set. showWords clears the list, commitWords sends it,
     * and listener classes reach it through getSelectedIds.
     */
    public List<Integer> selectedIds = new ArrayList<>();
    /**
     * Both routes into WordsSettingActivity use this request code, initData and openSettings, and
     * onActivityResult checks it.
     */
    public final int settingsRequestCode = 10000;

    /**
     * 用户按下时的X坐标
     */
    public float x1;

    /**
     * 用户滑动时的X坐标
     */
    public float x2;

    /**
     * 用户手指滑动的方向
     */
    public Direction direction = Direction.DEFOULT;

    /**
     * ViewPager的滑动监听
     */
    public ViewPager.OnPageChangeListener pageListener = new WordsPageChangeListener(this);

    /**
     * 用户当前滑动的方向
     */
    public enum Direction {
        /**
         * DEFOULT holds until the first ACTION_MOVE. In this class the value strings are used only
         * for logging.
         */
        DEFOULT("d"), LEFT("left"), RIGHT("right");

        public final String value;

        Direction(String value) {
            this.value = value;
        }

        public static String getValue(Direction type) {
            return type.value;
        }
    }

    /**
     * 获取用户滑动方向
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // ACTION_DOWN stores the start x, and each ACTION_MOVE compares the current x with it, so
        // the direction can flip during one drag. Example: x1 = 200 and x2 = 260 gives RIGHT, x2 =
        // 150 gives LEFT, and x2 = 200 (no movement) also gives LEFT. Other actions, ACTION_UP
        // included, leave direction unchanged.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x1 = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                x2 = ev.getX();
                if (x2 - x1 > 0) {// 向右滑
                    direction = Direction.RIGHT;
                } else {// 向左滑
                    direction = Direction.LEFT;
                }
                LogUtil.i("Direction", "x1 = " + x1 + ",x2 = " + x2);
                break;
        }
        LogUtil.i("Direction", Direction.getValue(direction));
        // Always passes the event on, so the ViewPager still gets the swipe; this override only
        // observes.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_words;
    }

    @Override
    public boolean isNeedLogin() {
        return false;
    }

    @Override
    public WordsPresenter createPresenter() {
        return new WordsPresenter();
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void initData() {
        // 初始化数据，跳转到设置界面设置学习个数或者开始学习
        if(AppPrefs.getWordsLearningPlan() == 0) {
            // A plan of 0 counts as not set. The settings page opens first, and loading waits
            // until onActivityResult sees RESULT_OK and calls initData again.
            startActivityForResult(WordsSettingActivity.class, settingsRequestCode);
        } else {
            presenter.loadWords(AppPrefs.getUserID(), AppPrefs.getWordsLearningPlan());
        }
    }

    @Override
    public void initView() {
        mList = new ArrayList<>();
        // The adapter gets the same mList instance, so showWords refills it in place and only has
        // to notify the adapter.
        pagerAdapter = new WordsListAdapter(this, mContext, mList);
        vpWords.setAdapter(pagerAdapter);
        // showWords also calls this same listener object directly for page 0.
        vpWords.addOnPageChangeListener(pageListener);
    }

    @Override
    public void initListener() {
        title.setTitleListener(new WordsTitleListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK reloads with the plan just saved. A cancel closes this page only when no plan is
        // saved yet; backing out of tv_change_plan keeps the current words.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == settingsRequestCode) {
                // 从设置页面返回，从后台重新拉取数据
                initData();
            }
        } else if(resultCode == Activity.RESULT_CANCELED && requestCode == settingsRequestCode && AppPrefs.getWordsLearningPlan() == 0) {
            finish();
        }
    }


    @OnClick({R.id.tv_change_plan, R.id.tv_agin, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                // Routed through onBackPressed so this button also commits the selections.
                onBackPressed();
                break;
            case R.id.tv_change_plan:
                // 设置学习个数
                openSettings();
                break;

            case R.id.tv_agin:
                // 重新选择
                if (layout_resoult.getVisibility() != View.GONE) {
                    hideResult();
                }
                // Returns to the first word without reloading; selectedIds and committed keep
                // their values.
                vpWords.setCurrentItem(0);
                break;
        }
    }

    /**
     * Set after a commit so later back presses send nothing. showWords clears it when a new set
     * arrives.
     */
    public boolean committed;

    /**
     * Builds the request from the live selectedIds list and the saved user id. Calls made while
     * committed is true are ignored.
     */
    private void commitWords() {
        if (!committed) {
            CommitWordsBean commitWordsBean = new CommitWordsBean(selectedIds, AppPrefs.getUserID());
            presenter.commitWords(commitWordsBean);
            committed = true;
        }
    }

    /**
     * 展示设置页面
     */
    private void openSettings() {
        startActivityForResult(WordsSettingActivity.class, settingsRequestCode);
    }

    @Override
    public void onBackPressed() {

        // The commit is sent before super.onBackPressed, while the presenter is still in place.
        commitWords();
        super.onBackPressed();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void showWords(WordsBean wordsBean) {
        // A message code of "002" or null info only shows a toast. The list, the selections and
        // the committed flag keep their current values.
        if (wordsBean.getMsgCode().equals("002") || wordsBean.getInfo() == null) {
            ToastUtil.show("请检查网络");
        } else {
            // 重置提交状态和用户选择的结果
            committed = false;
            selectedIds.clear();
            mList.clear();
            mList.addAll(wordsBean.getInfo());
            // mList is the adapter's own list, so notifying after the in-place refill redraws the
            // pages.
            pagerAdapter.notifyDataSetChanged();
            vpWords.setCurrentItem(0);
            // The first word is shown without a page change, so it is recorded here.
            pageListener.onPageSelected(0);
            if (layout_resoult.getVisibility() != View.GONE) {
                hideResult();
            }
        }
    }

    @Override
    public void showResultAt(BaseResult result, int adapterPosition) {
        // 提醒用户收藏完毕的小弹窗 只要是第一次自定义收藏就提醒
        if(!AppPrefs.isFirstCollectWord()){
            // The tip dialog depends only on the stored flag; the collect toggle below runs for
            // every result.
            AppPrefs.markFirstCollectWord();
            CommonDialog dialog = new CommonDialog.CommonDialogBuilder(mContext, 1)
                    .setBody("收藏成功，可以在【我的收藏】中查看")
                    .setConfirmText("知道啦").build();
            dialog.show();
        }
        // Flips the collect state of the word at adapterPosition in the local list; the result
        // object itself is not read.
        mList.get(adapterPosition).changCollect();
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * 展示结果页面
     */
    private void showResult() {
        layout_resoult.setVisibility(View.VISIBLE);
        Animation popupShowAnimation = AnimationUtils.loadAnimation(mContext, R.anim.show_right_popup_anim);
        layout_resoult.setAnimation(popupShowAnimation);
    }

    /**
     * 隐藏结果页面
     */
    private void hideResult() {
        layout_resoult.setVisibility(View.GONE);
        Animation popupHideAnimation = AnimationUtils.loadAnimation(mContext, R.anim.hide_right_popup_anim);
        layout_resoult.setAnimation(popupHideAnimation);
    }

    // 供外部监听类访问本页面的静态方法
    public static List<WordsBean.InfoBean> getList(WordsActivity activity) {
        // These static accessors let listener classes in another package reach this activity's
        // state and private methods. They return the live field objects, not copies.
        return activity.mList;
    }

    public static BasePresenter getPresenter(WordsActivity activity) {
        return activity.presenter;
    }

    public static List getSelectedIds(WordsActivity activity) {
        return activity.selectedIds;
    }

    public static Direction getDirection(WordsActivity activity) {
        return activity.direction;
    }

    public static void showResultFor(WordsActivity activity) {
        activity.showResult();
    }

    public static void openSettingsFor(WordsActivity activity) {
        activity.openSettings();
    }
}

/*
 * Shows one word passed in the "word_info" extra, lists its paraphrases, and lets the user collect
 * or uncollect it through WordsPresenter. Uncollecting goes through a confirmation dialog whose
 * listener is built with this activity and reaches it through the static helpers. Collecting calls
 * the presenter directly. The showResultAt callback flips the local flag and redraws the button.
 * Leaving while the word is not collected posts "refresh_tag" on the default EventBus.
 */
package com.zalvetra.doctor.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.result.BaseResult;
import com.zalvetra.doctor.bean.result.WordsBean;
import com.zalvetra.doctor.customView.TGTitle;

import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import app.dialog.CommonDialog;
import app.listener.WordsCollectAdapter;
import app.listener.WordsCollectConfirmListener;
import app.listener.WordsCollectTitleListener;
import app.doctor.presenter.WordsPresenter;
import app.view.callback.WordsView;
import app.util.AppPrefs;

import org.greenrobot.eventbus.EventBus;

/**
 * Description 背单词个人收藏页面
 */
public class WordsCollectActivity extends BaseMvpActivity<WordsView, WordsPresenter> implements WordsView {

    @BindView(R.id.title)
    public TGTitle title;
    @BindView(R.id.tv_today_plan)
    public TextView tvTodayPlan;
    @BindView(R.id.tv_word)
    public TextView tvWord;
    @BindView(R.id.tv_shoucang)
    public TextView tvShoucang;
    @BindView(R.id.rv_paraPhrase)
    public RecyclerView rvParaPhrase;

    /**
     * Read from the intent in initData. The click, back and result handlers all read it, so it has
     * to be set before any of them runs.
     */
    public WordsBean.InfoBean wordInfo;

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_words_collect;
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
        // The extra has to hold a serialized WordsBean.InfoBean for this cast to succeed.
        wordInfo = (WordsBean.InfoBean) getIntent().getSerializableExtra("word_info");
        tvWord.setText(wordInfo.getLexicon());
        setCollectState(wordInfo.getIsCollect());

        // The adapter gets the item layout and the word's paraphrase list; the layout manager is
        // set in initView.
        WordsCollectAdapter adapter = new WordsCollectAdapter(this, mContext, R.layout.item_word_paraphrase, wordInfo.getParaPhrase());
        rvParaPhrase.setAdapter(adapter);

    }

    @Override
    public void initView() {
        // INVISIBLE hides the label but still reserves its space in the layout.
        tvTodayPlan.setVisibility(View.INVISIBLE);
        rvParaPhrase.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void initListener() {
        title.setTitleListener(new WordsCollectTitleListener(this));
    }

    @Override
    public void onBackPressed() {
        // The refresh event is posted only when the word ends up not collected.
        if (!wordInfo.getIsCollect()) {
            EventBus.getDefault().post("refresh_tag");
        }
        super.onBackPressed();
    }

    @OnClick(R.id.tv_shoucang)
    public void onViewClicked() {
        // Uncollecting asks first. The confirm listener is built with this activity, which exposes
        // getWordInfo and getPresenter to it.
        if (wordInfo.getIsCollect()) {
            CommonDialog dialog = new CommonDialog
                    .CommonDialogBuilder(mContext, 2)
                    .setBody(mContext.getString(R.string.cancleCollect))
                    .setOnConfirmListener(new WordsCollectConfirmListener(this)).build();
            dialog.show();
        } else {
            // Passes the saved user id and plan, the word id, and 0 as the last argument.
            presenter.collectWord(AppPrefs.getUserID(), AppPrefs.getWordsLearningPlan(), wordInfo.getId(), 0);
        }
    }

    // 供外部监听类访问本页面的静态方法
    public static WordsBean.InfoBean getWordInfo(WordsCollectActivity activity) {
        return activity.wordInfo;
    }

    public static BasePresenter getPresenter(WordsCollectActivity activity) {
        return activity.presenter;
    }

    /**
     * Not used on this page, which loads no word list.
     */
    @Override
    public void showWords(WordsBean wordsBeans) {
    }

    @Override
    public void showResultAt(BaseResult baseResult, int adapterPosition) {
        // adapterPosition is ignored because the page holds a single word, so the toggle applies
        // to wordInfo and the button is redrawn from its new state.
        wordInfo.changCollect();
        setCollectState(wordInfo.getIsCollect());
    }

    /**
     * 根据收藏状态更新UI
     */
    private void setCollectState(boolean isCollect) {
        // Text and top drawable change together; passing 0 for the left, right and bottom
        // positions leaves no drawable there.
        if (isCollect) {// 已收藏
            tvShoucang.setText("已收藏");
            tvShoucang.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.shoucang_words, 0, 0);
        } else {// 未收藏
            tvShoucang.setText("收藏");
            tvShoucang.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.weishoucang_words, 0, 0);
        }
    }

}

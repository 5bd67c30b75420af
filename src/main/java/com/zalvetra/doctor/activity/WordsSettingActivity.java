/*
 * Lets the user pick how many words to learn each day, from 1 to 99. The number is shown as two
 * digit labels and saved to AppPrefs as the learning plan. The picker listeners reach count, the
 * digit labels and commit through the static helpers at the end. Commit writes the plan, returns
 * RESULT_OK and finishes; with WORDS_TYPE 1 it also starts WordsActivity. The back key returns
 * RESULT_CANCELED, which WordsActivity reads to decide whether to close.
 */
package com.zalvetra.doctor.activity;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zalvetra.doctor.R;
import com.zalvetra.doctor.customView.TGTitle;

import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import app.dialog.CommonDialog;
import app.listener.WordsSettingCancelListener;
import app.listener.WordsSettingConfirmListener;
import app.listener.WordsSettingCountListener;
import app.listener.WordsSettingOptionsListener;
import app.listener.WordsSettingTitleListener;
import app.util.AppPrefs;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 设置背单词每天学习的个数
 */
public class WordsSettingActivity extends BaseMvpActivity {
    @BindView(R.id.title)
    public TGTitle title;
    @BindView(R.id.tv_shi)
    public TextView tvShi;
    @BindView(R.id.tv_ge)
    public TextView tvGe;

    /**
     * Built in initView and shown when rl_setting is clicked.
     */
    public OptionsPickerView<String> picker;
    /**
     * Selected daily count. It starts at 1, but initView replaces it with the saved plan, which
     * may be 0, and a count of 0 blocks commit with a toast.
     */
    public int count = 1;

    /**
     * 数字选择(点击条目时)
     * @param number 条目数字
     */
    private void showCount(int number) {
        // Clamps the value into 0..99 so it fits two digit labels. 37 gives tens 3 and ones 7, 5
        // gives 0 and 5, and 120 becomes 99.
        if (number < 0) number = 0;
        if (number > 99) number = 99;

        int ge = number % 10;
        int shi = number / 10;

        tvGe.setText(ge + "");
        tvShi.setText(shi + "");
    }

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_words_setting;
    }

    @Override
    public boolean isNeedLogin() {
        return false;
    }

    @Override
    public BasePresenter createPresenter() {
        // This page has no presenter; it only reads and writes AppPrefs.
        return null;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void initData() {
        // Defaults to 0 when the extra is absent. Only a value of 1 makes commit open
        // WordsActivity afterwards.
        wordsType = getIntent().getIntExtra("WORDS_TYPE", 0);
    }

    @Override
    public void initView() {
        // 设置一个确定初始值
        count = AppPrefs.getWordsLearningPlan();

        // item 1-99 项
        List<String> item = new ArrayList<>();
        // Ninety-nine entries, "1" to "99": index i holds the number i + 1, so there is no 0
        // option.
        for (int i = 1; i < 100; ++i) {
            item.add(String.valueOf(i));
        }

        // Draws the saved plan before the picker exists; a plan of 0 shows as 0 and 0.
        showCount(count);

        // 设置每天学习的个数
        picker = new OptionsPickerBuilder(mContext, new WordsSettingOptionsListener(this))
                .setOptionsSelectChangeListener(new WordsSettingCountListener(this))
                .setTitleText("每天学习个数").setCancelColor(getResources().getColor(R.color.tg_color10)).setSubmitColor(getResources().getColor(R.color.tg_color10))
                .build();
        // A single list gives the picker one column.
        picker.setPicker(item);
    }

    @Override
    public void initListener() {
        title.setTitleListener(new WordsSettingTitleListener(this));
    }

    @Override
    public void onBackPressed() {
        // An explicit RESULT_CANCELED makes WordsActivity finish when it opened this page for a
        // result with no plan saved yet.
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    public int wordsType;

    private void commit() {
        // The plan is saved before finishing, so WordsActivity's onActivityResult reloads using
        // the new value.
        AppPrefs.setWordsLearningPlan(count);
        setResult(Activity.RESULT_OK);
        finish();
        // WORDS_TYPE 1 also starts a new WordsActivity; any other value only returns the result.
        if (wordsType == 1) {
            openActivity(WordsActivity.class);
        }
    }

    @OnClick({R.id.rl_setting, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_setting:
                picker.show();
                break;

            case R.id.tv_commit:
                // Checks run in this order. A count of 0 shows a toast, and a saved plan of 0
                // commits with no dialog. A count equal to the saved plan asks for confirmation
                // through WordsSettingCancelListener. A different count shows a warning and leaves
                // the action to WordsSettingConfirmListener.
                if (count == 0) {
                    ToastUtil.show("请设置每天学习的单词个数");
                } else {
                    // 用户第一次设置每天学习个数无需其他提示语
                    if (AppPrefs.getWordsLearningPlan() == 0) {
                        commit();
                    } else {
                        // 设置中每天学习的个数和原来的一样，则提示用户确认
                        if (AppPrefs.getWordsLearningPlan() == count) {
                            CommonDialog sameCountDialog = new CommonDialog
                                    .CommonDialogBuilder(mContext, 2)
                                    .setBody("您当前设置的个数和之前的一样，您确认吗？点击确认您将回到做题页面")
                                    .setOnConfirmListener(new WordsSettingCancelListener(this)).build();
                            sameCountDialog.show();
                        } else {
                            // 学习个数与用户不一样，则提示用户动作，让用户选择
                            CommonDialog dialog = new CommonDialog
                                    .CommonDialogBuilder(mContext, 2)
                                    .setBody("当您修改完学习个数后，您当天学习过的单词需要重新学习哦！")
                                    .setTitle("温馨提示").setOnConfirmListener(new WordsSettingConfirmListener(this)).build();
                            dialog.show();
                        }
                    }
                }
                break;
        }
    }

    // 供外部监听类访问本页面的静态方法
    public static OptionsPickerView getPicker(WordsSettingActivity activity) {
        // The static helpers from here on give the picker listeners access to this page's private
        // state and methods.
        return activity.picker;
    }

    public static int getCount(WordsSettingActivity activity) {
        return activity.count;
    }

    public static void commitFor(WordsSettingActivity activity) {
        activity.commit();
    }

    public static int assignCount(WordsSettingActivity activity, int value) {
        // Returns the value it just stored, so a caller can set and use it in one expression.
        return activity.count = value;
    }

    public static void refreshDigits(WordsSettingActivity activity, int number) {
        // Goes through showCount, so values outside 0..99 are clamped for display while count
        // itself stays unchanged.
        activity.showCount(number);
    }
}

/*
 * Shows a non-cancelable rating dialog for a named class. The two-argument constructor gives an
 * editable form; the four-argument one shows a past rating read-only and hides the submit view.
 * Both submit and close dismiss the dialog before they call the optional listener. Submit is
 * refused with a toast while no star is chosen, so onSubmit never receives a rating of 0.
 */
package com.zalvetra.doctor.customView;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.zalvetra.doctor.R;

import app.util.ToastUtil;

/**
 * 课程评价弹窗：给老师打星（1-5）并填写意见后提交；带评分和内容构造时只查看已提交的评价。
 */
public class FeedBackPopupWindow extends Dialog implements View.OnClickListener {

    public interface OnFeedbackListener {
        void onSubmit(int rating, String content);

        void onClose();
    }

    public final RatingBar ratingBar;
    public final EditText etContent;
    public final TextView tvSubmit;
    private OnFeedbackListener listener;

    public FeedBackPopupWindow(Context context, String className) {
        super(context, R.style.Dialog);
        setContentView(R.layout.dialog_feedback);
        // Back presses and outside taps cannot close it, so the user leaves only through the
        // submit or close view, and both reach the listener.
        setCancelable(false);
        ((TextView) findViewById(R.id.tv_feedback_name)).setText(className);
        ratingBar = (RatingBar) findViewById(R.id.rb_feedback);
        etContent = (EditText) findViewById(R.id.et_feedback);
        tvSubmit = (TextView) findViewById(R.id.tv_feedback_submit);
        tvSubmit.setOnClickListener(this);
        findViewById(R.id.tv_feedback_close).setOnClickListener(this);
    }

    /**
     * 查看已提交的评价：只读，不能再提交。
     */
    public FeedBackPopupWindow(Context context, String className, int rating, String content) {
        // Chains to the editable constructor first, so every field is bound before it is switched
        // to read-only below.
        this(context, className);
        ((TextView) findViewById(R.id.tv_feedback_title)).setText("我的评价");
        ratingBar.setRating(rating);
        ratingBar.setIsIndicator(true);
        etContent.setText(content);
        etContent.setEnabled(false);
        tvSubmit.setVisibility(View.GONE);
    }

    public void setOnFeedbackListener(OnFeedbackListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_feedback_submit) {
            // getRating returns a float and the cast drops the fraction. For example, 2.5 becomes
            // 2 and 0.5 becomes 0, and the check below rejects 0.
            int rating = (int) ratingBar.getRating();
            if (rating == 0) {
                ToastUtil.show("请为老师评分");
                return;
            }
            dismiss();
            if (listener != null) listener.onSubmit(rating, etContent.getText().toString().trim());
        } else {
            dismiss();
            if (listener != null) listener.onClose();
        }
    }
}

/*
 * Runs after every edit of the feedback input to enforce the activity's length limits. It
 * recolours the submit button by the minimum length, cuts text past the maximum, and shows the
 * current count.
 */
package app.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.activity.FeedBackActivity;

/**
 * Text watcher for feedback content input
 * 
 * 反馈内容输入框文本变化监听器
 */
public class FeedBackTextWatcher implements TextWatcher {
    private final FeedBackActivity activity;

    public FeedBackTextWatcher(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        //控制按钮文字颜色
        if (s.length() < FeedBackActivity.getMinLength(activity)) {
            // Below the minimum the button text gets tg_color5. At or above it, the text gets
            // tg_color10.
            activity.btnSubmit.setTextColor(activity.getResources().getColor(R.color.tg_color5));
        } else {
            activity.btnSubmit.setTextColor(activity.getResources().getColor(R.color.tg_color10));
        }
        //控制字数
        if (s.length() > FeedBackActivity.getMaxLength(activity)) {//超过最大字数就截取
            // Deleting from the Editable edits it in place, which makes Android call this watcher
            // again. That second pass finds the length within range and skips the delete. For
            // example, with a maximum of 200, pasting to 205 characters removes characters 200 to
            // 204.
            s.delete(FeedBackActivity.getMaxLength(activity), s.length());
        }
        //展示字数
        activity.tvZishu.setText(String.valueOf(s.length() + "/200"));
    }
}

/*
 * Keeps the correction text box at 200 characters or fewer after trimming, updating an "n/200"
 * counter on every edit and switching it to another color at the limit. Going over cuts the text
 * back, shows a toast and moves the cursor to the end.
 */
package app.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.activity.CorrectActivity;

import app.util.ToastUtil;

public class CorrectContentWatcher implements TextWatcher {
    public final CorrectActivity activity;

    public CorrectContentWatcher(CorrectActivity activity) {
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
        String meditable = s.toString().trim();
        // Counting is done on the trimmed text, so leading and trailing spaces are neither counted
        // nor kept when cutting; e.g. 205 characters become the first 200.
        if (meditable.length() > 200) {
            String newStr = meditable.substring(0,200);
            // setText re-enters this watcher with the cut text, which then takes one of the lower
            // branches and sets the counter again.
            activity.et_correct_content.setText(newStr);
            activity.tv_num.setText(newStr.length() + "/200");
            activity.tv_num.setTextColor(activity.getResources().getColor(R.color.tg_color1));
            ToastUtil.show("仅限200字以内哦");
        } else if (meditable.length() == 200) {
            activity.tv_num.setTextColor(activity.getResources().getColor(R.color.tg_color1));
            activity.tv_num.setText(meditable.length() + "/200");
            // Returning here skips the cursor move below, so at exactly 200 the cursor stays where
            // the user left it.
            return;
        } else {
            activity.tv_num.setTextColor(activity.getResources().getColor(R.color.tg_color6));
            activity.tv_num.setText(meditable.length() + "/200");
        }
        // Places the cursor after the last character of the box's current text, both after a cut
        // and on ordinary edits below 200.
        activity.et_correct_content.setSelection(activity.et_correct_content.getText().length());
    }
}

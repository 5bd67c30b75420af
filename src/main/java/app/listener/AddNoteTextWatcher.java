/*
 * Caps the note text at 100 characters and keeps the activity's counter label in step with the
 * current length.
 */
package app.listener;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.ToastUtil;
import com.zalvetra.doctor.activity.AddNoteActivity;

public class AddNoteTextWatcher implements TextWatcher {

    public final AddNoteActivity activity;

    public AddNoteTextWatcher(AddNoteActivity activity) {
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
        if (s.length() > 100) {
            ToastUtil.show("最多输入100字");
            // Deleting the excess re-enters afterTextChanged with length 100, so the counter then
            // reads 100/100; pasting 120 characters ends the same way.
            s.delete(100, s.length());
        } else {
            activity.tvZishu.setText(s.length() + "/100");
        }
    }
}

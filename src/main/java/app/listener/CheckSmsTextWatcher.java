/*
 * Keeps the SMS code screen's next button enabled only while the code field holds text, checking
 * again after every edit.
 */
package app.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalvetra.doctor.activity.CheckSmsCodeActivity;

public class CheckSmsTextWatcher implements TextWatcher {
    private final CheckSmsCodeActivity activity;

    public CheckSmsTextWatcher(CheckSmsCodeActivity activity) {
        this.activity = activity;
    }
    @Override
    public void beforeTextChanged(CharSequence pCharSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence pCharSequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable pEditable) {
        // Reads the field through the activity rather than pEditable; any character, even one
        // space, enables the button, and clearing the field disables it again.
        if (activity.etMsgCode.getText().toString().equals("")) {
            activity.btnNext.setEnabled(false);
        } else {
            activity.btnNext.setEnabled(true);
        }
    }
}

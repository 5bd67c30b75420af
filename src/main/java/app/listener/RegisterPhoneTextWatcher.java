/*
 * Keeps the register button enabled only while the phone field has content, rechecking after every
 * edit.
 */
package app.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalvetra.doctor.activity.RegisterActivity;

public class RegisterPhoneTextWatcher implements TextWatcher {
    public final RegisterActivity activity;

    public RegisterPhoneTextWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // no callback
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // no callback
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The check reads the phone field itself rather than the edited text s. Any non-empty
        // content enables the button, even a single space; clearing the field disables it.
        if(activity.etPhone.getText().toString().equals("")){
            activity.btnRegister.setEnabled(false);
        }else{
            activity.btnRegister.setEnabled(true);
        }
    }
}

/*
 * Adds to BaseView three callbacks: one for a TGSMSCode, one for an error message string, and one
 * for a plain BaseResult.
 */
package app.view.callback;

import com.zalvetra.doctor.bean.result.BaseResult;
import com.zalvetra.doctor.bean.result.TGSMSCode;

import app.base.BaseView;

public interface SmsCodeView extends BaseView {
    public void showSmsCode(TGSMSCode smsCode);
    public void showSmsError(String errorMessage);
    public void onSmsResult(BaseResult result);
}

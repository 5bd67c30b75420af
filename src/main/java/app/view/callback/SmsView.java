/*
 * Adds to BaseView two callbacks, each passing a TGSMSCode: one when sent, one when verified.
 */
package app.view.callback;

import com.zalvetra.doctor.bean.result.TGSMSCode;

import app.base.BaseView;

public interface SmsView extends BaseView {
    public void onSmsSent(TGSMSCode smsCode);
    public void onSmsVerified(TGSMSCode smsCode);
}

package app.api.service;

import com.zalvetra.doctor.bean.result.TGSMSCode;

/**
 * Maps the raw String from SmsCodeApi.verifyCode onto a TGSMSCode result.
 */
public class CodeVerifyResponseConverter implements m.d.A<String, TGSMSCode> {

    private final SmsCodeApi owner;

    public CodeVerifyResponseConverter(SmsCodeApi apiService) {
        owner = apiService;
    }

    @Override
    public TGSMSCode n(String s) {
        return new e.g.c.q().c(s, TGSMSCode.class);
    }
}

/*
 * Parses the JSON reply of SmsCodeApi.verifyCode into TGSMSCode with a fresh Gson on each call. A
 * Gson parse exception inside map reaches subscribers as onError.
 */
package app.api.service;

import com.zalvetra.doctor.bean.result.TGSMSCode;

public class CodeVerifyResponseConverter implements rx.functions.Func1<String, TGSMSCode> {

    private final SmsCodeApi owner;

    public CodeVerifyResponseConverter(SmsCodeApi apiService) {
        owner = apiService;
    }

    @Override
    public TGSMSCode call(String s) {
        return new com.google.gson.Gson().fromJson(s, TGSMSCode.class);
    }
}

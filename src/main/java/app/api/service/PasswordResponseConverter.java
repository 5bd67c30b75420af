/*
 * Parses the JSON reply of AccountApi.updatePassword into TGSMSCode with a fresh Gson on each
 * call. A parse exception reaches subscribers as onError.
 */
package app.api.service;

import com.zalvetra.doctor.bean.result.TGSMSCode;

public class PasswordResponseConverter implements rx.functions.Func1<String, TGSMSCode> {

    private final AccountApi owner;

    public PasswordResponseConverter(AccountApi apiService) {
        owner = apiService;
    }

    @Override
    public TGSMSCode call(String s) {
        return new com.google.gson.Gson().fromJson(s, TGSMSCode.class);
    }
}

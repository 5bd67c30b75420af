package app.api.service;

import com.zalvetra.doctor.bean.result.TGSMSCode;

/**
 * Maps the raw String from AccountApi.updatePassword onto a TGSMSCode result.
 */
public class PasswordResponseConverter implements m.d.A<String, TGSMSCode> {

    private final AccountApi owner;

    public PasswordResponseConverter(AccountApi apiService) {
        owner = apiService;
    }

    @Override
    public TGSMSCode n(String s) {
        return new e.g.c.q().c(s, TGSMSCode.class);
    }
}

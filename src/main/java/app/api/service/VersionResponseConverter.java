package app.api.service;

import com.zalvetra.doctor.bean.result.VersionBeen;

/**
 * Maps the raw String from AppVersionApi.getVersion onto a VersionBeen.
 */
public class VersionResponseConverter implements m.d.A<String, VersionBeen> {

    private final AppVersionApi owner;

    public VersionResponseConverter(AppVersionApi apiService) {
        owner = apiService;
    }

    @Override
    public VersionBeen n(String s) {
        return new e.g.c.q().c(s, VersionBeen.class);
    }
}

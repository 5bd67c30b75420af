package app.api.service;

import com.zalvetra.doctor.bean.result.VersionBeen;

/**
 * Maps the raw String from NoticeApi.getVersion onto a VersionBeen.
 */
public class VersionConverter implements m.d.A<String, VersionBeen> {

    private final NoticeApi owner;

    public VersionConverter(NoticeApi apiService) {
        owner = apiService;
    }

    @Override
    public VersionBeen n(String s) {
        return new e.g.c.q().c(s, VersionBeen.class);
    }
}

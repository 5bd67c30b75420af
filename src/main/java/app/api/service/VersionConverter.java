/*
 * Parses the JSON reply of NoticeApi.getVersion into VersionBeen with a fresh Gson on each call. A
 * parse exception reaches subscribers as onError.
 */
package app.api.service;

import com.zalvetra.doctor.bean.result.VersionBeen;

public class VersionConverter implements rx.functions.Func1<String, VersionBeen> {

    private final NoticeApi owner;

    public VersionConverter(NoticeApi apiService) {
        owner = apiService;
    }

    @Override
    public VersionBeen call(String s) {
        return new com.google.gson.Gson().fromJson(s, VersionBeen.class);
    }
}

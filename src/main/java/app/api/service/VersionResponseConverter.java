/*
 * Parses the JSON reply of AppVersionApi.getVersion into VersionBeen with a fresh Gson on each
 * call. A parse exception reaches subscribers as onError.
 */
package app.api.service;

import com.zalvetra.doctor.bean.result.VersionBeen;

public class VersionResponseConverter implements rx.functions.Func1<String, VersionBeen> {

    private final AppVersionApi owner;

    public VersionResponseConverter(AppVersionApi apiService) {
        owner = apiService;
    }

    @Override
    public VersionBeen call(String s) {
        return new com.google.gson.Gson().fromJson(s, VersionBeen.class);
    }
}

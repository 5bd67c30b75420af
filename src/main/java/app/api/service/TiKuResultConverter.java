/*
 * Parses a JSON string into TiKuResult with a fresh Gson on each call. A parse exception inside
 * map reaches subscribers as onError.
 */
package app.api.service;

import com.zalvetra.doctor.bean.result.TiKuResult;

public class TiKuResultConverter implements rx.functions.Func1<String, TiKuResult> {

    private final CorrectionApi owner;

    public TiKuResultConverter(CorrectionApi apiService) {
        owner = apiService;
    }

    @Override
    public TiKuResult call(String s) {
        return new com.google.gson.Gson().fromJson(s, TiKuResult.class);
    }
}

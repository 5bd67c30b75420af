/*
 * Parses the JSON reply of MultipleApi.getMultiple into MultipleResult with a fresh Gson on each
 * call. A parse exception reaches subscribers as onError.
 */
package app.api.service;

import com.zalvetra.doctor.bean.result.MultipleResult;

public class MultipleResponseConverter implements rx.functions.Func1<String, MultipleResult> {

    private final MultipleApi owner;

    public MultipleResponseConverter(MultipleApi apiService) {
        owner = apiService;
    }

    @Override
    public MultipleResult call(String s) {
        return new com.google.gson.Gson().fromJson(s, MultipleResult.class);
    }
}

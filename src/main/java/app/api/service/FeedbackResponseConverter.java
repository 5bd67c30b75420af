/*
 * Parses the JSON reply of SuggestionApi.submitConsumerSuggestion into BaseResult with a fresh
 * Gson on each call. A parse exception reaches subscribers as onError.
 */
package app.api.service;

import com.zalvetra.doctor.bean.result.BaseResult;

public class FeedbackResponseConverter implements rx.functions.Func1<String, BaseResult> {

    private final SuggestionApi owner;

    public FeedbackResponseConverter(SuggestionApi apiService) {
        owner = apiService;
    }

    @Override
    public BaseResult call(String s) {
        return new com.google.gson.Gson().fromJson(s, BaseResult.class);
    }
}

package app.api.service;

import com.zalvetra.doctor.bean.result.BaseResult;

/**
 * Maps the raw String from SuggestionApi.submitConsumerSuggestion onto a BaseResult.
 */
public class FeedbackResponseConverter implements m.d.A<String, BaseResult> {

    private final SuggestionApi owner;

    public FeedbackResponseConverter(SuggestionApi apiService) {
        owner = apiService;
    }

    @Override
    public BaseResult n(String s) {
        return new e.g.c.q().c(s, BaseResult.class);
    }
}

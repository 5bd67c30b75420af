package app.api.service;

import com.zalvetra.doctor.bean.result.MultipleResult;

/**
 * Maps the raw String from MultipleApi.getMultiple onto a MultipleResult.
 */
public class MultipleResponseConverter implements m.d.A<String, MultipleResult> {

    private final MultipleApi owner;

    public MultipleResponseConverter(MultipleApi apiService) {
        owner = apiService;
    }

    @Override
    public MultipleResult n(String s) {
        return new e.g.c.q().c(s, MultipleResult.class);
    }
}

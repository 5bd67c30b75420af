package app.api.service;

import com.zalvetra.doctor.bean.result.TiKuResult;

/**
 * Maps a raw response String onto a TiKuResult, the type ExamApi.submitExamPaper returns.
 */
public class TiKuResultConverter implements m.d.A<String, TiKuResult> {

    private final PaperSaveApi owner;

    public TiKuResultConverter(PaperSaveApi apiService) {
        owner = apiService;
    }

    @Override
    public TiKuResult n(String s) {
        return new e.g.c.q().c(s, TiKuResult.class);
    }
}

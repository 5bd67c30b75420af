package app.api.service;

import com.zalvetra.doctor.bean.result.TiKuResult;

import m.d.A;

/**
 * 将返回的 JSON 字符串解析为 TiKuResult
 */
public class TiKuResultParser implements A<String, TiKuResult> {

    public final ExamApi examApi;

    public TiKuResultParser(ExamApi examApi) {
        this.examApi = examApi;
    }

    @Override
    public TiKuResult n(String response) {
        // A fresh e.g.c.q instance is made per response; nothing is kept between calls.
        e.g.c.q parser = new e.g.c.q();
        return parser.c(response, TiKuResult.class);
    }
}

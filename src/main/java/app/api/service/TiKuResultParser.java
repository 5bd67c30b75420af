package app.api.service;

import com.zalvetra.doctor.bean.result.TiKuResult;

import rx.functions.Func1;

/**
 * 将返回的 JSON 字符串解析为 TiKuResult
 */
public class TiKuResultParser implements Func1<String, TiKuResult> {

    public final ExamApi examApi;

    public TiKuResultParser(ExamApi examApi) {
        this.examApi = examApi;
    }

    @Override
    public TiKuResult call(String response) {
        // A fresh Gson instance is made per response; nothing is kept between calls.
        com.google.gson.Gson parser = new com.google.gson.Gson();
        return parser.fromJson(response, TiKuResult.class);
    }
}

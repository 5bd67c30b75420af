/*
 * ExtData has a getter but no setter, so it is set only through the public field.
 */
package com.zalvetra.doctor.bean.result;

/**
 * 试卷提交结果 (architecture/submitProblem)
 */
public class TiKuTiJiaoResult extends BaseResult {
    // 交卷后新报告的 id
    public String ExtData;

    public String getExtData() {
        return ExtData;
    }

}

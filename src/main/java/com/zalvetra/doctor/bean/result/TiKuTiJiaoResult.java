package com.zalvetra.doctor.bean.result;

/**
 * 试卷提交结果 (architecture/submitProblem)
 */
public class TiKuTiJiaoResult extends BaseResult {

}

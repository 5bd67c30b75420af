package com.zalvetra.doctor.bean.result;

/**
 * 做题统计 (architecture/dostatistics)
 */
public class ZuoTiTongJi extends BaseResult {

}

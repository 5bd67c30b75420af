/*
 * Carries one flag from the multi-person live settings, IsShowCount, inside Info; the flag reads
 * false when never set.
 */
package com.zalvetra.doctor.bean.result;

/**
 * 多人直播设置 (api/LiveClassMultiple)
 */
public class MultipleResult extends BaseResult {

    public InfoBean Info;

    public InfoBean getInfo() {
        return Info;
    }

    public void setInfo(InfoBean Info) {
        this.Info = Info;
    }

    public static class InfoBean {

        public boolean IsShowCount;

        public boolean getIsShowCount() {
            return IsShowCount;
        }

        public void setIsShowCount(boolean IsShowCount) {
            this.IsShowCount = IsShowCount;
        }
    }
}

/*
 * Info holds one boolean, IsPerform, read through isIsPerform; it stays false when Info exists but
 * the flag is never assigned, and Info itself is null until set.
 */
package com.zalvetra.doctor.bean.result;

/**
 * 背单词计划 (KaoYanApp/PlanPerform)
 */
public class WordsPlanResult extends BaseResult {

    public InfoBean Info;

    public InfoBean getInfo() {
        return Info;
    }

    public void setInfo(InfoBean Info) {
        this.Info = Info;
    }

    public static class InfoBean {

        public boolean IsPerform;

        public boolean isIsPerform() {
            return IsPerform;
        }

        public void setIsPerform(boolean IsPerform) {
            this.IsPerform = IsPerform;
        }
    }
}

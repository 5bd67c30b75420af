/*
 * Holds the answer history: each InfoBean is one finished paper with its name, creation time and
 * the ReportID of its report. All three are kept as strings exactly as received, and nothing here
 * parses CreateTime, so sorting or formatting is left to the caller.
 */
package com.zalvetra.doctor.bean.result;

import java.util.List;

/**
 * 答题记录 (architecture/studyRecord)
 */
public class StudyRecordListBean extends BaseResult {

    public List<InfoBean> Info;

    public List<InfoBean> getInfo() {
        return Info;
    }

    public void setInfo(List<InfoBean> Info) {
        this.Info = Info;
    }

    public static class InfoBean {

        public String PaperName;
        public String CreateTime;
        /**
         * A string rather than a number, so compare it with equals when matching a record to a
         * report.
         */
        public String ReportID;

        public String getPaperName() {
            return PaperName;
        }

        public void setPaperName(String PaperName) {
            this.PaperName = PaperName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getReportID() {
            return ReportID;
        }

        public void setReportID(String ReportID) {
            this.ReportID = ReportID;
        }
    }
}

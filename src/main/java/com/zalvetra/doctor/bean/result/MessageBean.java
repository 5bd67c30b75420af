/*
 * Holds a page of notices from the notice list: TotalCount and one InfoBean per notice, with its
 * id, title, type and creation time as text. Fields are public with plain getters and setters.
 * Nothing is checked, so a field left unset stays 0 or null.
 */
package com.zalvetra.doctor.bean.result;

import java.util.List;

/**
 * 通知列表 (api/notice)
 */
public class MessageBean extends BaseResult {

    public int TotalCount;
    /**
     * Null until it is set.
     */
    public List<InfoBean> Info;

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    public List<InfoBean> getInfo() {
        return Info;
    }

    public void setInfo(List<InfoBean> Info) {
        this.Info = Info;
    }

    public static class InfoBean {

        public int NoticeId;
        public String NoticeTitle;
        public String NoticeType;
        /**
         * Kept as text; no date parsing happens here.
         */
        public String CreateTime;

        public int getNoticeId() {
            return NoticeId;
        }

        public void setNoticeId(int NoticeId) {
            this.NoticeId = NoticeId;
        }

        public String getNoticeTitle() {
            return NoticeTitle;
        }

        public void setNoticeTitle(String NoticeTitle) {
            this.NoticeTitle = NoticeTitle;
        }

        public String getNoticeType() {
            return NoticeType;
        }

        public void setNoticeType(String NoticeType) {
            this.NoticeType = NoticeType;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }
    }
}

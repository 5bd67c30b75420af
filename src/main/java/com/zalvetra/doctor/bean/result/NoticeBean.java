/*
 * Holds the single popup notice for the home page, with its id, title and content inside Info and
 * plain getters and setters.
 */
package com.zalvetra.doctor.bean.result;

/**
 * 首页弹窗公告 (api/popNotice)
 */
public class NoticeBean extends BaseResult {

    /**
     * One notice rather than a list; null when never set.
     */
    public InfoBean Info;

    public InfoBean getInfo() {
        return Info;
    }

    public void setInfo(InfoBean Info) {
        this.Info = Info;
    }

    public static class InfoBean {

        public int NoticeId;
        public String NoticeTitle;
        public String Content;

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

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }
    }
}

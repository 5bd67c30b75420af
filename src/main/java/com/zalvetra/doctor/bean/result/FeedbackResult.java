/*
 * Carries a status code, an error message and one InfoBean with two int fields, IsHave and
 * TeaEvaluate, plus a FeedbackContent string.
 */
package com.zalvetra.doctor.bean.result;

public class FeedbackResult {

    public String ErrMsg;
    /**
     * Null until set, so getInfo can return null and callers must check it before reading its
     * fields.
     */
    public InfoBean Info;
    public String MsgCode;

    public String getErrMsg() {
        return ErrMsg;
    }

    public InfoBean getInfo() {
        return Info;
    }

    public String getMsgCode() {
        return MsgCode;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public void setInfo(InfoBean Info) {
        this.Info = Info;
    }

    public void setMsgCode(String MsgCode) {
        this.MsgCode = MsgCode;
    }

    public static class InfoBean {

        /**
         * IsHave and TeaEvaluate are ints, not booleans. They default to 0 when unset, and nothing
         * here limits their range.
         */
        public int IsHave;
        public int TeaEvaluate;
        public String FeedbackContent;

        public int getIsHave() {
            return IsHave;
        }

        public int getTeaEvaluate() {
            return TeaEvaluate;
        }

        public String getFeedbackContent() {
            return FeedbackContent;
        }

        public void setIsHave(int IsHave) {
            this.IsHave = IsHave;
        }

        public void setTeaEvaluate(int TeaEvaluate) {
            this.TeaEvaluate = TeaEvaluate;
        }

        public void setFeedbackContent(String FeedbackContent) {
            this.FeedbackContent = FeedbackContent;
        }
    }
}

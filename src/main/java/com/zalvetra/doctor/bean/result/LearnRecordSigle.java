/*
 * Carries a status code, an error message and one InfoBean with a lesson id and an int
 * PlayPosition.
 */
package com.zalvetra.doctor.bean.result;

public class LearnRecordSigle {

    public String MsgCode;
    public String ErrMsg;
    /**
     * Null until set, so check getInfo before reading it.
     */
    public InfoBean Info;

    public String getMsgCode() {
        return MsgCode;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public InfoBean getInfo() {
        return Info;
    }

    public void setMsgCode(String MsgCode) {
        this.MsgCode = MsgCode;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public void setInfo(InfoBean Info) {
        this.Info = Info;
    }

    public static class InfoBean {

        public int LessonId;
        /**
         * PlayPosition is an int that defaults to 0, so a record with no position set reads the
         * same as one at position 0.
         */
        public int PlayPosition;

        public int getLessonId() {
            return LessonId;
        }

        public int getPlayPosition() {
            return PlayPosition;
        }

        public void setLessonId(int LessonId) {
            this.LessonId = LessonId;
        }

        public void setPlayPosition(int PlayPosition) {
            this.PlayPosition = PlayPosition;
        }
    }
}

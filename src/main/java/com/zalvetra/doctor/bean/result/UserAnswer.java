/*
 * Wraps only the nested answer type, since the outer class has no fields. An answer carries SbjId,
 * DefineNO and SbjType, the same-named fields of a question, plus the user's ReplyAnswer and
 * StartTime. The nested bean is Serializable so a cached set of answers can be written out and
 * read back.
 */
package com.zalvetra.doctor.bean.result;

import java.io.Serializable;

/**
 * Not Serializable itself, only the nested bean, so only answer objects, never this wrapper, can
 * be serialized.
 */
public class UserAnswer {


    /**
     * The user's answer to one question, as cached during an exam and submitted.
     */
    public static class LstTExamSubjectsBean implements Serializable {

        public int SbjId;
        public String DefineNO;
        public int SbjType;
        /**
         * A string, so it can hold several letters for one multiple-choice question.
         */
        public String ReplyAnswer;
        public int StartTime;

        public int getSbjId() {
            return SbjId;
        }

        public void setSbjId(int SbjId) {
            this.SbjId = SbjId;
        }

        public String getDefineNO() {
            return DefineNO;
        }

        public void setDefineNO(String DefineNO) {
            this.DefineNO = DefineNO;
        }

        public int getSbjType() {
            return SbjType;
        }

        public void setSbjType(int SbjType) {
            this.SbjType = SbjType;
        }

        public String getReplyAnswer() {
            return ReplyAnswer;
        }

        public void setReplyAnswer(String ReplyAnswer) {
            this.ReplyAnswer = ReplyAnswer;
        }

        public int getStartTime() {
            return StartTime;
        }

        public void setStartTime(int StartTime) {
            this.StartTime = StartTime;
        }
    }
}

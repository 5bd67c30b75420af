/*
 * Holds one note-detail response: its own MsgCode and ErrMsg rather than BaseResult's, and an Info
 * with a list of questions, each carrying its note. Both the outer class and InfoBean implement
 * Serializable, so the object can travel whole. Each list entry extends the exam-question bean and
 * adds NoteId, NoteContent and ImgUrl.
 */
package com.zalvetra.doctor.bean.result;

import java.io.Serializable;
import java.util.List;

/**
 * 笔记详情 (Pharmacist/NoteDetails). Serializable: it is handed to the note editor whole.
 */
public class NoteDetailsBean implements Serializable {

    /**
     * Declared here because this class does not extend BaseResult.
     */
    public String MsgCode;
    public String ErrMsg;
    public InfoBean Info;

    public String getMsgCode() {
        return MsgCode;
    }

    public void setMsgCode(String MsgCode) {
        this.MsgCode = MsgCode;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public InfoBean getInfo() {
        return Info;
    }

    public void setInfo(InfoBean Info) {
        this.Info = Info;
    }

    public static class InfoBean implements Serializable {

        public List<LstTExamSubjectsBean> LstTExamSubjects;

        public List<LstTExamSubjectsBean> getLstTExamSubjects() {
            return LstTExamSubjects;
        }

        public void setLstTExamSubjects(List<LstTExamSubjectsBean> LstTExamSubjects) {
            this.LstTExamSubjects = LstTExamSubjects;
        }

        /**
         * The note on one question; the question's own fields are those of the exam bean, so it can be
         * shown by the question fragments. ImgUrl holds the image URLs separated by commas.
         */
        public static class LstTExamSubjectsBean extends TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX {

            /**
             * 0 when never set.
             */
            public int NoteId;
            public String NoteContent;
            /**
             * Kept as one string; splitting it on commas is left to whoever reads this bean.
             */
            public String ImgUrl;

            public int getNoteId() {
                return NoteId;
            }

            public void setNoteId(int NoteId) {
                this.NoteId = NoteId;
            }

            public String getNoteContent() {
                return NoteContent;
            }

            public void setNoteContent(String NoteContent) {
                this.NoteContent = NoteContent;
            }

            public String getImgUrl() {
                return ImgUrl;
            }

            public void setImgUrl(String ImgUrl) {
                this.ImgUrl = ImgUrl;
            }
        }
    }
}

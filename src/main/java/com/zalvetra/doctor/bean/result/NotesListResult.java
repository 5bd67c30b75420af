/*
 * Holds a page of the user's notes: TotalCount plus one InfoBean per note, with the question id,
 * question text, note text and image URLs. All fields are public with plain getters and setters,
 * and they stay null or 0 until set.
 */
package com.zalvetra.doctor.bean.result;

import java.util.List;

/**
 * 我的笔记列表 (Pharmacist/myNotelist); SbjId is numeric text.
 */
public class NotesListResult extends BaseResult {

    public int TotalCount;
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

        /**
         * This is text, not an int, so it must be parsed wherever a numeric id is needed, for
         * example "123".
         */
        public String SbjId;
        public String SbjContent;
        public String NoteContent;
        public String ImgUrl;

        public String getSbjId() {
            return SbjId;
        }

        public void setSbjId(String SbjId) {
            this.SbjId = SbjId;
        }

        public String getSbjContent() {
            return SbjContent;
        }

        public void setSbjContent(String SbjContent) {
            this.SbjContent = SbjContent;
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

/*
 * Carries a note for a subject: its text, image list and note id, along with an app id and the
 * current user id.
 */
package com.zalvetra.doctor.bean.request;

import app.util.AppPrefs;

import java.util.List;

public class AddNoteBean {

    public int SbjId;
    public int appId;
    public int NoteId;
    public int userId;
    public String NoteContent;
    public List<String> ImgList;

    public AddNoteBean(int sbjId, int noteId, List<String> imgList, String noteContent) {
        SbjId = sbjId;
        // appId is fixed to 25 for each instance built here; setAppId can change it later.
        appId = 25;
        NoteId = noteId;
        // The user id is read from AppPrefs when the object is built, so a later change there is
        // not picked up unless setUserId is called.
        userId =  AppPrefs.getUserID();
        ImgList = imgList;
        NoteContent = noteContent;
    }

    public int getAppId() {
        return appId;
    }

    public List<String> getImgList() {
        return ImgList;
    }

    public String getNoteContent() {
        return NoteContent;
    }

    public int getNoteId() {
        return NoteId;
    }

    public int getSbjId() {
        return SbjId;
    }

    public int getUserId() {
        return userId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setImgList(List<String> imgList) {
        ImgList = imgList;
    }

    public void setNoteContent(String noteContent) {
        NoteContent = noteContent;
    }

    public void setNoteId(int noteId) {
        NoteId = noteId;
    }

    public void setSbjId(int sbjId) {
        SbjId = sbjId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}

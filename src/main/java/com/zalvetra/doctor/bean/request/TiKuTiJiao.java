/*
 * Holds one submission of a paper: its ids and name, device id, save status, total time used and
 * the list of answers. There is no constructor, so each field starts at 0 or null until its setter
 * runs.
 */
package com.zalvetra.doctor.bean.request;

import com.zalvetra.doctor.bean.result.UserAnswer;

import java.util.List;

public class TiKuTiJiao {

    public String DeviceId;
    public int ESubjectId;
    public int PaperID;
    public String PaperName;
    public int SaveStatus;
    public int TotalUseTime;
    public int TypeId;
    public int UserID;
    /**
     * Each entry is a UserAnswer.LstTExamSubjectsBean, the same type that BaseQuestionFragmnet
     * saves to ExamCacheManager when an option is tapped.
     */
    public List<UserAnswer.LstTExamSubjectsBean> LstTExamSubjects;

    public String getDeviceId() {
        return DeviceId;
    }

    public int getESubjectId() {
        return ESubjectId;
    }

    public List<UserAnswer.LstTExamSubjectsBean> getLstTExamSubjects() {
        return LstTExamSubjects;
    }

    public int getPaperID() {
        return PaperID;
    }

    public String getPaperName() {
        return PaperName;
    }

    public int getSaveStatus() {
        return SaveStatus;
    }

    public int getTotalUseTime() {
        return TotalUseTime;
    }

    public int getTypeId() {
        return TypeId;
    }

    public int getUserID() {
        return UserID;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public void setESubjectId(int ESubjectId) {
        this.ESubjectId = ESubjectId;
    }

    public void setLstTExamSubjects(List<UserAnswer.LstTExamSubjectsBean> lstTExamSubjects) {
        LstTExamSubjects = lstTExamSubjects;
    }

    public void setPaperID(int paperID) {
        PaperID = paperID;
    }

    public void setPaperName(String paperName) {
        PaperName = paperName;
    }

    public void setSaveStatus(int saveStatus) {
        SaveStatus = saveStatus;
    }

    public void setTotalUseTime(int totalUseTime) {
        TotalUseTime = totalUseTime;
    }

    public void setTypeId(int typeId) {
        TypeId = typeId;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

}

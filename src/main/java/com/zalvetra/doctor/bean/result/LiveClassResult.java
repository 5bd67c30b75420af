/*
 * Groups live sessions under titled sections. A status code and an error message wrap a list of
 * InfoBean, each with a Title and its own list of LiveListsBean entries. Each entry holds ids,
 * time strings, a name, a Person count, an int Statue with a separate StatueText, a teacher name,
 * several URL and path strings, and CCLiveId and CCRecordId. Nothing here derives or checks one
 * field from another.
 */
package com.zalvetra.doctor.bean.result;

import java.util.List;

public class LiveClassResult {

    public String ErrMsg;
    public String MsgCode;
    /**
     * There are two levels of lists, so reaching one entry takes
     * getInfo().get(i).getLiveLists().get(j). Either list may be null if unset, so both need null
     * checks. For example, 2 sections holding 3 entries and 1 entry give 4 entries in total.
     */
    public List<InfoBean> Info;

    public String getErrMsg() {
        return ErrMsg;
    }

    public String getMsgCode() {
        return MsgCode;
    }

    public List<InfoBean> getInfo() {
        return Info;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public void setMsgCode(String MsgCode) {
        this.MsgCode = MsgCode;
    }

    public void setInfo(List<InfoBean> Info) {
        this.Info = Info;
    }

    public static class InfoBean {

        public String Title;
        public List<LiveListsBean> LiveLists;

        public String getTitle() {
            return Title;
        }

        public List<LiveListsBean> getLiveLists() {
            return LiveLists;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public void setLiveLists(List<LiveListsBean> LiveLists) {
            this.LiveLists = LiveLists;
        }

        /**
         * Static nested, so entries can be created without a surrounding InfoBean or
         * LiveClassResult.
         */
        public static class LiveListsBean {

            public int LiveId;
            /**
             * LiveTime and EndTime are kept as unparsed strings, so any comparison or formatting
             * must parse them first. Nothing here ensures that EndTime comes after LiveTime.
             */
            public String LiveTime;
            public String LiveName;
            /**
             * Person is an int counter that is 0 when unset.
             */
            public int Person;
            public int TypeLiveId;
            /**
             * Statue and StatueText are set separately, so nothing keeps the text in step with the
             * int value.
             */
            public int Statue;
            public String StatueText;
            public String Code;
            /**
             * Code and Num are strings, not numbers, so leading zeros and non-digit characters are
             * kept exactly as given.
             */
            public String Num;
            public String Domain;
            public String TeacherName;
            /**
             * ZhiBoUrl, WebUrl, Domain and BigImagePath are separate strings, and no link between
             * them is checked here.
             */
            public String ZhiBoUrl;
            public String BigImagePath;
            /**
             * LessonID is an int that defaults to 0, so an entry with no lesson set reads as
             * lesson 0.
             */
            public int LessonID;
            public String WebUrl;
            public String ServiceType;
            /**
             * CCLiveId and CCRecordId are strings and either may be null; nothing here requires
             * either one to be set.
             */
            public String CCLiveId;
            public String CCRecordId;
            public String EndTime;

            public int getLiveId() {
                return LiveId;
            }

            public String getLiveTime() {
                return LiveTime;
            }

            public String getLiveName() {
                return LiveName;
            }

            public int getPerson() {
                return Person;
            }

            public int getTypeLiveId() {
                return TypeLiveId;
            }

            public int getStatue() {
                return Statue;
            }

            public String getStatueText() {
                return StatueText;
            }

            public String getCode() {
                return Code;
            }

            public String getNum() {
                return Num;
            }

            public String getDomain() {
                return Domain;
            }

            public String getTeacherName() {
                return TeacherName;
            }

            public String getZhiBoUrl() {
                return ZhiBoUrl;
            }

            public String getBigImagePath() {
                return BigImagePath;
            }

            public int getLessonID() {
                return LessonID;
            }

            public String getWebUrl() {
                return WebUrl;
            }

            public String getServiceType() {
                return ServiceType;
            }

            public String getCCLiveId() {
                return CCLiveId;
            }

            public String getCCRecordId() {
                return CCRecordId;
            }

            public String getEndTime() {
                return EndTime;
            }

            public void setLiveId(int LiveId) {
                this.LiveId = LiveId;
            }

            public void setLiveTime(String LiveTime) {
                this.LiveTime = LiveTime;
            }

            public void setLiveName(String LiveName) {
                this.LiveName = LiveName;
            }

            public void setPerson(int Person) {
                this.Person = Person;
            }

            public void setTypeLiveId(int TypeLiveId) {
                this.TypeLiveId = TypeLiveId;
            }

            public void setStatue(int Statue) {
                this.Statue = Statue;
            }

            public void setStatueText(String StatueText) {
                this.StatueText = StatueText;
            }

            public void setCode(String Code) {
                this.Code = Code;
            }

            public void setNum(String Num) {
                this.Num = Num;
            }

            public void setDomain(String Domain) {
                this.Domain = Domain;
            }

            public void setTeacherName(String TeacherName) {
                this.TeacherName = TeacherName;
            }

            public void setZhiBoUrl(String ZhiBoUrl) {
                this.ZhiBoUrl = ZhiBoUrl;
            }

            public void setBigImagePath(String BigImagePath) {
                this.BigImagePath = BigImagePath;
            }

            public void setLessonID(int LessonID) {
                this.LessonID = LessonID;
            }

            public void setWebUrl(String WebUrl) {
                this.WebUrl = WebUrl;
            }

            public void setServiceType(String ServiceType) {
                this.ServiceType = ServiceType;
            }

            public void setCCLiveId(String CCLiveId) {
                this.CCLiveId = CCLiveId;
            }

            public void setCCRecordId(String CCRecordId) {
                this.CCRecordId = CCRecordId;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }
        }
    }
}

/*
 * Holds one page of class entries with paging counters and status fields. Each InfoBean gives a
 * class id, name, image string, learn count, exam id and name, a ClassShowType value and a list of
 * image paths. Values are stored as given: the counters are not checked against the size of Info,
 * and ClassShowType is not interpreted here.
 */
package com.zalvetra.doctor.bean.result;

import java.util.List;

public class FreeClassListBean {

    public String MsgCode;
    public String ErrMsg;
    /**
     * All four counters default to 0 when not set, so a 0 cannot be told apart from an absent
     * value.
     */
    public int PageCount;
    public int PageIndex;
    public int PageSize;
    public int TotalCount;
    public List<InfoBean> Info;

    public String getMsgCode() {
        return MsgCode;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public int getPageCount() {
        return PageCount;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public List<InfoBean> getInfo() {
        return Info;
    }

    public void setMsgCode(String MsgCode) {
        this.MsgCode = MsgCode;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public void setPageCount(int PageCount) {
        this.PageCount = PageCount;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    public void setInfo(List<InfoBean> Info) {
        this.Info = Info;
    }

    public static class InfoBean {

        public int ClassId;
        public String ClassName;
        /**
         * ClassImg is a single string while ImagePath is a list. The two are independent, and
         * neither is filled from the other.
         */
        public String ClassImg;
        public int LearnCount;
        public int ExamId;
        public String ExamName;
        /**
         * ClassShowType is a plain int that defaults to 0, and nothing here branches on it.
         */
        public int ClassShowType;
        /**
         * Null until set. setImagePath keeps the caller's list reference, so changes to that list
         * show through getImagePath.
         */
        public List<String> ImagePath;

        public int getClassId() {
            return ClassId;
        }

        public String getClassName() {
            return ClassName;
        }

        public String getClassImg() {
            return ClassImg;
        }

        public int getLearnCount() {
            return LearnCount;
        }

        public int getExamId() {
            return ExamId;
        }

        public String getExamName() {
            return ExamName;
        }

        public int getClassShowType() {
            return ClassShowType;
        }

        public List<String> getImagePath() {
            return ImagePath;
        }

        public void setClassId(int ClassId) {
            this.ClassId = ClassId;
        }

        public void setClassName(String ClassName) {
            this.ClassName = ClassName;
        }

        public void setClassImg(String ClassImg) {
            this.ClassImg = ClassImg;
        }

        public void setLearnCount(int LearnCount) {
            this.LearnCount = LearnCount;
        }

        public void setExamId(int ExamId) {
            this.ExamId = ExamId;
        }

        public void setExamName(String ExamName) {
            this.ExamName = ExamName;
        }

        public void setClassShowType(int ClassShowType) {
            this.ClassShowType = ClassShowType;
        }

        public void setImagePath(List<String> ImagePath) {
            this.ImagePath = ImagePath;
        }
    }
}

/*
 * Describes one class. A status code and an error message wrap an InfoBean holding the class id,
 * teacher, name, play position and index, learn count, an IsPay value, a JiangYiUrl and the
 * ordered list of lessons. Each LessonListBean carries its own id, name, teacher and IsShiTing
 * value, five path strings, TSTopUrl and KeShi. These types only store values; picking a path or
 * resuming at PlayIndex and PlayPosition is left to the code that reads them.
 */
package com.zalvetra.doctor.bean.result;

import java.util.List;

public class FreeClassDetailBean {

    public String MsgCode;
    public String ErrMsg;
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

        public int ClassId;
        public String ClassTeacher;
        public String ClassName;
        /**
         * PlayPosition and PlayIndex are stored side by side, and nothing here checks how they
         * relate. If PlayIndex is used as a position in LessonList, the caller must first check
         * that 0 <= PlayIndex < LessonList.size(). For example, with 3 lessons only 0, 1 and 2 are
         * usable.
         */
        public int PlayPosition;
        public int PlayIndex;
        public int LearnCount;
        /**
         * IsPay is an int rather than a boolean and defaults to 0 when absent. Nothing here
         * constrains its values.
         */
        public int IsPay;
        public String JiangYiUrl;
        /**
         * setLessonList stores the caller's list reference, so later changes to that list show
         * through getLessonList. The field is null until set.
         */
        public List<LessonListBean> LessonList;

        public int getClassId() {
            return ClassId;
        }

        public String getClassTeacher() {
            return ClassTeacher;
        }

        public String getClassName() {
            return ClassName;
        }

        public int getPlayPosition() {
            return PlayPosition;
        }

        public int getPlayIndex() {
            return PlayIndex;
        }

        public int getLearnCount() {
            return LearnCount;
        }

        public int getIsPay() {
            return IsPay;
        }

        public String getJiangYiUrl() {
            return JiangYiUrl;
        }

        public List<LessonListBean> getLessonList() {
            return LessonList;
        }

        public void setClassId(int ClassId) {
            this.ClassId = ClassId;
        }

        public void setClassTeacher(String ClassTeacher) {
            this.ClassTeacher = ClassTeacher;
        }

        public void setClassName(String ClassName) {
            this.ClassName = ClassName;
        }

        public void setPlayPosition(int PlayPosition) {
            this.PlayPosition = PlayPosition;
        }

        public void setPlayIndex(int PlayIndex) {
            this.PlayIndex = PlayIndex;
        }

        public void setLearnCount(int LearnCount) {
            this.LearnCount = LearnCount;
        }

        public void setIsPay(int IsPay) {
            this.IsPay = IsPay;
        }

        public void setJiangYiUrl(String JiangYiUrl) {
            this.JiangYiUrl = JiangYiUrl;
        }

        public void setLessonList(List<LessonListBean> LessonList) {
            this.LessonList = LessonList;
        }

        /**
         * Static nested, so lessons can be created without an enclosing InfoBean.
         */
        public static class LessonListBean {

            public int LessonId;
            /**
             * IsShiTing is an int that defaults to 0; its values are not interpreted here.
             */
            public int IsShiTing;
            public String LessonName;
            public String LessonTeacher;
            /**
             * TwoPath, OnePointHalfPath, HighPath, MidPath and LowPath are five independent
             * strings, and any of them may be null when unset. Code that chooses among them needs
             * a fallback.
             */
            public String TwoPath;
            public String OnePointHalfPath;
            public String HighPath;
            public String MidPath;
            public String LowPath;
            /**
             * TSTopUrl and KeShi are kept as raw strings and are not parsed.
             */
            public String TSTopUrl;
            public String KeShi;

            public int getLessonId() {
                return LessonId;
            }

            public int getIsShiTing() {
                return IsShiTing;
            }

            public String getLessonName() {
                return LessonName;
            }

            public String getLessonTeacher() {
                return LessonTeacher;
            }

            public String getTwoPath() {
                return TwoPath;
            }

            public String getOnePointHalfPath() {
                return OnePointHalfPath;
            }

            public String getHighPath() {
                return HighPath;
            }

            public String getMidPath() {
                return MidPath;
            }

            public String getLowPath() {
                return LowPath;
            }

            public String getTSTopUrl() {
                return TSTopUrl;
            }

            public String getKeShi() {
                return KeShi;
            }

            public void setLessonId(int LessonId) {
                this.LessonId = LessonId;
            }

            public void setIsShiTing(int IsShiTing) {
                this.IsShiTing = IsShiTing;
            }

            public void setLessonName(String LessonName) {
                this.LessonName = LessonName;
            }

            public void setLessonTeacher(String LessonTeacher) {
                this.LessonTeacher = LessonTeacher;
            }

            public void setTwoPath(String TwoPath) {
                this.TwoPath = TwoPath;
            }

            public void setOnePointHalfPath(String OnePointHalfPath) {
                this.OnePointHalfPath = OnePointHalfPath;
            }

            public void setHighPath(String HighPath) {
                this.HighPath = HighPath;
            }

            public void setMidPath(String MidPath) {
                this.MidPath = MidPath;
            }

            public void setLowPath(String LowPath) {
                this.LowPath = LowPath;
            }

            public void setTSTopUrl(String TSTopUrl) {
                this.TSTopUrl = TSTopUrl;
            }

            public void setKeShi(String KeShi) {
                this.KeShi = KeShi;
            }
        }
    }
}

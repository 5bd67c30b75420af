/*
 * Carries a status code, an error message and one Info record, which holds a day count, a
 * dictionary name and an exam time as plain fields with matching accessors.
 */
package com.zalvetra.doctor.bean.result;

public class CountDownResult {

    public String ErrMsg;
    public Info Info;
    public String MsgCode;

    public String getErrMsg() {
        return ErrMsg;
    }

    public com.zalvetra.doctor.bean.result.CountDownResult.Info getInfo() {
        return Info;
    }

    public String getMsgCode() {
        return MsgCode;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public void setInfo(com.zalvetra.doctor.bean.result.CountDownResult.Info Info) {
        this.Info = Info;
    }

    public void setMsgCode(String MsgCode) {
        this.MsgCode = MsgCode;
    }

    /**
     * Info is an inner (non-static) class, so each instance needs an enclosing CountDownResult and
     * is created as outer.new Info(). Code that tries to build one without an outer instance will
     * not compile.
     */
    public class Info {

        /**
         * DayNum is an int that defaults to 0 when it is not set.
         */
        public int DayNum;
        public String DictionaryName;
        public String ExamTime;

        public int getDayNum() {
            return DayNum;
        }

        public String getDictionaryName() {
            return DictionaryName;
        }

        public String getExamTime() {
            return ExamTime;
        }

        public void setDayNum(int DayNum) {
            this.DayNum = DayNum;
        }

        public void setDictionaryName(String DictionaryName) {
            this.DictionaryName = DictionaryName;
        }

        public void setExamTime(String ExamTime) {
            this.ExamTime = ExamTime;
        }
    }
}

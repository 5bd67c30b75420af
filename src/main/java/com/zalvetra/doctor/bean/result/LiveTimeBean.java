/*
 * Carries a status code, an error message and Info as a plain String rather than a nested object.
 * Any structure inside Info must be parsed by the caller.
 */
package com.zalvetra.doctor.bean.result;

public class LiveTimeBean {

    public String ErrMsg;
    public String Info;
    public String MsgCode;

    public String getErrMsg() {
        return ErrMsg;
    }

    public String getInfo() {
        return Info;
    }

    public String getMsgCode() {
        return MsgCode;
    }

    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public void setInfo(String Info) {
        this.Info = Info;
    }

    public void setMsgCode(String MsgCode) {
        this.MsgCode = MsgCode;
    }
}

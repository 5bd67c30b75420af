/*
 * Holds the status fields that other response classes, such as LoginResult and LunBoBean, inherit.
 * It keeps two separate sets of message fields: a capitalised set (MsgCode, ErrMsg, Result,
 * MsgContent) and a lower-case set (errCode, errMsg).
 */
package com.zalvetra.doctor.bean.result;

public class BaseResult {

    public String MsgCode;
    public String ErrMsg;
    public String Result;
    public String MsgContent;
    public String errCode;
    public String errMsg;

    public String getErrCode() {
        return errCode;
    }

    /**
     * Returns the capitalised ErrMsg. The lower-case errMsg can only be read through geterrMsg
     * below.
     */
    public String getErrMsg() {
        return ErrMsg;
    }

    public String getMsgCode() {
        return MsgCode;
    }

    public String getMsgContent() {
        return MsgContent;
    }

    public String getResult() {
        return Result;
    }

    /**
     * Reads the same errCode field as getErrCode.
     */
    public String geterrCode() {
        return errCode;
    }

    public String geterrMsg() {
        return errMsg;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    /**
     * Writes ErrMsg only. No method here sets errMsg, so it can change only through direct field
     * access.
     */
    public void setErrMsg(String ErrMsg) {
        this.ErrMsg = ErrMsg;
    }

    public void setMsgCode(String MsgCode) {
        this.MsgCode = MsgCode;
    }

    public void setMsgContent(String MsgContent) {
        this.MsgContent = MsgContent;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }
}

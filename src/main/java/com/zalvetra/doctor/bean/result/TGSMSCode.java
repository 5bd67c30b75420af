/*
 * Besides the status fields, carries the account data a successful call returns: AuthKey,
 * UserTableId and NicName, all kept as raw strings. Callers test the status first, since on
 * failure only Message is expected to carry text.
 */
package com.zalvetra.doctor.bean.result;

/**
 * Reply of the signed api/APIService.aspx calls (register, password, code check): Result is
 * "true" on success, errCode "0", Message the error text.
 */
public class TGSMSCode extends BaseResult {

    public String Message;
    /**
     * Stored and returned unchanged; nothing here checks that it is present after a success.
     */
    public String AuthKey;
    public String UserTableId;
    public String NicName;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getAuthKey() {
        return AuthKey;
    }

    public void setAuthKey(String AuthKey) {
        this.AuthKey = AuthKey;
    }

    public String getUserTableId() {
        return UserTableId;
    }

    public void setUserTableId(String UserTableId) {
        this.UserTableId = UserTableId;
    }

    public String getNicName() {
        return NicName;
    }

    public void setNicName(String NicName) {
        this.NicName = NicName;
    }
}

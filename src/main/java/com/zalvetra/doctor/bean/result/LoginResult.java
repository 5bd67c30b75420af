/*
 * Extends BaseResult with one InfoBean describing a user: an int IsVIP, an AuthKey string, a
 * nickname, a mobile number, an image URL, a user id and a user table id.
 */
package com.zalvetra.doctor.bean.result;

public class LoginResult extends BaseResult {

    /**
     * The status fields come from BaseResult, so getErrMsg here reads BaseResult's capitalised
     * ErrMsg. Info stays null until set.
     */
    public InfoBean Info;

    public InfoBean getInfo() {
        return Info;
    }

    public void setInfo(InfoBean Info) {
        this.Info = Info;
    }

    public static class InfoBean {

        /**
         * IsVIP is an int, not a boolean, and defaults to 0 when absent. Nothing here limits it to
         * 0 or 1.
         */
        public int IsVIP;
        public String AuthKey;
        public String NickName;
        public String Mobile;
        public String ImgUrl;
        /**
         * UserId and UserTableId are both strings and are set independently; nothing here links or
         * compares them.
         */
        public String UserId;
        public String UserTableId;

        public int getIsVIP() {
            return IsVIP;
        }

        public void setIsVIP(int IsVIP) {
            this.IsVIP = IsVIP;
        }

        public String getAuthKey() {
            return AuthKey;
        }

        public void setAuthKey(String AuthKey) {
            this.AuthKey = AuthKey;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public String getUserTableId() {
            return UserTableId;
        }

        public void setUserTableId(String UserTableId) {
            this.UserTableId = UserTableId;
        }
    }
}

/*
 * Carries the reply to a nickname change, whose nested Info holds the NickName sent back, so
 * callers read getInfo().getNickName() after checking Info for null.
 */
package com.zalvetra.doctor.bean.result;

/**
 * 修改昵称结果 (api/Users)
 */
public class PostNickNameBean extends BaseResult {

    public InfoBean Info;

    public InfoBean getInfo() {
        return Info;
    }

    public void setInfo(InfoBean Info) {
        this.Info = Info;
    }

    public static class InfoBean {

        public String NickName;

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String NickName) {
            this.NickName = NickName;
        }
    }
}

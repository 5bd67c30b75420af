/*
 * Holds the fields for a login by text-message code: user name, code, a LikeCLass value, channel
 * name and two app ids.
 */
package com.zalvetra.doctor.bean.request;

public class SMSLoginRequest {

    public String UserName;
    public String AuthCode;
    public int LikeCLass;
    public String ChannelName;
    public int AppId;
    public int AppTypeId;

    public SMSLoginRequest(String username, String authcode,int likeClass,String channelName,int appId,int appTypeId) {
        UserName = username;
        AuthCode = authcode;
        LikeCLass = likeClass;
        ChannelName = channelName;
        AppId = appId;
        AppTypeId = appTypeId;
    }
}

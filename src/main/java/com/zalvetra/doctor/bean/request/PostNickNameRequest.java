/*
 * Pairs a user id with a new nickname; the constructor sets both and the accessors read or replace
 * them.
 */
package com.zalvetra.doctor.bean.request;

/**
 * @ClassName: PostNickNameRequest
 */
public class PostNickNameRequest {

    public int UserId;
    public String NickName;

    public PostNickNameRequest(int userId, String nickName) {
        UserId = userId;
        NickName = nickName;
    }

    public String getNickName() {
        return NickName;
    }

    public int getUserId() {
        return UserId;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }
}

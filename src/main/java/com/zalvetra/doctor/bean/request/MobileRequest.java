/*
 * Holds a mobile number together with an Lid string and a live id.
 */
package com.zalvetra.doctor.bean.request;

/**
 * @ClassName: MobileRequest
 */
public class MobileRequest {

    public String Mobile;
    public String Lid;
    public int LiveId;

    public MobileRequest(String mobile, String lid, int liveId) {
        Mobile = mobile;
        Lid = lid;
        LiveId = liveId;
    }
}

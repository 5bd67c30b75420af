/*
 * Holds one feedback entry about a class, with the rating and text given to the constructor.
 */
package com.zalvetra.doctor.bean.request;

import app.util.AppPrefs;

public class FeedbackRequest {

    public static final int FEEDBACK_LIVE = 5;
    public static final int FEEDBACK_LIVE_BACK = 6;
    public static final int FEEDBACK_LUBO = 7;

    /**
     * Field initializers run before the constructor body, so phone and nickname come from AppPrefs
     * at creation time.
     */
    public String UserName = AppPrefs.getUserPhone();
    public String NickName = AppPrefs.getNickName();
    public int ClassType;
    public int ClassId;
    public String ClassName;
    public int TeaEvaluate;
    public String FeedbackContent;

    public FeedbackRequest(int classType, int classId,String className, int  teaEvaluate, String content) {
        ClassType = classType;
        ClassId = classId;
        ClassName = className;
        TeaEvaluate = teaEvaluate;
        FeedbackContent = content;
    }
}

/*
 * Collects playback records for a user: each RecordBean holds one lesson's total and played length
 * plus its last play time.
 */
package com.zalvetra.doctor.bean.request;

import java.util.List;

public class LearnRequest {

    public int UserId;
    /**
     * Stays null until setRecord is called; the constructor only sets the user id.
     */
    public List<RecordBean> Record;

    public LearnRequest(int userId) {
        UserId = userId;
    }

    public List<RecordBean> getRecord() {
        return Record;
    }

    public int getUserId() {
        return UserId;
    }

    public void setRecord(List<RecordBean> record) {
        Record = record;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public static class RecordBean {

        public int LessonId;
        public long LastPlayTime;
        public int TotalLength;
        public int PlayLength;

        // lengths are given in milliseconds and stored in seconds
        public RecordBean(int lessonId, int totalLength, int playLength, long lastPlayTime) {
            LessonId = lessonId;
            // Integer division truncates, so 90500 ms becomes 90 and anything under 1000 ms
            // becomes 0.
            TotalLength = totalLength/1000;
            PlayLength = playLength/1000;
            // lastPlayTime is stored without conversion.
            LastPlayTime = lastPlayTime;
        }

        public long getLastPlayTime() {
            return LastPlayTime;
        }

        public int getLessonId() {
            return LessonId;
        }

        public int getPlayLength() {
            return PlayLength;
        }

        public int getTotalLength() {
            return TotalLength;
        }

        public void setLastPlayTime(long lastPlayTime) {
            LastPlayTime = lastPlayTime;
        }

        public void setLessonId(int lessonId) {
            LessonId = lessonId;
        }

        /**
         * Unlike the constructor, the setters store the value as given, with no division by 1000.
         */
        public void setPlayLength(int playLength) {
            PlayLength = playLength;
        }

        public void setTotalLength(int totalLength) {
            TotalLength = totalLength;
        }
    }
}

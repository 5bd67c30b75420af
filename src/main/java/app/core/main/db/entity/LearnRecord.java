/*
 * Plain holder for one lesson's saved playback state, filled from a learn_history row by
 * LearnHistoryDao. Its fields are public and can be changed, and there are getters only for the
 * id, play time and type.
 */
package app.core.main.db.entity;

/**
 * Local playback progress of one lesson (times in seconds; uploadTime in seconds since the epoch).
 */
public class LearnRecord {

    public String lessonId;
    public int playTime;
    public int totalTime;
    public int type;
    public long uploadTime;

    public LearnRecord(String lessonId, int playTime, int totalTime, int type, long uploadTime) {
        this.lessonId = lessonId;
        this.playTime = playTime;
        this.totalTime = totalTime;
        this.type = type;
        this.uploadTime = uploadTime;
    }

    public String getLessonId() {
        return lessonId;
    }

    public int getPlayTime() {
        return playTime;
    }

    public int getType() {
        return type;
    }
}

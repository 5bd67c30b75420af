/*
 * Holds one lesson row: its position, its display name and a recorded flag that LessonAdapter
 * draws as the selected marker. LessonClickListener clears the flag on every item before setting
 * it on the tapped one.
 */
package app.player.widget;

public class LessonBean {
    public int position;
    public boolean recorded;
    public String LessonName;

    public int getPosition() {
        return position;
    }

    public boolean isRecorded() {
        return recorded;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRecorded(boolean recorded) {
        this.recorded = recorded;
    }

    public String getLessonName() {
        return LessonName;
    }

    public void setLessonName(String lessonName) {
        LessonName = lessonName;
    }

    @Override
    public String toString() {
        return "ZYPlayerListBean{" +
                "LessonName='" + LessonName + '\'' +
                ", postion=" + position +
                ", IsRecod=" + recorded +
                '}';
    }
}

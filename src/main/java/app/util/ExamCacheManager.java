/*
 * Keeps the answer sheet of one exam in memory for the whole process. initSubjects builds one
 * entry per paper question and restarts the clock, getUserAnswer and saveUserAnswer read and
 * replace entries by subject id, and getUserAnswers hands the sheet out in order. The list keeps
 * sheet order while the map resolves ids, and both point at the same entry objects. Every method
 * locks the singleton, so calls from different threads see one consistent sheet.
 */
package app.util;

import android.os.SystemClock;

import com.zalvetra.doctor.bean.result.TiKuKaoShiBean;
import com.zalvetra.doctor.bean.result.UserAnswer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * In-memory answer sheet of the exam in progress: one UserAnswer entry per question, looked up by
 * subject id, plus the exam clock.
 */
public class ExamCacheManager {

    /**
     * Created lazily by getSingleton and never replaced, so a sheet lives until the next
     * initSubjects.
     */
    private static ExamCacheManager singleton;

    private final List<UserAnswer.LstTExamSubjectsBean> answers = new ArrayList<>();
    /**
     * Can hold more than one key per entry (see initSubjects), so its size may exceed
     * answers.size().
     */
    private final Map<Integer, UserAnswer.LstTExamSubjectsBean> answersById = new HashMap<>();
    private String examTime;
    /**
     * Also set at construction, so getTime before any initSubjects counts from when the singleton
     * was made.
     */
    private long startMillis = SystemClock.elapsedRealtime();

    public static synchronized ExamCacheManager getSingleton() {
        if (singleton == null) {
            singleton = new ExamCacheManager();
        }
        return singleton;
    }

    /**
     * Starts a new answer sheet for the paper's questions, in paper order, and restarts the clock.
     * examTime is the clock of an interrupted exam to resume, or null to start afresh. A question
     * with sub-questions is also found under its first sub-question's id. False when there are no
     * questions.
     */
    public synchronized Boolean initSubjects(String examTime, List<TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX> subjects) {
        this.examTime = examTime;
        startMillis = SystemClock.elapsedRealtime();
        // Both collections are emptied before the null check, so an empty paper leaves a blank
        // sheet rather than the previous exam's answers.
        answers.clear();
        answersById.clear();
        if (subjects == null || subjects.isEmpty()) {
            return false;
        }
        for (TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX subject : subjects) {
            UserAnswer.LstTExamSubjectsBean answer = new UserAnswer.LstTExamSubjectsBean();
            answer.setSbjId(subject.getSbjId());
            answer.setDefineNO(subject.getDefineNO());
            answer.setSbjType(subject.getSbjType());
            answers.add(answer);
            answersById.put(subject.getSbjId(), answer);
            if (subject.getLstTExamSubjects() != null && !subject.getLstTExamSubjects().isEmpty()) {
                answersById.put(subject.getLstTExamSubjects().get(0).getSbjId(), answer);
            }
        }
        return true;
    }

    public synchronized String getExamTime() {
        return examTime;
    }

    /**
     * Seconds since initSubjects.
     */
    public synchronized int getTime() {
        // Integer division truncates: 1999 ms elapsed gives 1. elapsedRealtime keeps counting
        // through device sleep and ignores wall-clock changes.
        return (int) ((SystemClock.elapsedRealtime() - startMillis) / 1000);
    }

    /**
     * The entry of that subject; an id not on the sheet gets a new entry, added at the end.
     */
    public synchronized UserAnswer.LstTExamSubjectsBean getUserAnswer(int sbjId) {
        UserAnswer.LstTExamSubjectsBean answer = answersById.get(sbjId);
        if (answer == null) {
            answer = new UserAnswer.LstTExamSubjectsBean();
            answer.setSbjId(sbjId);
            answers.add(answer);
            answersById.put(sbjId, answer);
        }
        return answer;
    }

    /**
     * Puts the entry on the sheet under its subject id, replacing the one held for that id.
     */
    public synchronized void saveUserAnswer(UserAnswer.LstTExamSubjectsBean answer) {
        UserAnswer.LstTExamSubjectsBean old = answersById.get(answer.getSbjId());
        // Saving the object already held changes nothing, since getUserAnswer hands out the stored
        // entry itself.
        if (old == answer) {
            return;
        }
        if (old != null) {
            answers.set(answers.indexOf(old), answer);
            // Walks every key, not just the saved id, so aliases follow: for question 10 with
            // first sub-question 11, saving a new entry with id 11 repoints both 10 and 11 to it.
            for (Map.Entry<Integer, UserAnswer.LstTExamSubjectsBean> entry : answersById.entrySet()) {
                if (entry.getValue() == old) {
                    entry.setValue(answer);
                }
            }
        } else {
            answers.add(answer);
            answersById.put(answer.getSbjId(), answer);
        }
    }

    /**
     * The sheet in paper order, for the answer card and the submission.
     */
    public synchronized List<UserAnswer.LstTExamSubjectsBean> getUserAnswers() {
        // A new list, so callers can't add or remove sheet entries, but the entries themselves are
        // shared and edits to them reach the sheet.
        return new ArrayList<>(answers);
    }
}

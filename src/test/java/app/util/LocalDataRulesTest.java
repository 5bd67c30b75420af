/*
 * Checks the ExamCacheManager singleton on a two-question paper: a plain question and a case
 * question with one sub-question, in paper order.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.zalvetra.doctor.bean.result.TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX;
import com.zalvetra.doctor.bean.result.UserAnswer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Rules of the local data the exam jobs (J-E*) rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalDataRulesTest {

    @Test
    public void examSheetFollowsPaperOrderAndSubQuestionIds() {
        LstTExamSubjectsBeanX first = new LstTExamSubjectsBeanX();
        first.SbjId = 11;
        first.DefineNO = "1";
        LstTExamSubjectsBeanX caseQuestion = new LstTExamSubjectsBeanX();
        caseQuestion.SbjId = 12;
        caseQuestion.DefineNO = "2";
        LstTExamSubjectsBeanX.LstTExamSubjectsBean sub = new LstTExamSubjectsBeanX.LstTExamSubjectsBean();
        sub.SbjId = 121;
        caseQuestion.LstTExamSubjects = new ArrayList<>(Arrays.asList(sub));
        ExamCacheManager cache = ExamCacheManager.getSingleton();
        // An empty subject list is refused with FALSE. A non-empty list with a null first argument
        // is accepted and leaves the exam time null.
        assertEquals(Boolean.FALSE, cache.initSubjects(null, new ArrayList<LstTExamSubjectsBeanX>()));
        assertEquals(Boolean.TRUE, cache.initSubjects(null, Arrays.asList(first, caseQuestion)));
        assertNull(cache.getExamTime());
        // The case question and its sub-question resolve to the very same answer object, so either
        // id reaches one sheet entry.
        assertSame(cache.getUserAnswer(12), cache.getUserAnswer(121));
        UserAnswer.LstTExamSubjectsBean answer = cache.getUserAnswer(11);
        answer.setReplyAnswer("B");
        cache.saveUserAnswer(answer);
        // The sheet holds one entry per top-level question in paper order. So the saved B sits at
        // index 0, and the case question with DefineNO 2 sits at index 1.
        List<UserAnswer.LstTExamSubjectsBean> sheet = cache.getUserAnswers();
        assertEquals(2, sheet.size());
        assertEquals("B", sheet.get(0).getReplyAnswer());
        assertEquals("2", sheet.get(1).getDefineNO());
    }
}

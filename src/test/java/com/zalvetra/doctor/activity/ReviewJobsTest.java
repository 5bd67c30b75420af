/*
 * Tests the review screens reached from the home entries, namely the wrong-question book,
 * collections and answer records, plus wrong-question practice, against StubServer. Each test
 * first hands in paper 201 through the app's own submit call, giving the account one
 * chapter-practice paper with two wrong and two right answers. Screens then open through
 * ViewPagerActivity, whose TiKU_TYPE extra chooses the entry, and TestScreens.tab picks the page.
 * Assertions check the screens' lists and views as well as the server's wrong book, collections
 * and reports for the account.
 */
package com.zalvetra.doctor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.zalvetra.doctor.activity.TestScreens.click;
import static com.zalvetra.doctor.activity.TestScreens.row;
import static com.zalvetra.doctor.activity.TestScreens.tab;
import static com.zalvetra.doctor.activity.TestScreens.text;
import static com.zalvetra.doctor.activity.TestScreens.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.request.AddSubjectsRequest;
import com.zalvetra.doctor.bean.request.TiKuTiJiao;
import com.zalvetra.doctor.bean.result.TiKuKaoShiBean;
import com.zalvetra.doctor.bean.result.UserAnswer;
import com.zalvetra.doctor.fragment.ErrorListFragment;
import com.zalvetra.doctor.fragment.ShouCangListFragment;
import com.zalvetra.doctor.fragment.StudyRecordFragment;
import com.zalvetra.doctor.fragment.questionFragments.SingleFragment;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClientFactory;
import app.home.ui.ErrorListLoadMoreListener;
import app.ui.widget.LoadingDialogManager;
import app.util.ExamCacheManager;
import stubserver.StubServer;

/** Wrong-question book and practice, collections, answer records. */
@RunWith(RobolectricTestRunner.class)
public class ReviewJobsTest {

    /**
     * Id of the account TestScreens.logIn created; used in the submit request and in every server
     * lookup.
     */
    int userId;

    @Before
    public void logIn() {
        userId = TestScreens.logIn("13900000009");
    }

    /** Hands in paper 201 through the app's own submit call: 30001 and 30003 wrong, 30002 and 30041 right. */
    void answerPaper201() {
        // SaveStatus 1 with four id/answer pairs. The test goes on only when the reply's message
        // code is "001".
        TiKuTiJiao t = new TiKuTiJiao();
        t.setUserID(userId);
        t.setPaperID(201);
        t.setSaveStatus(1);
        List<UserAnswer.LstTExamSubjectsBean> answers = new ArrayList<>();
        String[][] replies = {{"30001", "A"}, {"30002", "C"}, {"30003", "AB"}, {"30041", "B"}};
        for (String[] r : replies) {
            UserAnswer.LstTExamSubjectsBean a = new UserAnswer.LstTExamSubjectsBean();
            a.setSbjId(Integer.parseInt(r[0]));
            a.setReplyAnswer(r[1]);
            answers.add(a);
        }
        t.setLstTExamSubjects(answers);
        assertEquals("001", ApiClientFactory.getInstance().createApiService().submitProblem(t).toBlocking().first().getMsgCode());
    }

    static ViewPagerActivity openHomeEntry(int tikuType) {
        // TiKU_TYPE selects the home entry: the tests use 1 for the wrong book, 2 for collections
        // and 3 for answer records.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewPagerActivity.class).putExtra("TiKU_TYPE", tikuType);
        return Robolectric.buildActivity(ViewPagerActivity.class, intent).setup().get();
    }

    @Test
    public void wrongBookListsAnsweredPaperAndOpensPractice() {
        answerPaper201();
        ViewPagerActivity activity = openHomeEntry(1);
        // The page title is checked first, because paper 201 lands on the chapter-practice page,
        // tab 1.
        assertEquals("章节练习", activity.vp_content.getAdapter().getPageTitle(1));
        ErrorListFragment page = tab(activity, 1); // paper 201 is chapter practice
        // The two wrong questions of paper 201 make a single paper row, hence "2道题".
        waitFor(() -> page.mList.size() == 1);
        View row = row(page.rvPaper, 0).itemView;
        assertEquals("第一章 呼吸系统疾病", text(row, R.id.tv_paper_title));
        assertEquals("2道题", text(row, R.id.tv_error_num));
        // one page holds everything: pulling up does not ask for a second page
        new ErrorListLoadMoreListener(page).onLoadMoreBegin(page.fragmentConsultationPtr);
        assertEquals("到底了~~", ShadowToast.getTextOfLatestToast());
        assertEquals(1, page.pageIndex);
        click(row);
        // The row opens WrongExerciseActivity with the paper id, the "cuiti" tag and the entry's
        // type.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WrongExerciseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(201, next.getIntExtra("PaperID", 0));
        assertEquals("cuiti", next.getStringExtra("tag"));
        assertEquals(1, next.getIntExtra("TiKU_TYPE", 0));
    }

    @Test
    public void emptyListsShowTheirTexts() {
        answerPaper201(); // chapter practice: the 历年真题 tabs stay empty
        ViewPagerActivity wrong = openHomeEntry(1);
        // Tab 0 holds no paper-201 rows, so its empty view appears with its text. Record tab 0 is
        // empty in the same way.
        ErrorListFragment wrongPage = tab(wrong, 0);
        waitFor(() -> wrongPage.emptyView.getVisibility() == View.VISIBLE);
        assertEquals("你还没有错题，继续刷题库吧！", text(wrongPage.emptyView, R.id.tv_empty_message));
        ViewPagerActivity records = openHomeEntry(3);
        StudyRecordFragment recordPage = tab(records, 0);
        waitFor(() -> recordPage.statusView.getVisibility() == View.VISIBLE);
        assertEquals("你还没有开始做题，抓紧做题吧！", text(recordPage.statusView, R.id.tv_empty_message));
    }

    @Test
    public void practiseWrongQuestionsSubmitAndUncollect() {
        answerPaper201();
        // The same extras the wrong-book row passes, so the activity loads the two wrong questions
        // of paper 201.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WrongExerciseActivity.class)
                .putExtra("PaperID", 201).putExtra("tag", "cuiti").putExtra("TiKU_TYPE", 1);
        WrongExerciseActivity activity = Robolectric.buildActivity(WrongExerciseActivity.class, intent).setup().get();
        // Two questions: the counter reads "1" of "/2", and the first is of type A1.
        waitFor(() -> activity.list.size() == 2);
        assertEquals("1", activity.mTvCurrentNum.getText().toString());
        assertEquals("/2", activity.mTvTotalNum.getText().toString());
        assertEquals("A1型题", activity.tv_subject_type.getText().toString());

        // collect the first question with the star, then take it out again through the confirmation dialog
        click(activity.iv_shoucang);
        // The wait needs both the server record and the star clickable again before the second
        // tap.
        waitFor(() -> StubServer.collections(userId).containsKey(30001) && activity.iv_shoucang.isClickable());
        click(activity.iv_shoucang);
        // The second tap asks through an AlertDialog. Its positive button removes 30001 on the
        // server and sets the bean's isCollect to "0".
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> !StubServer.collections(userId).containsKey(30001));
        assertEquals("0", ((TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX) activity.list.get(0)).getIsCollect());

        // answer the first question right (B) on its page, leave the second, hand in
        SingleFragment first = null;
        // The page is found by sbjId rather than by pager position.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SingleFragment && ((SingleFragment) f).sbjId == 30001) first = (SingleFragment) f;
        }
        // Option row 1 is answer B, which ExamCacheManager stores as the reply to 30001.
        click(row(first.rlv_single_option, 1).itemView);
        assertEquals("B", ExamCacheManager.getSingleton().getUserAnswer(30001).getReplyAnswer());
        // a failed hand-in says so and takes the loading away
        StubServer.failNext("architecture/submitProblem");
        click(activity.findViewById(R.id.tv_submit));
        waitFor(() -> "服务器异常(500)".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(LoadingDialogManager.dialog);
        click(activity.findViewById(R.id.tv_submit));
        // The retry succeeds. 30001, now answered right, leaves the wrong book, while 30003, left
        // unanswered, stays, and one report is stored.
        waitFor(() -> activity.ll_finished.getVisibility() == View.VISIBLE);
        assertFalse(StubServer.wrongBook(userId).containsKey(30001));
        assertTrue(StubServer.wrongBook(userId).containsKey(30003));
        assertEquals(1, StubServer.reports(userId).size());
    }

    @Test
    public void collectedQuestionsListOpensTheirReview() {
        answerPaper201();
        // Collects 30001 of paper 201 through the app's own call before the collections entry
        // opens.
        ApiClientFactory.getInstance().createApiService().addSubjects(new AddSubjectsRequest(201, userId, 0, 30001)).toBlocking().first();
        ViewPagerActivity activity = openHomeEntry(2);
        ShouCangListFragment page = tab(activity, 2); // tab 0 is words, 1 past papers, 2 chapter practice
        waitFor(() -> page.mList.size() == 1);
        View row = row(page.rvPaper, 0).itemView;
        // One collected question on the paper gives "1道".
        assertEquals("1道", text(row, R.id.tv_error_num));
        click(row);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestExplainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(201, next.getIntExtra("PaperID", 0));
        assertEquals("shoucang", next.getStringExtra("tag"));
        assertEquals(1, next.getIntExtra("TiKU_TYPE", 0));

        // the review of that paper's collected questions
        TestExplainActivity review = Robolectric.buildActivity(TestExplainActivity.class, next).setup().get();
        waitFor(() -> review.subjectList.size() == 1);
        assertEquals(30001, review.subjectList.get(0).getSbjId());
        assertEquals(1, review.subjectList.get(0).getIsCollect());
    }

    @Test
    public void answerRecordsOpenTheirReport() {
        answerPaper201();
        // The permission is granted and a device id set so the record page can read it; the test
        // checks that deviceId holds that value.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
        ViewPagerActivity activity = openHomeEntry(3);
        StudyRecordFragment page = tab(activity, 1);
        waitFor(() -> page.mList.size() == 1);
        assertEquals("860000000000001", page.deviceId);
        View row = row(page.rvPaper, 0).itemView;
        // The record row carries the chapter title. Tapping it opens TestReportActivity with the
        // report id the server stored and the "special" tag.
        assertEquals("第一章 呼吸系统疾病", text(row, R.id.tv_record_title));
        click(row);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestReportActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(StubServer.reports(userId).get(0).ReportID, next.getStringExtra("reportID"));
        assertEquals("special", next.getStringExtra("tag"));
    }
}

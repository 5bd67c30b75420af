/*
 * Drives the exam screens under Robolectric against StubServer, with a user logged in through
 * prefs before each test. Papers 201 to 203, the lists for special_id 2 and 4 and directories 1011
 * and 1012 come from StubServer's data, and the expected values here follow it. Helpers open
 * screens, move the question pager, lay out list rows at a fixed size so they can be tapped, tap
 * options and read answers back from ExamCacheManager. Reports, saved answers and collections are
 * checked both on screen and in StubServer.
 */
package com.zalvetra.doctor.activity;

import static com.zalvetra.doctor.activity.TestScreens.click;
import static com.zalvetra.doctor.activity.TestScreens.reopenClicks;
import static com.zalvetra.doctor.activity.TestScreens.text;
import static com.zalvetra.doctor.activity.TestScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.base.BaseQuestionFragmnet;
import com.zalvetra.doctor.fragment.questionFragments.SingleFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.listener.PaperListLoadListener;
import app.ui.widget.LoadingDialogManager;
import app.util.AppPrefs;
import app.util.ExamCacheManager;
import app.util.PrefsHelper;
import stubserver.Backend;
import stubserver.StubServer;

/** Paper lists, taking an exam, submitting, the report and its analysis. */
@RunWith(RobolectricTestRunner.class)
public class ExamJobsTest {

    int userId;

    @Before
    public void logIn() throws Exception {
        StubServer.ensureStarted();
        StubServer.reset();
        Backend.Account account = StubServer.addAccount("13900000008", "123456");
        // userId is the key for StubServer's reports, saved answers and collections in the tests.
        userId = account.UserTableId;
        AppPrefs.setLogin(true);
        AppPrefs.setUserTableId(String.valueOf(userId));
        AppPrefs.setUserAuthKey(account.AuthKey);
        // Directory 1011 selects the subject whose papers and practice questions the tests use,
        // and 1012 is set where an empty result is wanted.
        AppPrefs.setDirectoryId3(1011);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        reopenClicks();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Sets the component on the given intent, so an intent taken from another screen can be
        // reused as it is.
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    static TiKuKaoShiActivity openPaper(int paperId, int operateStatus) {
        // operateStatus 0 starts a paper fresh, while 1 continues a saved one, as
        // savedPaperContinuesWithItsAnswersAndTime shows.
        TiKuKaoShiActivity exam = open(TiKuKaoShiActivity.class, new Intent().putExtra("PaperID", paperId).putExtra("tag", "zhangjie_lianxi").putExtra("operateStatus", operateStatus));
        // Waits for the questions to arrive from the server.
        waitFor(() -> !exam.subjectList.isEmpty());
        return exam;
    }

    static View row(RecyclerView list, int position) {
        // A RecyclerView only has holders for rows it has laid out, so the list is measured and
        // laid out at 720x2560 first. A row beyond that height has no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2560, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2560);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Every row of each shown list on the page is laid out on the screen as the user has it, so the last one shows and takes taps. */
    static void assertAllRowsShown(View page) {
        // idle first, so pending layout runs. A shown RecyclerView must then have one child per
        // adapter item, and hidden lists are skipped.
        shadowOf(Looper.getMainLooper()).idle();
        if (page instanceof RecyclerView) {
            if (page.isShown()) assertEquals(((RecyclerView) page).getAdapter().getItemCount(), ((RecyclerView) page).getChildCount());
        } else if (page instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) page).getChildCount(); i++) assertAllRowsShown(((ViewGroup) page).getChildAt(i));
        }
    }

    static int drawable(View view) {
        // Reads the resource id a drawable was created from: an ImageView's image, otherwise the
        // view's background.
        return shadowOf(view instanceof ImageView ? ((ImageView) view).getDrawable() : view.getBackground()).getCreatedFromResId();
    }

    /** The page of that question in the exam's pager, after moving there. */
    static BaseQuestionFragmnet page(TiKuKaoShiActivity exam, int index) {
        // false skips the page animation, and the idle lets the pager attach the fragment before
        // it is looked up.
        exam.mVpTikukaoshiContent.setCurrentItem(index, false);
        shadowOf(Looper.getMainLooper()).idle();
        return pageOf(exam, exam.subjectList.get(index).getSbjId());
    }

    static BaseQuestionFragmnet pageOf(FragmentActivity screen, int sbjId) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Finds the page by question id rather than by its position in the fragment manager.
            if (f instanceof BaseQuestionFragmnet && ((BaseQuestionFragmnet) f).getQuestion().getSbjId() == sbjId) return (BaseQuestionFragmnet) f;
        }
        throw new AssertionError("no page of " + sbjId);
    }

    /** Taps the options (0 = A) of the question at that index. */
    static void answer(TiKuKaoShiActivity exam, int index, int... options) {
        BaseQuestionFragmnet page = page(exam, index);
        // Options are tapped in the given order, and for multiple choice that order decides the
        // result.
        for (int option : options) row(page.optionList, option).performClick();
    }

    static String reply(int sbjId) {
        // Reads from the shared ExamCacheManager, so it reflects the exam opened last.
        return ExamCacheManager.getSingleton().getUserAnswer(sbjId).getReplyAnswer();
    }

    static void confirmDialog() {
        // Takes the newest dialog, which is the hand-in confirmation just raised.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_dialog_confirm).performClick();
    }

    /** Paper 201 answered through the screen: 1 A (wrong), 2 left, 3 C+A+B (right), 4 B (right); handed in (after a failed try). */
    Intent handInPaper201(boolean failFirst) {
        TiKuKaoShiActivity exam = openPaper(201, 0);
        // Option indexes start at 0 for A, so the taps 2, 0, 1 on question 3 give C, A and B,
        // stored as ABC.
        answer(exam, 0, 0);
        answer(exam, 2, 2, 0, 1);
        answer(exam, 3, 1);
        if (failFirst) {
            // the server fails the hand-in: the loading goes, the error shows, and the user stays to try again
            StubServer.failNext("architecture/submitProblem");
            click(exam.findViewById(R.id.tv_submit));
            confirmDialog();
            waitFor(() -> "服务器异常(500)".equals(ShadowToast.getTextOfLatestToast()));
            assertNull(LoadingDialogManager.dialog);
            assertFalse(exam.isFinishing());
        }
        click(exam.findViewById(R.id.tv_submit));
        confirmDialog();
        waitFor(() -> exam.isFinishing());
        // The report screen is started as the exam finishes.
        return shadowOf(exam).getNextStartedActivity();
    }

    @Test
    public void paperListShowsPapersAndItsEnd() {
        PaperListActivity list = open(PaperListActivity.class, new Intent().putExtra("special_id", 4));
        // special_id 4 with directory 1011 gives two papers.
        waitFor(() -> list.mList.size() == 2);
        assertEquals("章节练习", text(list.title, R.id.tv_title_text));
        View first = row(list.rvPaper, 0);
        assertEquals("第一章 呼吸系统疾病", text(first, R.id.tv_paper_name));
        assertEquals("★★★☆☆", text(first, R.id.rating_bar));
        // A paper not yet begun shows R.drawable.kaishi. Later tests show jixu for a saved paper
        // and tijiao for a fully answered one.
        assertEquals(R.drawable.kaishi, drawable(first.findViewById(R.id.btn_start)));
        // all 2 of 2 loaded: pulling up asks for nothing
        new PaperListLoadListener(list).onLoadMoreBegin(list.fragmentConsultationPtr);
        assertEquals("到底了~~", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.pageIndex);

        // Directory 1012 has no papers for special_id 2, so the empty status view shows.
        AppPrefs.setDirectoryId3(1012);
        PaperListActivity empty = open(PaperListActivity.class, new Intent().putExtra("special_id", 2));
        waitFor(() -> empty.statusView.getVisibility() == View.VISIBLE);
        assertEquals("历年真题", text(empty.title, R.id.tv_title_text));
        assertEquals("暂无考题", text(empty.statusView, R.id.tv_empty_message));
    }

    @Test
    public void startingAPaperOpensTheExam() {
        PaperListActivity list = open(PaperListActivity.class, new Intent().putExtra("special_id", 2));
        waitFor(() -> list.mList.size() == 1);
        // The paper in special_id 2's list is 203, and it opens with tag moni_linian.
        row(list.rvPaper, 0).findViewById(R.id.btn_start).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(TiKuKaoShiActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(203, next.getIntExtra("PaperID", 0));
        assertEquals("moni_linian", next.getStringExtra("tag"));
        assertEquals(0, next.getIntExtra("operateStatus", -1));
    }

    @Test
    public void examShowsEachTypeCounterAndAnswerCard() {
        // With firstQuestion false, the exam shows its question mask on opening.
        PrefsHelper.putBooleanQuietly("firstQuestion", false);
        TiKuKaoShiActivity exam = openPaper(201, 0);
        assertEquals(View.VISIBLE, exam.iv_question_mask.getVisibility());
        assertEquals("1", exam.mTvCurrentNum.getText().toString());
        // Paper 201 has five top-level questions, and their page classes are checked below.
        assertEquals("/5", exam.mTvTotalNum.getText().toString());
        assertEquals("A1型题", exam.tv_special_titile.getText().toString());
        assertTrue(page(exam, 0) instanceof SingleFragment);
        assertEquals("com.zalvetra.doctor.fragment.questionFragments.MultiselectFragment", page(exam, 2).getClass().getName());
        assertEquals("com.zalvetra.doctor.fragment.questionFragments.IndefiniteFragment", page(exam, 3).getClass().getName());
        assertEquals("com.zalvetra.doctor.fragment.questionFragments.CaseAnalysisFragment", page(exam, 4).getClass().getName());
        assertEquals("5", exam.mTvCurrentNum.getText().toString());
        assertEquals("病例分析", exam.tv_special_titile.getText().toString());
        for (int i = 0; i < 5; i++) assertAllRowsShown(page(exam, i).getView());

        // single: the last tap counts; multiple: a second tap takes a letter out, letters kept in order; indefinite: first sub-question
        answer(exam, 0, 0, 1);
        assertEquals("B", reply(30001));
        // C, A, D, D: the second D takes D out again, and A and C are kept in letter order, giving
        // AC.
        answer(exam, 2, 2, 0, 3, 3);
        assertEquals("AC", reply(30003));
        answer(exam, 3, 1);
        assertEquals("B", reply(30041));

        // answer card: answered and case questions marked, the others not; a cell jumps to its question
        click(exam.findViewById(R.id.tv_datika));
        assertEquals(View.VISIBLE, exam.ll_datika.getVisibility());
        // Questions 1, 3 and 4 were answered above and 5 is the case question, so only cell 2
        // keeps bg_option_shape.
        int[] expected = {R.drawable.datika_round_shape, R.drawable.bg_option_shape, R.drawable.datika_round_shape, R.drawable.datika_round_shape, R.drawable.datika_round_shape};
        for (int i = 0; i < 5; i++) assertEquals("cell " + (i + 1), expected[i], drawable(row(exam.rv_datika, i).findViewById(R.id.tv_datika_option)));
        // Tapping cell 2 closes the card and moves the pager to index 1, asynchronously.
        row(exam.rv_datika, 1).performClick();
        waitFor(() -> exam.mVpTikukaoshiContent.getCurrentItem() == 1);
        assertEquals(View.GONE, exam.ll_datika.getVisibility());
        assertEquals("2", exam.mTvCurrentNum.getText().toString());
        assertEquals("A2型题", exam.tv_special_titile.getText().toString());
    }

    @Test
    public void handingInGradesEachTypeAndOpensTheReport() {
        // true makes the first hand-in fail before the one that succeeds.
        Intent next = handInPaper201(true);
        assertEquals(TestReportActivity.class.getName(), next.getComponent().getClassName());
        Backend.Report report = StubServer.reports(userId).get(0);
        assertEquals(report.ReportID, next.getStringExtra("reportID"));
        // Grading: 1 A is wrong, 2 is blank, 3 ABC is right, 4 B is right and the case question is
        // not counted, giving 2 right, 1 wrong and 1 unanswered.
        assertEquals(2, report.RightCount);
        assertEquals(1, report.WrongCount);
        assertEquals(1, report.NoAnswerCount);
        assertEquals("ABC", report.Items.get(2).ReplyAnswer);
        // JudgeResult per question: 2 for wrong, 0 for unanswered, 1 for right, and 0 again for
        // the case question.
        int[] judged = {2, 0, 1, 1, 0};
        for (int i = 0; i < 5; i++) assertEquals("question " + (i + 1), judged[i], report.Items.get(i).JudgeResult);

        // the report: one cell a question, right / wrong / unanswered / not answerable told apart
        TestReportActivity screen = open(TestReportActivity.class, next);
        waitFor(() -> screen.list.size() == 5);
        // Follows the JudgeResult order above, but the case question's 0 is drawn as not
        // answerable rather than unanswered.
        int[] cells = {R.drawable.round_wrong_shape, R.drawable.round_no_anwser_shape, R.drawable.round_right_shape, R.drawable.round_right_shape, R.drawable.round_not_suppor_tanwser_shape};
        for (int i = 0; i < 5; i++) {
            View cell = row(screen.rv_report, i).findViewById(R.id.tv_datika_option);
            assertEquals(String.valueOf(i + 1), ((TextView) cell).getText().toString());
            assertEquals("cell " + (i + 1), cells[i], drawable(cell));
        }
    }

    @Test
    public void analysisShowsAnswersAndCollects() {
        Intent reportIntent = handInPaper201(false);
        TestReportActivity report = open(TestReportActivity.class, reportIntent);
        click(report.findViewById(R.id.tv_view_explain));
        TestExplainActivity explain = open(TestExplainActivity.class, shadowOf(report).getNextStartedActivity());
        waitFor(() -> explain.subjectList.size() == 5);
        assertEquals("1", explain.mTvCurrentNum.getText().toString());
        assertEquals("/5", explain.mTvTotalNum.getText().toString());
        assertEquals("A1型题", explain.tv_special_titile.getText().toString());
        SingleFragment first = (SingleFragment) pageOf(explain, 30001);
        // The first question shows the right answer B against the user's A, from the hand-in
        // above.
        assertEquals("正确答案：B　你的答案：A", first.tv_single_right_answer.getText().toString());
        for (int i = 0; i < 5; i++) {
            explain.vp_explain.setCurrentItem(i, false);
            assertAllRowsShown(pageOf(explain, explain.subjectList.get(i).getSbjId()).getView());
        }
        explain.vp_explain.setCurrentItem(0, false);
        // tv_next moves to question 2, id 30002, which the star below collects.
        click(explain.findViewById(R.id.tv_next));
        assertEquals("2", explain.mTvCurrentNum.getText().toString());

        // collect the shown question with the star
        click(explain.iv_shoucang);
        // The star turns selected at once. waitFor then checks that the server stored the
        // collection and the star takes taps again.
        assertEquals(R.drawable.shoucang_xuanzhong, drawable(explain.iv_shoucang));
        waitFor(() -> StubServer.collections(userId).containsKey(30002) && explain.iv_shoucang.isClickable());
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedPaperContinuesWithItsAnswersAndTime() throws Exception {
        TiKuKaoShiActivity exam = openPaper(202, 0);
        answer(exam, 0, 0);
        // Waits until the timer shows one second, so a nonzero time is saved.
        waitFor(() -> exam.tv_total_time.getText().toString().equals("00:00:01"));
        // Leaving with back saves the answers to the server, where question 30006 keeps A.
        exam.onBackPressed();
        waitFor(() -> exam.isFinishing());
        assertEquals("A", StubServer.savedAnswers(userId, 202).get(30006));

        PaperListActivity list = open(PaperListActivity.class, new Intent().putExtra("special_id", 4));
        waitFor(() -> list.mList.size() == 2);
        View button = row(list.rvPaper, 1).findViewById(R.id.btn_start);
        // A partly answered paper shows jixu and continues with operateStatus 1.
        assertEquals(R.drawable.jixu, drawable(button));
        button.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(1, next.getIntExtra("operateStatus", 0));

        TiKuKaoShiActivity again = open(TiKuKaoShiActivity.class, next);
        waitFor(() -> !again.subjectList.isEmpty());
        // The restored time is at least 1000, covering the one second waited before leaving.
        assertTrue(again.lastSaveTime >= 1000);
        assertEquals("A", reply(30006));
        click(again.findViewById(R.id.tv_datika));
        // On the restored answer card, question 1 is marked and question 2 is not.
        assertEquals(R.drawable.datika_round_shape, drawable(row(again.rv_datika, 0).findViewById(R.id.tv_datika_option)));
        assertEquals(R.drawable.bg_option_shape, drawable(row(again.rv_datika, 1).findViewById(R.id.tv_datika_option)));
    }

    @Test
    public void fullySavedPaperIsHandedInFromTheList() {
        TiKuKaoShiActivity exam = openPaper(202, 0);
        // Every question gets an answer, so the list offers handing the paper in.
        answer(exam, 0, 1);
        answer(exam, 1, 0, 1, 2);
        answer(exam, 2, 0, 1, 2);
        exam.onBackPressed();
        waitFor(() -> exam.isFinishing());

        PaperListActivity list = open(PaperListActivity.class, new Intent().putExtra("special_id", 4));
        // Waits for btnStatus 2, in which the row's button hands the paper in without opening it.
        waitFor(() -> list.mList.size() == 2 && list.mList.get(1).getBtnStatus() == 2);
        View button = row(list.rvPaper, 1).findViewById(R.id.btn_start);
        assertEquals(R.drawable.tijiao, drawable(button));
        button.performClick();
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(TestReportActivity.class.getName(), next.getComponent().getClassName());
        Backend.Report report = StubServer.reports(userId).get(0);
        assertEquals(report.ReportID, next.getStringExtra("reportID"));
        assertEquals(202, report.PaperID);
        assertEquals(2, report.RightCount);
        assertEquals(1, report.WrongCount);
    }

    @Test
    public void smartPracticeIsTakenAndHandedIn() {
        // intelligenBrush needs no PaperID. The exam gets an id of 900001 or more, and that id
        // becomes the report's PaperID.
        TiKuKaoShiActivity exam = open(TiKuKaoShiActivity.class, new Intent().putExtra("tag", "intelligenBrush"));
        waitFor(() -> !exam.subjectList.isEmpty());
        assertTrue(exam.examId >= 900001);
        assertEquals(30001, exam.subjectList.get(0).getSbjId());
        answer(exam, 0, 1);
        click(exam.findViewById(R.id.tv_submit));
        confirmDialog();
        waitFor(() -> exam.isFinishing());
        assertEquals(TestReportActivity.class.getName(), shadowOf(exam).getNextStartedActivity().getComponent().getClassName());
        Backend.Report report = StubServer.reports(userId).get(0);
        assertEquals(exam.examId, report.PaperID);
        assertEquals(1, report.RightCount);
    }

    @Test
    public void menuCollectsAndOpensNoteAndCorrection() {
        TiKuKaoShiActivity exam = openPaper(201, 0);
        // The collect view is kept once and tapped again later without reopening the menu.
        View collect = exam.menuPopup.getContentView().findViewById(R.id.ll_collect);
        click(exam.findViewById(R.id.tv_more));
        collect.performClick();
        // Collect toggles. The first tap adds 30001 on the server and sets IsCollect to "1", and
        // the second removes it and sets "0".
        waitFor(() -> StubServer.collections(userId).containsKey(30001) && "1".equals(exam.subjectList.get(0).getIsCollect()));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        collect.performClick();
        waitFor(() -> !StubServer.collections(userId).containsKey(30001) && "0".equals(exam.subjectList.get(0).getIsCollect()));

        // a note on the indefinite question: its sub-question is what the note is about
        page(exam, 3);
        exam.menuPopup.getContentView().findViewById(R.id.tv_add_note).performClick();
        Intent note = shadowOf(exam).getNextStartedActivity();
        assertEquals(AddNoteActivity.class.getName(), note.getComponent().getClassName());
        // SubjectID is 30004, while the content comes from the first sub-question.
        assertEquals(30004, note.getIntExtra("SubjectID", 0));
        assertEquals(exam.subjectList.get(3).getLstTExamSubjects().get(0).getSbjContent(), note.getStringExtra("SbjContent"));
        // error report
        exam.menuPopup.getContentView().findViewById(R.id.tv_correct).performClick();
        Intent correct = shadowOf(exam).getNextStartedActivity();
        assertEquals(CorrectActivity.class.getName(), correct.getComponent().getClassName());
        // Correction passes SubjectID and SubjectType as strings, not ints.
        assertEquals("30004", correct.getStringExtra("SubjectID"));
        assertEquals("16", correct.getStringExtra("SubjectType"));

        // logged out: collecting asks for login; offline: only the network hint
        AppPrefs.setLogin(false);
        collect.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(exam).getNextStartedActivity().getComponent().getClassName());
        ConnectivityManager connectivity = (ConnectivityManager) exam.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Still logged out but now offline, the collect tap leaves the network hint as the latest
        // toast.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        collect.performClick();
        assertEquals("亲，请检查网络", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resultCodesEmptyAndLoginExpired() {
        AppPrefs.setDirectoryId3(1012);
        // Directory 1012 gives no practice questions, so the empty status view shows.
        TiKuKaoShiActivity empty = open(TiKuKaoShiActivity.class, new Intent().putExtra("tag", "intelligenBrush"));
        waitFor(() -> empty.statusView.getVisibility() == View.VISIBLE);
        assertEquals("暂无试题", text(empty.statusView, R.id.tv_empty_message));

        // An id StubServer does not know makes the exam open login and load no questions.
        AppPrefs.setUserTableId("999999");
        TiKuKaoShiActivity expired = open(TiKuKaoShiActivity.class, new Intent().putExtra("PaperID", 201).putExtra("tag", "zhangjie_lianxi"));
        waitFor(() -> shadowOf(expired).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(expired).getNextStartedActivity().getComponent().getClassName());
        assertTrue(expired.subjectList.isEmpty());
    }
}

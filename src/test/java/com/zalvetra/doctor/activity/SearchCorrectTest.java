/*
 * Drives the question search screen and the error-report screen against StubServer, with a
 * logged-in user prepared by TestScreens.logIn before each test. Each test builds an activity,
 * types into its fields or clicks its views, and then checks list contents, toasts, AppPrefs and
 * the requests StubServer logged. Server replies come from other threads, so each check that
 * depends on one runs after waitFor has idled the main looper until the condition holds. The
 * search test follows the started Intent into SearchDetailActivity. The history test reopens
 * SearchActivity to show the keywords are read back from AppPrefs.
 */
package com.zalvetra.doctor.activity;

import static com.zalvetra.doctor.activity.TestScreens.click;
import static com.zalvetra.doctor.activity.TestScreens.row;
import static com.zalvetra.doctor.activity.TestScreens.shows;
import static com.zalvetra.doctor.activity.TestScreens.text;
import static com.zalvetra.doctor.activity.TestScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.fragment.questionFragments.SingleFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import app.listener.PtrRefreshHandler;
import app.util.AppPrefs;
import stubserver.StubServer;

/** Question search with its history, a found question, error reports. */
@RunWith(RobolectricTestRunner.class)
public class SearchCorrectTest {

    @Before
    public void logIn() {
        TestScreens.logIn("13900000010");
        // The search history lives in AppPrefs, which logIn does not reset. Emptying it here keeps
        // the five-keyword history check free of keywords left by an earlier test.
        AppPrefs.setHistory("");
    }

    /**
     * Typing and then clicking tv_search follows the user's path. Because click also idles the
     * main looper, work queued by the search has already run before the caller starts waiting.
     */
    static void search(SearchActivity activity, String keyword) {
        activity.et_search.setText(keyword);
        click(activity.tv_search);
    }

    @Test
    public void searchFindsQuestionsAndOpensOne() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search(activity, "肺炎");
        // The hits arrive asynchronously, so the list size is polled rather than checked once. Two
        // is the number of StubServer questions that match this keyword.
        waitFor(() -> activity.datas.size() == 2);
        // row measures and lays out the list first, so a holder is bound for position 0 before it
        // is looked up.
        View first = row(activity.rvPaper, 0).itemView;
        assertEquals("大叶性肺炎最常见的病原体是", text(first, R.id.tv_content));
        // one page holds every hit: pulling up asks for nothing more
        new PtrRefreshHandler(activity).onLoadMoreBegin(activity.fragmentConsultationPtr);
        assertEquals("到底了~~", ShadowToast.getTextOfLatestToast());
        // pageIndex stays at 1 because the load-more handler does not move to a next page once the
        // first page already held every hit.
        assertEquals(1, activity.pageIndex);

        click(first);
        // getNextStartedActivity pops the Intent that the row click started. Building
        // SearchDetailActivity from that same Intent gives it the extras the list screen put in.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchDetailActivity.class.getName(), next.getComponent().getClassName());
        SearchDetailActivity detail = Robolectric.buildActivity(SearchDetailActivity.class, next).setup().get();
        // The fragment tagged "1" may only be added after an asynchronous load, so the test polls
        // for the tag before casting it to SingleFragment.
        waitFor(() -> detail.getSupportFragmentManager().findFragmentByTag("1") != null);
        SingleFragment page = (SingleFragment) detail.getSupportFragmentManager().findFragmentByTag("1");
        // shows walks the whole view tree and matches substrings, so the question text, the option
        // text and the answer line can sit in any child view.
        assertTrue(shows(page.getView(), "大叶性肺炎最常见的病原体是"));
        assertTrue(shows(page.getView(), "肺炎链球菌"));
        assertTrue(shows(page.getView(), "正确答案：B"));

        // a new search that finds nothing takes the earlier hits off the list
        search(activity, "没有这道题");
        // The empty-state view turning visible marks the reply. The extra idle lets pending layout
        // run before the rows are counted.
        waitFor(() -> activity.searchStateView.getVisibility() == View.VISIBLE);
        TestScreens.idle();
        assertEquals(0, activity.rvPaper.getChildCount());
    }

    @Test
    public void searchRulesHistoryLengthButtonAndNotFound() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The button starts disabled for an empty box and stays disabled for whitespace only, so
        // blank input never enables a search.
        assertFalse(activity.tv_search.isEnabled());
        activity.et_search.setText("   ");
        assertFalse(activity.tv_search.isEnabled());

        // Forty characters go in. The field keeps 38 and shows the over-limit toast, and the
        // button is enabled because the kept text is not blank.
        activity.et_search.setText("一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十");
        assertEquals(38, activity.et_search.getText().length());
        assertEquals("字数超过限制", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.tv_search.isEnabled());

        search(activity, "没有这道题");
        waitFor(() -> activity.searchStateView.getVisibility() == View.VISIBLE);
        assertEquals("未找到与关键词相关的题目", text(activity.searchStateView, R.id.tv_empty_message));

        // five keywords are kept, the oldest goes first; a repeated one is not added again
        for (String keyword : new String[]{"肺炎", "血压", "溃疡", "心电图", "哮喘", "血压"}) search(activity, keyword);
        // Counting the not-found search above, there are six distinct keywords. The oldest one,
        // the not-found keyword, is dropped to keep five. The second 血压 adds nothing, so the rest
        // stay in the order they were first searched.
        assertEquals("[\"肺炎\",\"血压\",\"溃疡\",\"心电图\",\"哮喘\"]", AppPrefs.getHistory());
        activity.et_search.setText("");
        // Emptying the box disables the button again and shows the history panel, with one tag per
        // stored keyword.
        assertFalse(activity.tv_search.isEnabled());
        assertEquals(View.VISIBLE, activity.ll_history.getVisibility());
        assertEquals(5, activity.fl_history.getChildCount());

        // the history is there when the screen opens again, and a tag searches its keyword
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // This is a new activity, so its history panel can only come from AppPrefs, since no
        // search ran in this instance.
        assertEquals(View.VISIBLE, again.ll_history.getVisibility());
        // The tag at index 2 is 溃疡 because tags follow the stored order. Clicking it fills the box
        // and runs the search, and exactly one question matches.
        click(again.fl_history.getChildAt(2));
        assertEquals("溃疡", again.et_search.getText().toString());
        waitFor(() -> again.datas.size() == 1);
        assertEquals("消化性溃疡最常见的并发症是", again.datas.get(0).getSbjContent());
    }

    @Test
    public void errorReportKeepsTwoHundredCharsAndReachesTheServer() {
        // The screen reads the subject id and type from these extras. The id comes back below as
        // SbjId in the logged report.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CorrectActivity.class).putExtra("SubjectID", "30001").putExtra("SubjectType", "1");
        CorrectActivity activity = Robolectric.buildActivity(CorrectActivity.class, intent).setup().get();
        StringBuilder tooLong = new StringBuilder();
        // 201 characters, one over the limit, show three things: the field truncates to 200, the
        // counter reads 200/200, and the limit toast appears.
        for (int i = 0; i < 201; i++) tooLong.append('错');
        activity.et_correct_content.setText(tooLong);
        assertEquals(200, activity.et_correct_content.getText().length());
        assertEquals("200/200", activity.tv_num.getText().toString());
        assertEquals("仅限200字以内哦", ShadowToast.getTextOfLatestToast());
        activity.et_correct_content.setText("  正确答案应为B  ");
        // The counter uses the trimmed text. Two spaces on each side of seven characters still
        // give 7/200.
        assertEquals("7/200", activity.tv_num.getText().toString());

        click(activity.findViewById(R.id.btn_submit));
        // With no error type chosen, submit is refused before the content is looked at.
        assertEquals("请选择错误类型", ShadowToast.getTextOfLatestToast());
        activity.rg_scope.check(R.id.rb_scope_answer);
        activity.et_correct_content.setText(" ");
        click(activity.findViewById(R.id.btn_submit));
        assertEquals("请输入纠错内容", ShadowToast.getTextOfLatestToast());
        // Neither refusal sent anything, since the errorReport log on StubServer is still empty.
        assertTrue(StubServer.log("errorReport").isEmpty());

        activity.et_correct_content.setText("正确答案应为B");
        click(activity.findViewById(R.id.btn_submit));
        // Waiting for the screen to finish gives the asynchronous report time to reach StubServer
        // before its log is read.
        waitFor(activity::isFinishing);
        List<Map<String, Object>> reports = StubServer.log("errorReport");
        assertEquals(1, reports.size());
        assertEquals("30001", reports.get(0).get("SbjId"));
        // The chosen radio button is sent in Scope as its label text.
        assertEquals("答案有误", reports.get(0).get("Scope"));
        assertEquals("正确答案应为B", reports.get(0).get("Describe"));
    }
}

/*
 * Robolectric tests that launch MainActivity against StubServer and check tab switching, the
 * update and notice dialogs, the back-press exit, the permission request, and the Home tab's
 * subject popup, banners, countdown, study days, free classes and entry buttons. setUp resets the
 * server and app state before every test, then selects subject 1011 and stores a two-subject list.
 * start() launches the activity and drains the intents queued during launch, so each later next()
 * returns only an activity the test itself started. Tests that depend on server replies poll with
 * waitFor, and the click and layout helpers run the main looper and size RecyclerViews so that
 * rows exist before they are tapped.
 */
package com.zalvetra.doctor.activity;

import static com.zalvetra.doctor.activity.TestScreens.shown;
import static com.zalvetra.doctor.activity.TestScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.result.DirectoryListBean;
import com.zalvetra.doctor.bean.result.NoticeBean;
import com.zalvetra.doctor.bean.result.VersionBeen;
import com.zalvetra.doctor.fragment.HomeFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import app.api.ApiConfig;
import app.core.main.dialog.UpdateDialog;
import app.ui.widget.LoadingDialogManager;
import app.ui.widget.NoticeDialog;
import app.util.AppPrefs;
import stubserver.StubServer;

/** MainActivity and its Home tab against the server stand-in, with the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * Base URL from StubServer.ensureStarted; expected download, page and file URLs are built on
     * it.
     */
    String root;
    Application app;

    @Before
    public void setUp() throws Exception {
        root = StubServer.ensureStarted();
        // Runs before every test, after the server is up, so each test begins from the server's
        // reset state.
        StubServer.reset();
        app = RuntimeEnvironment.getApplication();
        // The subject preferences below are written after this call, so whatever it resets cannot
        // undo them.
        MessagesWebTest.freshState();
        // Subject 1011 is selected from a list of 1011 and 1012. The popup test counts on these
        // two subjects, and the report entry expects sid=1011.
        AppPrefs.setDirectoryId2(101);
        AppPrefs.setDirectoryId3(1011);
        AppPrefs.setDirectoryName3("内科学");
        AppPrefs.setDirectoryList3(Arrays.asList(subject(1011, "内科学"), subject(1012, "外科学")));
    }

    /**
     * Sets only the id and name, which is all the subject list entries carry in these tests.
     */
    static DirectoryListBean.InfoBean subject(int id, String name) {
        DirectoryListBean.InfoBean bean = new DirectoryListBean.InfoBean();
        bean.DirectoryID = id;
        bean.DirectoryName = name;
        return bean;
    }

    /**
     * Marks the user as logged in and stores the UserTableId of a new account created on
     * StubServer.
     */
    void login() {
        AppPrefs.setLogin(true);
        AppPrefs.setUserTableId(String.valueOf(StubServer.addAccount("13800000002", "123456").UserTableId));
    }

    MainActivity start() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        while (next() != null) ;
        return a;
    }

    /**
     * The Home tab is the first fragment in mList, which matches page index 0 in
     * tabsSwitchThePages.
     */
    static HomeFragment home(MainActivity a) {
        return (HomeFragment) a.mList.get(0);
    }

    /**
     * Robolectric removes the returned intent from its queue, so each call yields the next started
     * activity, or null when none is left.
     */
    Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    void click(View view) {
        // Idling before the click runs pending main-thread work such as a popup being shown, and
        // idling after it runs whatever the click posted, so assertions see the finished result.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A RecyclerView has no view holders until it is measured and laid out. An exact width of 1080
     * and up to 1920 in height give every row room, so findViewHolderForAdapterPosition does not
     * return null.
     */
    static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 1920);
    }

    @Test
    public void tabsSwitchThePages() {
        MainActivity a = start();
        a.findViewById(R.id.tab_find).performClick();
        assertEquals(1, a.homeFrameLayout.getCurrentItem());
        a.findViewById(R.id.tab_mine).performClick();
        assertEquals(2, a.homeFrameLayout.getCurrentItem());
        a.findViewById(R.id.tab_home).performClick();
        assertEquals(0, a.homeFrameLayout.getCurrentItem());
    }

    @Test
    public void aNewerVersionOffersTheDownload() throws Exception {
        // The server reports version 1.0.4 with a download URL under root. Confirming must start
        // ACTION_VIEW on exactly that URL.
        StubServer.setAppVersion("1.0.4", root + "/static/zalvetra-1.0.4.apk");
        start();
        waitFor(() -> shown(UpdateDialog.class) != null);
        shown(UpdateDialog.class).findViewById(R.id.tv_dialog_confirm).performClick();
        Intent view = next();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(root + "/static/zalvetra-1.0.4.apk", view.getDataString());
    }

    @Test
    public void noUpdatePromptWithoutIsUpdateOrUrl() {
        MainActivity a = start();
        VersionBeen version = new VersionBeen();
        // Each pair fails one condition: IsUpdate 0 with a URL, then IsUpdate 1 with an empty URL.
        // Neither may show the dialog.
        version.IsUpdate = 0;
        version.DownloadUrl = "http://x.example/a.apk";
        a.showVersionInfo(version);
        version.IsUpdate = 1;
        version.DownloadUrl = "";
        a.showVersionInfo(version);
        assertNull(shown(UpdateDialog.class));
    }

    @Test
    public void theNoticePopsUpAndOpensItsPage() throws Exception {
        start();
        waitFor(() -> shown(NoticeDialog.class) != null);
        // The notice served by default has id 1. Its OK button opens HtmlActivity on msg.html with
        // id=1 and source=1 and dismisses the dialog.
        NoticeDialog dialog = shown(NoticeDialog.class);
        assertEquals("2025年考试大纲已发布", dialog.tv_title.getText().toString());
        dialog.btn_ok.performClick();
        Intent page = next();
        assertEquals(HtmlActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(ApiConfig.mobileBaseUrl + "/bk/msg.html?id=1&source=1", page.getStringExtra("webview_url"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aNoticeShowsAtMostOncePerDay() {
        StubServer.setNotice(1, null, null);
        MainActivity a = start();
        // Forgets the dialogs shown during start(), so shown() can only find a dialog raised by
        // showNotice below.
        ShadowDialog.reset();
        NoticeBean bean = new NoticeBean();
        bean.MsgCode = "001";
        bean.Info = new NoticeBean.InfoBean();
        bean.Info.NoticeId = 9;
        bean.Info.NoticeTitle = "公告";
        // The stored date is in the past, so notice 9 counts as unseen today. Showing it writes
        // today's date in yyyy年MM月dd日 form. A second call for id 9 is then suppressed, while id 10
        // has no stored date and shows, so the limit applies per notice id.
        AppPrefs.setNotice(9, "2000年01月01日");
        a.showNotice(bean);
        assertNotNull(shown(NoticeDialog.class));
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日").format(new Date()), AppPrefs.getNoticeContent(9));
        shown(NoticeDialog.class).dismiss();
        a.showNotice(bean);
        assertNull(shown(NoticeDialog.class));
        bean.Info.NoticeId = 10;
        a.showNotice(bean);
        assertNotNull(shown(NoticeDialog.class));
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        MainActivity a = start();
        // The first press only shows the toast; the second press inside the window finishes the
        // activity.
        a.onBackPressed();
        assertEquals("再按一次回到桌面", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void aSecondBackAfterTwoSecondsOnlyWarnsAgain() {
        MainActivity a = start();
        // Setting lastBackPressTime directly tests the 2000 ms window. With a press 2500 ms ago,
        // this press only warns again. With one 1500 ms ago, the next press finishes the activity.
        a.lastBackPressTime = System.currentTimeMillis() - 2500;
        a.onBackPressed();
        assertFalse(a.isFinishing());
        a.lastBackPressTime = System.currentTimeMillis() - 1500;
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void startAsksForTheRuntimePermissionsOnce() {
        MainActivity a = start();
        // The first launch asks for PERMISSIONS with REQUEST_CODE_PERMISSIONS. Once they are
        // granted, a second start() asks for nothing.
        assertEquals(PermissionHelper.REQUEST_CODE_PERMISSIONS, shadowOf(a).getLastRequestedPermission().requestCode);
        assertEquals(Arrays.asList(PermissionHelper.PERMISSIONS), Arrays.asList(shadowOf(a).getLastRequestedPermission().requestedPermissions));
        shadowOf(app).grantPermissions(PermissionHelper.PERMISSIONS);
        assertNull(shadowOf(start()).getLastRequestedPermission());
    }

    @Test
    public void theTitlePopupSwitchesTheSubjectOrOpensMoreSubjects() throws Exception {
        HomeFragment f = home(start());
        // The popup holds three items: the two seeded subjects and a third entry at position 2.
        // Tapping position 1 stores 1012, changes the title and closes the popup.
        click(f.tvTitle);
        assertTrue(f.categoryPopup.isShowing());
        assertEquals(3, f.items.size());
        layout(f.recyclerView);
        f.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(1012, AppPrefs.getDirectoryId3());
        assertEquals("外科学", f.tvTitle.getText().toString());
        assertFalse(f.categoryPopup.isShowing());

        // The arrow icon opens the same popup. Its last entry starts ChooseExamActivity rather
        // than choosing a subject.
        click(f.rootView.findViewById(R.id.iv_xiala));
        layout(f.recyclerView);
        f.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(ChooseExamActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void bannersComeFromTheServerAndOpenTheirPage() throws Exception {
        HomeFragment f = home(start());
        // Banners arrive from the server asynchronously. Banner 0 opens HtmlActivity with the URL
        // from ApiConfig.buildUrl and the share flag 1. With LinkType 3 the same banner starts
        // nothing.
        waitFor(() -> f.banners.size() == 2);
        assertEquals(2, f.bannerImageUrls.size());
        f.OnBannerClick(0);
        Intent page = next();
        assertEquals(HtmlActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(ApiConfig.buildUrl(root + "/static/activity.html", app), page.getStringExtra("webview_url"));
        assertEquals(1, page.getIntExtra("WEBVIEW_ISSHARE", 0));
        f.banners.get(0).LinkType = 3;
        f.OnBannerClick(0);
        assertNull(next());
    }

    @Test
    public void aFileBannerNeedsLoginThenDownloadsAndShares() throws Exception {
        MainActivity a = start();
        HomeFragment f = home(a);
        waitFor(() -> f.banners.size() == 2);
        // A logged-out launch already shows loginDialog. Dismissing it first proves that the file
        // banner click shows it again.
        f.loginDialog.dismiss();
        f.OnBannerClick(1);
        assertTrue(f.loginDialog.isShowing());
        assertEquals("登录后可以免费下载独家学习资料", f.loginDialog.tv_content.getText().toString());

        login();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, MainActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        // a failed download takes the loading away and says so
        StubServer.failNext("static/ziliao.pdf");
        // After failNext, the download must fail with a toast and leave
        // LoadingDialogManager.dialog cleared.
        f.OnBannerClick(1);
        waitFor(() -> "文件下载失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(LoadingDialogManager.dialog);
        f.OnBannerClick(1);
        // The retry saves the file as pdf/<banner title>.pdf under the external files directory
        // and records that path in a preference keyed by the download URL.
        final File pdf = new File(app.getExternalFilesDir(null), "pdf/内科学考点精编.pdf");
        waitFor(() -> pdf.getAbsolutePath().equals(AppPrefs.getStringPref(root + "/static/ziliao.pdf")));
        assertTrue(pdf.length() > 0);
        // The started intent wraps the ACTION_SEND share intent in EXTRA_INTENT, and the share
        // carries the file as EXTRA_STREAM.
        Intent share = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void aFileBannerWhoseTitleLeavesTheFolderIsNotDownloaded() throws Exception {
        login();
        HomeFragment f = home(start());
        waitFor(() -> f.banners.size() == 2);
        // The title becomes the file name. A title with ../ segments would resolve outside the pdf
        // folder, so the click must not create a downloadTask at all.
        f.banners.get(1).NewTitle = "../../escape";
        f.OnBannerClick(1);
        assertNull(f.downloadTask);
    }

    @Test
    public void countdownAndStudyDaysAreShown() throws Exception {
        HomeFragment f = home(start());
        waitFor(() -> f.tv_exam_countdown.getText().length() > 0);
        String text = f.tv_exam_countdown.getText().toString();
        assertTrue(text, text.matches("距离考试还有\\d+天"));
        Spanned spanned = (Spanned) f.tv_exam_countdown.getText();
        StyleSpan bold = spanned.getSpans(0, text.length(), StyleSpan.class)[0];
        // The bold span must cover exactly the day count. For 30 days the text is 9 characters
        // long, and substring(6, 8) is the two digits between the 6-character prefix and the final
        // character.
        assertEquals(text.substring(6, text.length() - 1), text.substring(spanned.getSpanStart(bold), spanned.getSpanEnd(bold)));
        // The first launch this week counts as one study day.
        assertEquals("本周已学习1天", f.tv_study_time.getText().toString());
    }

    @Test
    public void studyDaysStartAgainOnTheSameDateOrWeekNumberOfLastYear() {
        // Both last-open times lie a year back, one on the same day of the year and one on another
        // day with the same Monday-based week number. Each must restart the count at 1 despite the
        // stored 3.
        Calendar now = Calendar.getInstance();
        now.setFirstDayOfWeek(Calendar.MONDAY);
        Calendar sameDate = (Calendar) now.clone();
        sameDate.add(Calendar.YEAR, -1);
        sameDate.set(Calendar.DAY_OF_YEAR, now.get(Calendar.DAY_OF_YEAR));
        Calendar sameWeek = (Calendar) now.clone();
        // Stepping back from 300 days earlier reaches last year's matching week. The loop skips a
        // day whose day-of-year equals today's, so this case differs from sameDate.
        sameWeek.add(Calendar.DAY_OF_YEAR, -300);
        while (sameWeek.get(Calendar.WEEK_OF_YEAR) != now.get(Calendar.WEEK_OF_YEAR) || sameWeek.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
            sameWeek.add(Calendar.DAY_OF_YEAR, -1);
        }
        for (Calendar last : new Calendar[]{sameDate, sameWeek}) {
            AppPrefs.setLastOpenTime(last.getTimeInMillis());
            AppPrefs.setThisWeekOpenDays(3);
            // The date in the assertion message shows which of the two cases failed.
            assertEquals(last.getTime().toString(), "本周已学习1天", home(start()).tv_study_time.getText().toString());
        }
    }

    @Test
    public void freeClassesAreListedAndATapOpensTheClass() throws Exception {
        HomeFragment f = home(start());
        // The server returns two free classes. The first row opens FreeClassDetailActivity with
        // classid 501, its name and class_type 1.
        waitFor(() -> f.datas.size() == 2);
        assertEquals(View.VISIBLE, f.rvClasses.getVisibility());
        layout(f.rvClasses);
        f.rvClasses.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = next();
        assertEquals(FreeClassDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(501, detail.getIntExtra("classid", 0));
        assertEquals("内科学基础精讲", detail.getStringExtra("classname"));
        assertEquals(1, detail.getIntExtra("class_type", 0));
    }

    @Test
    public void eachEntryOpensItsScreen() {
        login();
        HomeFragment f = home(start());
        // Each row holds a view id, the expected activity and one extra to check. A null key skips
        // the extras check. The report URL includes AppPrefs.getUserID() after login() and sid
        // 1011 from setUp.
        Object[][] entries = {
                {R.id.iv_search, SearchActivity.class, null, null},
                {R.id.iv_zhineng, TiKuKaoShiActivity.class, "tag", "intelligenBrush"},
                {R.id.tv_zhangjie, PaperListActivity.class, "special_id", 4},
                {R.id.tv_zhenti, PaperListActivity.class, "special_id", 2},
                {R.id.iv_wodebiji, MyNoteListActivity.class, null, null},
                {R.id.iv_report, HtmlActivity.class, "webview_url", ApiConfig.mobileBaseUrl + "/bk/zytest/learninfo_zy.html?uid=" + AppPrefs.getUserID() + "&sid=1011"},
                {R.id.tv_wodecuoti, ViewPagerActivity.class, "TiKU_TYPE", 1},
                {R.id.tv_wodeshoucang, ViewPagerActivity.class, "TiKU_TYPE", 2},
                {R.id.tv_datijilu, ViewPagerActivity.class, "TiKU_TYPE", 3}};
        for (Object[] entry : entries) {
            click(f.rootView.findViewById((Integer) entry[0]));
            // next() takes one intent per click, so an extra activity started by one entry would
            // be checked against the next row.
            Intent intent = next();
            assertEquals(((Class<?>) entry[1]).getName(), intent.getComponent().getClassName());
            if (entry[2] != null) assertEquals(entry[3], intent.getExtras().get((String) entry[2]));
        }
    }

    @Test
    public void loggedOutHomeAsksToLogInUntilALoginSucceeds() {
        HomeFragment f = home(start());
        assertTrue(f.loginDialog.isShowing());
        // Idling lets the dialog lay out. Each text view must be at least 200 dp wide, for example
        // 200 px at density 1.0, so its text is not squeezed.
        shadowOf(Looper.getMainLooper()).idle();
        float density = app.getResources().getDisplayMetrics().density;
        for (int id : new int[]{R.id.tv_content, R.id.btn_register, R.id.btn_login}) {
            TextView text = f.loginDialog.findViewById(id);
            assertTrue(text.getText() + " is shown whole", text.getWidth() >= 200 * density);
        }
        f.loginDialog.findViewById(R.id.btn_login).performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        // The login pref is set before the success event is posted. Idling delivers the event, and
        // only then does the dialog close.
        AppPrefs.setLogin(true);
        EventBus.getDefault().post("EVENT_TAG_LOGIN_SUCCESS");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(f.loginDialog.isShowing());
    }
}

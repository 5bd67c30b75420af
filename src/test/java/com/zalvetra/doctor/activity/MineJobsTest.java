/*
 * Tests the Mine tab and the personal-data screens against StubServer, with login state kept in
 * AppPrefs. The helpers register an account on the server and copy it into prefs, host a fresh
 * MineFragment in a bare FragmentActivity, and read started screens from the application shadow so
 * intents from any activity or fragment are seen. Prefs are cleared before every test, so a test
 * is logged out unless it calls login, and a fragment built after login shows the new state.
 * Uploads and edits run in the background, so tests poll with waitFor until the server record and
 * prefs agree.
 */
package com.zalvetra.doctor.activity;

import static com.zalvetra.doctor.activity.TestScreens.click;
import static com.zalvetra.doctor.activity.TestScreens.idle;
import static com.zalvetra.doctor.activity.TestScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.fragment.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.api.ApiConfig;
import app.ui.widget.LoginPromptDialog;
import app.util.AppPrefs;
import app.util.PrefsHelper;
import stubserver.Backend;
import stubserver.StubServer;

/** The Mine tab and personal data (avatar, nickname) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    @Before
    public void startServer() {
        StubServer.ensureStarted();
        StubServer.reset();
        // Clearing prefs after the server reset starts each test logged out, with no stale user id
        // pointing at a vanished account.
        PrefsHelper.clearAll();
    }

    static String text(Activity a, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if it is
        // missing from the activity.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The next screen the app started (from any activity), or null. */
    static Intent nextStarted() {
        // Each call removes the intent it returns. A second call sees the next started screen, or
        // null when nothing else was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void assertStarts(Class<?> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
    }

    /** Logs in as the app stores a login (AppPrefs), with an account the server knows. */
    static Backend.Account login(String phone) {
        // The account's table id and auth key go into prefs, so the app's requests identify this
        // server account. The fixed nickname gives screens a known name to show.
        Backend.Account a = StubServer.addAccount(phone, "123456");
        AppPrefs.setLogin(true);
        AppPrefs.setUserTableId(String.valueOf(a.UserTableId));
        AppPrefs.setUserAuthKey(a.AuthKey);
        AppPrefs.setUserPhone(phone);
        AppPrefs.setNickName("医考生");
        return a;
    }

    /** The Mine tab shown in a host activity, resumed. */
    static MineFragment mine() {
        // commitNow attaches the fragment synchronously, and idle runs its posted work, so its
        // views are filled before the fragment is returned.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment fragment = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    static void tap(MineFragment f, int id) {
        // Idling after the click lets any posted start or dialog happen before the caller checks
        // for it.
        f.rootView.findViewById(id).performClick();
        idle();
    }

    @Test
    public void profileSummaryLoggedOutAndIn() {
        // Built before login: it shows the logged-out name, an empty phone and the default avatar
        // resource.
        MineFragment out = mine();
        assertEquals("请先登录", out.tvMyName.getText().toString());
        assertEquals("", out.tv_my_phone.getText().toString());
        assertEquals(R.drawable.touxiang_weidenglu, shadowOf(out.ivMyPhoto.getDrawable()).getCreatedFromResId());

        login("13900000001");
        // A new fragment is built after login, and the logged-in values are read from it.
        MineFragment in = mine();
        assertEquals("医考生", in.tvMyName.getText().toString());
        assertEquals("13900000001", in.tv_my_phone.getText().toString());
    }

    @Test
    public void entriesOpenTheirScreens() {
        MineFragment out = mine();
        tap(out, R.id.ll_personal_data);
        // Logged out, personal data leads to login. Messages instead shows LoginPromptDialog and
        // starts nothing, hence the null check.
        assertStarts(LoginActivity.class, nextStarted());
        tap(out, R.id.iv_xiaoxi);
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginPromptDialog);
        assertNull(nextStarted());
        tap(out, R.id.iv_setting);
        assertStarts(SettingActivity.class, nextStarted());
        tap(out, R.id.ll_fulibao);
        Intent web = nextStarted();
        assertStarts(HtmlActivity.class, web);
        // The welfare entry opens the generic web screen on the mobile base URL with source=3.
        assertEquals(ApiConfig.mobileBaseUrl + "/bk/zytest/fuli_zy.html?source=3", web.getStringExtra("webview_url"));
        tap(out, R.id.ll_fankui);
        assertStarts(FeedBackActivity.class, nextStarted());
        tap(out, R.id.ll_kefu);
        assertStarts(HtmlLeyuActivity.class, nextStarted());

        // After login the same two entries open the personal screen and the message list instead.
        login("13900000002");
        MineFragment in = mine();
        tap(in, R.id.ll_personal_data);
        assertStarts(PersonalActivity.class, nextStarted());
        tap(in, R.id.iv_xiaoxi);
        assertStarts(MyMessageListActivity.class, nextStarted());
    }

    @Test
    public void studyToolsOpensTheCompanionAppOnlyWhenInstalled() throws Exception {
        MineFragment f = mine();
        // No launchable activity is known for the companion package, so nothing starts and a toast
        // says the app is not installed.
        tap(f, R.id.ll_study_utils);
        assertNull(nextStarted());
        assertEquals("未安装该应用", ShadowToast.getTextOfLatestToast());

        ComponentName main = new ComponentName("com.zalvetra.classroom", "com.zalvetra.classroom.MainActivity");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // Registering the activity with a MAIN/LAUNCHER filter makes the package resolvable as
        // launchable, so the second tap starts exactly that component.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(main, launcher);
        tap(f, R.id.ll_study_utils);
        assertEquals(main, nextStarted().getComponent());
    }

    /** Picks a file through the picker stand-in's result, as the gallery would return it. */
    static void pickAvatar(PersonalActivity p) throws Exception {
        // Tapping the head row starts a picker for a result. The test answers with a file URI to a
        // small file it writes in the app's files directory.
        click(p, R.id.activity_personal_head_rl);
        Intent pick = shadowOf(p).getNextStartedActivityForResult().intent;
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "avatar.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        // receiveResult hands the activity the result as if the picker had returned it with
        // RESULT_OK.
        shadowOf(p).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void changeAvatarUploadsAndStoresTheNewImage() throws Exception {
        Backend.Account a = login("13900000003");
        PersonalActivity p = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        assertEquals("13900000003", text(p, R.id.activity_personal_phone_tv));
        pickAvatar(p);
        // The upload sets ImgUrl on the server account. The wait ends only once prefs hold the
        // same URL, which shows the app stored what the server returned.
        waitFor(() -> a.ImgUrl != null && a.ImgUrl.equals(AppPrefs.getHeadPortrait()));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AppPrefs.isLogin());
    }

    @Test
    public void avatarUploadWithAnExpiredLoginLogsOut() throws Exception {
        login("13900000004");
        // A user id that does not match the account makes the server refuse the upload. The app
        // then clears its login, empties the user id and starts LoginGuidanceActivity.
        AppPrefs.setUserTableId("999999");
        PersonalActivity p = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        pickAvatar(p);
        waitFor(() -> !AppPrefs.isLogin());
        assertEquals("", AppPrefs.getUserTableId());
        assertStarts(LoginGuidanceActivity.class, nextStarted());
    }

    @Test
    public void changeNicknameRefusesEmptyAndShowsTheNewName() throws Exception {
        Backend.Account a = login("13900000005");
        PersonalActivity p = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        // The name row starts ModifyNickNameActivity for a result. The editor is built from that
        // very intent, so it gets the same extras and shows the stored nickname.
        click(p, R.id.activity_personal_name_rl);
        Intent edit = shadowOf(p).getNextStartedActivityForResult().intent;
        ModifyNickNameActivity m = Robolectric.buildActivity(ModifyNickNameActivity.class, edit).setup().get();
        assertEquals("医考生", text(m, R.id.activity_modify_nick_name_et));

        // Whitespace counts as empty: a toast appears and the editor stays open.
        m.activityModifyNickNameEt.setText("   ");
        click(m, R.id.iv_share);
        assertEquals("请填写昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(m.isFinishing());

        // Surrounding spaces are trimmed: both the server account and prefs end up holding the
        // name without them.
        m.activityModifyNickNameEt.setText(" 小明 ");
        click(m, R.id.iv_share);
        waitFor(m::isFinishing);
        assertEquals("小明", a.NickName);
        assertEquals("小明", AppPrefs.getNickName());
        // Passing the editor's own result code and intent back lets the personal screen update its
        // name row; a newly built Mine tab then reads the same name from prefs.
        shadowOf(p).receiveResult(edit, shadowOf(m).getResultCode(), shadowOf(m).getResultIntent());
        assertEquals("小明", text(p, R.id.activity_personal_name_tv));
        assertEquals("小明", mine().tvMyName.getText().toString());
    }
}

/*
 * Exercises the settings screen and the feedback screen against StubServer. Each test starts from
 * a reset StubServer and cleared preferences, and logs in through MineJobsTest.login only when it
 * needs a user. Views are driven with TestScreens.click, and confirm answers the CommonDialog
 * confirmations. Results are read from toasts, AppPrefs, started Intents and the requests
 * StubServer logged. Often a second SettingActivity is built to show that a value was stored and
 * is read back when the screen opens, not merely shown on the first instance.
 */
package com.zalvetra.doctor.activity;

import static com.zalvetra.doctor.activity.TestScreens.click;
import static com.zalvetra.doctor.activity.TestScreens.waitFor;
import static com.zalvetra.doctor.activity.MineJobsTest.assertStarts;
import static com.zalvetra.doctor.activity.MineJobsTest.login;
import static com.zalvetra.doctor.activity.MineJobsTest.nextStarted;
import static com.zalvetra.doctor.activity.MineJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.zalvetra.doctor.R;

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
import java.time.Duration;
import java.util.List;
import java.util.Map;

import app.dialog.CommonDialog;
import app.ui.widget.VersionUpdateDialog;
import app.util.AppPrefs;
import app.util.PrefsHelper;
import stubserver.StubServer;

/** Settings (with log out) and app feedback against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {

    @Before
    public void startServer() {
        // ensureStarted runs before every test and reset gives each test StubServer's starting
        // state. clearAll empties the preferences, so no test begins logged in.
        StubServer.ensureStarted();
        StubServer.reset();
        PrefsHelper.clearAll();
    }

    static SettingActivity settings() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * Requires the latest dialog to be a CommonDialog that is showing, presses its confirm view,
     * and idles the main looper so the confirm handler's queued work has run before the caller
     * checks results.
     */
    static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof CommonDialog && d.isShowing());
        d.findViewById(R.id.tv_dialog_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void clearCacheShowsTheSizeBeforeAndAfter() throws Exception {
        // Writes a 2048-byte file into the app cache directory so the shown size is known in
        // advance: 2048 / 1024 gives the 2.00K asserted below.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.cache");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        SettingActivity s = settings();
        assertEquals("2.00K", text(s, R.id.tv_cache_size));
        click(s, R.id.item_clear_cache);
        confirm();
        assertEquals("缓存清除完成", ShadowToast.getTextOfLatestToast());
        // After clearing, the size reads 0K with no decimals, and the file itself no longer
        // exists.
        assertEquals("0K", text(s, R.id.tv_cache_size));
        assertFalse(cached.exists());
    }

    @Test
    public void checkForUpdatesOffersANewerVersionOnly() throws Exception {
        SettingActivity s = settings();
        click(s, R.id.item_check_upgrade);
        // With StubServer's default version, the check ends with the up-to-date toast and leaves
        // the upgrade flag false.
        waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppPrefs.isNeedUpgrade());

        // The version is set on StubServer together with a download URL on StubServer's own base
        // address. The next check then shows VersionUpdateDialog and sets the upgrade flag.
        StubServer.setAppVersion("1.0.4", StubServer.ensureStarted() + "/files/app.apk");
        click(s, R.id.item_check_upgrade);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof VersionUpdateDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AppPrefs.isNeedUpgrade());
        // A freshly built SettingActivity shows the upgrade mark, so the flag is read from
        // AppPrefs when the screen opens.
        assertEquals(View.VISIBLE, settings().ivNeedUpgrade.getVisibility());
    }

    @Test
    public void mobileDataPlaybackSwitchIsStoredAndReadBack() {
        SettingActivity s = settings();
        assertFalse(s.switchButtonPlay.isChecked());
        s.switchButtonPlay.toggle();
        // idleFor moves the looper clock forward one second, so work posted with a delay also
        // runs. A plain idle only runs what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(AppPrefs.isNoWifiPlay());
        // The switch on a new activity is checked, which shows its state comes from AppPrefs.
        assertTrue(settings().switchButtonPlay.isChecked());
    }

    @Test
    public void logOutClearsTheUserAndOpensTheSignInChoice() {
        SettingActivity out = settings();
        // While logged out, both the log-out button and the close-account entry are hidden.
        assertEquals(View.GONE, out.btnLogout.getVisibility());
        assertEquals(View.GONE, out.item_close_account.getVisibility());

        login("13900000011");
        SettingActivity s = settings();
        assertEquals(View.VISIBLE, s.btnLogout.getVisibility());
        click(s, R.id.btn_logout);
        confirm();
        // Confirming log out resets the login flag, and sets the user id and nickname to empty
        // strings. It then finishes the settings screen and starts LoginGuidanceActivity.
        assertFalse(AppPrefs.isLogin());
        assertEquals("", AppPrefs.getUserTableId());
        assertEquals("", AppPrefs.getNickName());
        assertTrue(s.isFinishing());
        assertStarts(LoginGuidanceActivity.class, nextStarted());
    }

    @Test
    public void aboutAndCloseAccountOpenTheirScreens() {
        login("13900000012");
        SettingActivity s = settings();
        click(s, R.id.item_about);
        assertStarts(AboutActivity.class, nextStarted());
        // The about screen is only built, not inspected, and building it does not stop s from
        // handling the next click.
        Robolectric.buildActivity(AboutActivity.class).setup();
        click(s, R.id.item_close_account);
        assertStarts(CloseAccountActivity.class, nextStarted());
    }

    @Test
    public void feedbackChecksTheLengthAndSendsTheChosenType() throws Exception {
        login("13900000013");
        FeedBackActivity f = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Suggest is selected at start, and choosing other clears it. The type views therefore
        // behave as a single choice.
        assertTrue(f.tvTypeSuggest.isSelected());
        click(f, R.id.tv_type_other);
        assertTrue(f.tvTypeOther.isSelected());
        assertFalse(f.tvTypeSuggest.isSelected());

        f.etContent.setText("太短了");
        // Three characters give 3/200 and the tg_color5 button text. Submit is then refused with
        // the at-least-ten toast and nothing is sent.
        assertEquals("3/200", text(f, R.id.tv_zishu));
        assertEquals(f.getResources().getColor(R.color.tg_color5), f.btnSubmit.getCurrentTextColor());
        click(f, R.id.btn_submit);
        assertEquals("请至少输入10个字", ShadowToast.getTextOfLatestToast());
        assertTrue(StubServer.log("suggestion").isEmpty());

        StringBuilder longText = new StringBuilder();
        // Twenty-five copies of a ten-character phrase make 250 characters. The field keeps 200,
        // and the button text turns tg_color10 once the length is acceptable.
        for (int i = 0; i < 25; i++) longText.append("题目解析很清楚，谢谢");
        f.etContent.setText(longText);
        assertEquals(200, f.etContent.length());
        assertEquals("200/200", text(f, R.id.tv_zishu));
        assertEquals(f.getResources().getColor(R.color.tg_color10), f.btnSubmit.getCurrentTextColor());
        click(f, R.id.btn_submit);
        waitFor(f::isFinishing);
        List<Map<String, Object>> sent = StubServer.log("suggestion");
        assertEquals(1, sent.size());
        // The other type goes out as TypeID 3, the logged-in phone as UserTel, and Content is the
        // first 200 characters of what was typed.
        assertEquals("3", String.valueOf(sent.get(0).get("TypeID")));
        assertEquals("13900000013", String.valueOf(sent.get(0).get("UserTel")));
        assertEquals(longText.substring(0, 200), String.valueOf(sent.get(0).get("Content")));

        // logged out: the kept phone of the last account is not sent
        AppPrefs.clearUserData();
        FeedBackActivity out = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        out.etContent.setText(longText);
        click(out, R.id.btn_submit);
        waitFor(out::isFinishing);
        // Index 1 is the second suggestion logged in this test, the one sent after clearUserData,
        // and its UserTel is empty.
        assertEquals("", String.valueOf(StubServer.log("suggestion").get(1).get("UserTel")));
    }
}

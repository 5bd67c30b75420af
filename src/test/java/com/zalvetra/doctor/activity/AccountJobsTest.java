/*
 * Drives each account screen under Robolectric against StubServer, seeding accounts and reading
 * sent SMS codes there. Helpers type into fields, take the next started intent from the shadow
 * application and build that screen, so a flow moves on screen by screen. Every started activity
 * must be consumed, in order, through nextIntent or next. StubServer.reset and
 * PrefsHelper.clearAll run before every test.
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
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.doctor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import app.dialog.CommonDialog;
import app.ui.widget.LoginPromptDialog;
import app.util.AppPrefs;
import app.util.PrefsHelper;
import okhttp3.OkHttpClient;
import stubserver.StubServer;

/** Account jobs through their screens against the server stand-in: login guidance, password and SMS login, register, reset, closing the account, choosing the exam. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Before
    public void startServer() {
        StubServer.ensureStarted();
        StubServer.reset();
        // the prefs file outlives a test in the same sandbox
        PrefsHelper.clearAll();
    }

    /**
     * setText fires the field's text watchers as typing would, which is what enables the register
     * button in throughSmsCode.
     */
    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Returns only the latest toast, so a check must come right after the action that raised it.
     */
    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static Intent nextIntent() {
        // Waits because a screen may start the next one only after an asynchronous reply.
        // getNextStartedActivity then removes the intent from the queue, so each intent is read
        // once.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Asserts that the next started screen is cls and starts it with that intent. */
    static <T extends Activity> T next(Class<T> cls) {
        Intent intent = nextIntent();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Builds the screen from the real intent, so it sees the extras the previous screen put
        // in.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static CommonDialog commonDialog() {
        // Dismissed dialogs stay in getShownDialogs, so the one wanted is the first CommonDialog
        // that is still showing.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof CommonDialog && d.isShowing()));
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof CommonDialog && d.isShowing()) return (CommonDialog) d;
        return null;
    }

    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    static void clickSpan(Activity a, int spanIndex) {
        // Spans are indexed in text order; on the guidance screen, 0 opens the user agreement page
        // and 1 the privacy page.
        TextView tv = a.findViewById(R.id.tv_agreement);
        ((Spanned) tv.getText()).getSpans(0, tv.length(), ClickableSpan.class)[spanIndex].onClick(tv);
    }

    static <T extends Activity> T start(Class<T> cls, String fromType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        // Without fromType no extra is added, for screens that read none.
        if (fromType != null) intent.putExtra("FromType", fromType);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Phone -> SMS code -> password screen (register and reset share it). */
    static PasswordSettingActivity throughSmsCode(String phone, String fromType) {
        RegisterActivity register = start(RegisterActivity.class, fromType);
        assertFalse(register.btnRegister.isEnabled());
        type(register, R.id.et_phone, phone);
        assertTrue(register.btnRegister.isEnabled());
        click(register, R.id.btn_register);
        CheckSmsCodeActivity check = next(CheckSmsCodeActivity.class);
        assertEquals(phone, check.phone);
        // A wrong code comes first to check the rejection toast, then the code StubServer last
        // sent to this phone.
        type(check, R.id.et_msg_code, "000000");
        click(check, R.id.btn_next);
        waitFor(() -> "验证码错误".equals(toast()));
        type(check, R.id.et_msg_code, StubServer.lastSmsCode(phone));
        click(check, R.id.btn_next);
        return next(PasswordSettingActivity.class);
    }

    @Test
    public void guidanceOffersEachWayToSignIn() throws Exception {
        LoginGuidanceActivity guidance = start(LoginGuidanceActivity.class, null);
        click(guidance, R.id.btn_login);
        assertEquals(LoginActivity.class.getName(), nextIntent().getComponent().getClassName());
        click(guidance, R.id.btn_register);
        Intent register = nextIntent();
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        // FromType marks the flow, which the shared register, code and password screens read to
        // tell register from reset.
        assertEquals("Register", register.getStringExtra("FromType"));
        click(guidance, R.id.tv_duanxin);
        assertEquals(SMSLoginActivity.class.getName(), nextIntent().getComponent().getClassName());
        clickSpan(guidance, 0);
        Intent agreement = nextIntent();
        assertEquals(HtmlActivity.class.getName(), agreement.getComponent().getClassName());
        assertTrue(agreement.getStringExtra("webview_url").endsWith("zhucexieyi.html"));
        clickSpan(guidance, 1);
        assertTrue(nextIntent().getStringExtra("webview_url").endsWith("yszc.html"));
        // look around without an account: no exam chosen yet, so choose one first
        click(guidance, R.id.tv_kankan);
        assertEquals(ChooseExamActivity.class.getName(), nextIntent().getComponent().getClassName());
        assertTrue(guidance.isFinishing());
    }

    @Test
    public void loginWithPasswordStoresUserAndLeaves() throws Exception {
        stubserver.Backend.Account acc = StubServer.addAccount("13800000001", "abc123");
        // A guidance screen kept in the background, to check where it sends the user once login
        // has finished.
        ActivityController<LoginGuidanceActivity> guidance = Robolectric.buildActivity(LoginGuidanceActivity.class).setup();
        LoginActivity login = start(LoginActivity.class, null);
        // A login prompt shown over the login screen, to check that a successful login dismisses
        // it.
        LoginPromptDialog prompt = new LoginPromptDialog(login);
        prompt.show();
        final List<String> logged = new ArrayList<>();
        // Captures OkHttp's java.util.logging output, so the password check below covers the HTTP
        // log as well as ShadowLog.
        Logger http = Logger.getLogger(OkHttpClient.class.getName());
        Handler keep = new Handler() {
            @Override public void publish(LogRecord record) { logged.add(record.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        http.addHandler(keep);

        // Empty fields are checked on the device, phone before password, each with its own toast.
        click(login, R.id.btn_login);
        assertEquals("请输入手机号", toast());
        type(login, R.id.et_phone, "13800000001");
        click(login, R.id.btn_login);
        assertEquals("请输入密码", toast());

        type(login, R.id.et_password, "wrong1");
        click(login, R.id.btn_login);
        // A wrong password is reported in a CommonDialog rather than a toast, and no login is
        // stored.
        assertEquals("账号或密码错误", text(commonDialog(), R.id.tv_dialog_body));
        commonDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        assertFalse(AppPrefs.isLogin());

        type(login, R.id.et_password, "abc123");
        click(login, R.id.btn_login);
        // The screen finishes only after the server answers, hence waitFor.
        waitFor(login::isFinishing);
        assertTrue(AppPrefs.isLogin());
        assertEquals(String.valueOf(acc.UserTableId), AppPrefs.getUserTableId());
        assertEquals(acc.AuthKey, AppPrefs.getUserAuthKey());
        assertEquals("13800000001", AppPrefs.getUserPhone());
        assertEquals(acc.NickName, AppPrefs.getNickName());
        // neither the device log nor the HTTP log holds the password
        http.removeHandler(keep);
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) logged.add(item.msg);
        assertFalse(logged.stream().anyMatch(m -> m != null && m.contains("abc123")));
        // the login event closed the prompt
        assertFalse(prompt.isShowing());
        // back on the guidance screen the user goes on into the app
        guidance.pause().resume();
        assertEquals(ChooseExamActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    @Test
    public void smsLoginSignsUpANewPhone() throws Exception {
        SMSLoginActivity sms = start(SMSLoginActivity.class, null);
        type(sms, R.id.et_phone, "13800000002");
        click(sms, R.id.btn_login);
        // Login without a code is refused with a toast.
        assertEquals("请输入验证码", toast());
        click(sms, R.id.tv_get_code);
        waitFor(() -> "验证码已发送".equals(toast()));
        // This phone has no account before this step. Logging in with the sent code creates one,
        // and its UserTableId is then stored.
        type(sms, R.id.et_code, StubServer.lastSmsCode("13800000002"));
        click(sms, R.id.btn_login);
        waitFor(sms::isFinishing);
        assertTrue(AppPrefs.isLogin());
        assertEquals(String.valueOf(StubServer.account("13800000002").UserTableId), AppPrefs.getUserTableId());
    }

    @Test
    public void registerChecksPasswordsThenChoosesExam() throws Exception {
        PasswordSettingActivity pwd = throughSmsCode("13800000003", "Register");
        assertEquals("完成注册", pwd.btnNext.getText().toString());
        // Each row holds the password, the repeat and the expected toast. The fourth row shows
        // that a repeat of 17 characters is rejected for length before the two entries are
        // compared.
        String[][] checks = {{"", "", "请输入密码"}, {"abc123", "", "请再次输入密码"}, {"abc12", "abc12", "请输入6-16位中英文字符"},
                {"abc123", "abc1234567890abcd", "请输入6-16位中英文字符"}, {"abc123", "abc124", "两次密码输入不一致"}};
        for (String[] c : checks) {
            type(pwd, R.id.et_password, c[0]);
            type(pwd, R.id.et_password_2, c[1]);
            click(pwd, R.id.btn_next);
            assertEquals(c[2], toast());
        }
        // None of the refused tries created the account.
        assertNull(StubServer.account("13800000003"));
        // Only the repeat changes, because the password field still holds abc123 from the last
        // row.
        type(pwd, R.id.et_password_2, "abc123");
        click(pwd, R.id.btn_next);
        assertEquals(ChooseExamActivity.class.getName(), nextIntent().getComponent().getClassName());
        assertEquals("注册成功", toast());
        assertEquals("abc123", StubServer.account("13800000003").Password);
        assertTrue(AppPrefs.isLogin());
        assertEquals(String.valueOf(StubServer.account("13800000003").UserTableId), AppPrefs.getUserTableId());
    }

    @Test
    public void resetPasswordThenLogInWithTheNewOne() throws Exception {
        StubServer.addAccount("13800000004", "old111");
        // With ForgetPassword the same three screens reset an existing account, and the password
        // screen's button text differs.
        PasswordSettingActivity pwd = throughSmsCode("13800000004", "ForgetPassword");
        assertEquals("确认修改", pwd.btnNext.getText().toString());
        type(pwd, R.id.et_password, "new222");
        type(pwd, R.id.et_password_2, "new222");
        click(pwd, R.id.btn_next);
        // After the reset the user lands on login and signs in with the new password.
        LoginActivity login = next(LoginActivity.class);
        assertEquals("修改成功", toast());
        type(login, R.id.et_phone, "13800000004");
        type(login, R.id.et_password, "new222");
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
        assertTrue(AppPrefs.isLogin());
    }

    @Test
    public void phoneCheckOffersLoginOrRegister() throws Exception {
        StubServer.addAccount("13800000005", "abc123");
        // A registered phone in the register flow: confirming the dialog opens login and finishes
        // this screen.
        RegisterActivity register = start(RegisterActivity.class, "Register");
        type(register, R.id.et_phone, "13800000005");
        click(register, R.id.btn_register);
        CommonDialog dialog = commonDialog();
        assertEquals("该手机号已注册，请直接登录", text(dialog, R.id.tv_dialog_body));
        dialog.findViewById(R.id.tv_dialog_confirm).performClick();
        assertEquals(LoginActivity.class.getName(), nextIntent().getComponent().getClassName());
        assertTrue(register.isFinishing());

        // An unknown phone in the reset flow: confirming opens register with FromType switched to
        // Register and the phone carried over, so the button is already enabled.
        RegisterActivity forget = start(RegisterActivity.class, "ForgetPassword");
        type(forget, R.id.et_phone, "13800000006");
        click(forget, R.id.btn_register);
        dialog = commonDialog();
        assertEquals("该手机号未注册", text(dialog, R.id.tv_dialog_body));
        dialog.findViewById(R.id.tv_dialog_confirm).performClick();
        RegisterActivity again = next(RegisterActivity.class);
        assertEquals("Register", again.fromType);
        assertEquals("13800000006", again.etPhone.getText().toString());
        assertTrue(again.btnRegister.isEnabled());
    }

    @Test
    public void closeAccountNeedsTheBoxThenRemovesTheAccount() throws Exception {
        stubserver.Backend.Account acc = StubServer.addAccount("13800000007", "abc123");
        // Seeds a logged-in state directly through prefs instead of going through the login
        // screens.
        AppPrefs.setLogin(true);
        AppPrefs.setUserTableId(String.valueOf(acc.UserTableId));
        CloseAccountActivity close = start(CloseAccountActivity.class, null);
        // The checkbox enables and disables the button both ways.
        assertFalse(close.btnCloseAccount.isEnabled());
        close.cbAgree.setChecked(true);
        assertTrue(close.btnCloseAccount.isEnabled());
        close.cbAgree.setChecked(false);
        assertFalse(close.btnCloseAccount.isEnabled());
        close.cbAgree.setChecked(true);
        click(close, R.id.btn_close_account);
        assertEquals(LoginGuidanceActivity.class.getName(), nextIntent().getComponent().getClassName());
        assertNull(StubServer.account("13800000007"));
        assertFalse(AppPrefs.isLogin());
        // Closing the account leaves the stored user id as an empty string, not null.
        assertEquals("", AppPrefs.getUserTableId());
    }

    @Test
    public void chooseExamStoresCategoryAndSubjectsThenOpensMain() throws Exception {
        ChooseExamActivity choose = start(ChooseExamActivity.class, null);
        // The categories load from the server, and the first category's subjects are shown first.
        waitFor(() -> choose.directoryList.size() == 2);
        assertEquals(1011, choose.subDirectoryList.get(0).getDirectoryID());
        choose.findViewById(R.id.tv_title_right).performClick();
        assertEquals("请至少选择一个科目", toast());

        RecyclerView categories = choose.findViewById(R.id.rv_directory);
        RecyclerView subjects = choose.findViewById(R.id.rv_sub_directory);
        // idle lets the RecyclerViews lay out, so view holders exist before they are clicked.
        idle();
        // Choosing the second category replaces the subject list with that category's subjects.
        categories.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals(102, choose.selectedDirectoryId);
        assertEquals(1021, choose.subDirectoryList.get(0).getDirectoryID());
        subjects.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertTrue(subjects.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_choosed).isShown());
        // With one subject chosen, confirming stores the choice and opens MainActivity.
        choose.findViewById(R.id.tv_title_right).performClick();

        Intent main = nextIntent();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(AppPrefs.getHasChooseExam());
        assertEquals(102, AppPrefs.getDirectoryId2());
        assertEquals(1021, AppPrefs.getDirectoryId3());
        assertEquals("药学专业知识", AppPrefs.getDirectoryName3());
        assertEquals(1, AppPrefs.getDirectoryList3().size());
        assertEquals(1021, AppPrefs.getDirectoryList3().get(0).getDirectoryID());
    }
}

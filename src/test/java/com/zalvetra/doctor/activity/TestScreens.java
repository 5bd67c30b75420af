/*
 * Static helpers shared by the screen tests, all running on Robolectric's paused main looper.
 * logIn prepares StubServer and AppPrefs so a screen opens as a logged-in user, and reopenClicks
 * resets ButterKnife's static click gate. click, tab and waitFor each idle the main looper after
 * acting, because handlers and server replies only take effect once queued work runs. waitFor also
 * polls in real time, since StubServer replies come from other threads. The remaining helpers read
 * the screen: list rows, text looked up by id or searched through the view tree, the dialogs
 * Robolectric recorded, and the newest feedback StubServer logged.
 */
package com.zalvetra.doctor.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.doctor.R;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import app.dialog.CommonDialog;
import app.util.AppPrefs;
import butterknife.internal.DebouncingOnClickListener;
import stubserver.StubServer;

/** What the screen tests share: a logged-in user on the seed data, waiting for replies, clicking, reading the screen. */
class TestScreens {

    /** A fresh server state and a logged-in user in 临床执业医师 / 内科学; returns the user id. */
    static int logIn(String phone) {
        StubServer.ensureStarted();
        StubServer.reset();
        // addAccount returns the created record. Its UserTableId is stored in AppPrefs as a
        // string, so screens send the same id StubServer knows.
        int userId = StubServer.addAccount(phone, "123456").UserTableId;
        AppPrefs.setLogin(true);
        AppPrefs.setUserTableId(String.valueOf(userId));
        AppPrefs.setDirectoryId2(101);
        AppPrefs.setDirectoryId3(1011);
        // The gate is static, so it is reopened for every test that logs in.
        reopenClicks();
        return userId;
    }

    /** ButterKnife lets one click through per main-looper turn; a test that ended right after a click leaves it shut. */
    static void reopenClicks() {
        try {
            java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // enabled is a static field, hence the null target. If the field cannot be found or
            // set, the test fails with an AssertionError.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks, then lets the main looper run (the click handlers post work, and ButterKnife re-opens clicks there). */
    static void click(View view) {
        view.performClick();
        idle();
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** Shows tab `position` of the pager and returns its page (FragmentPagerAdapter's tag). */
    @SuppressWarnings("unchecked")
    static <T> T tab(ViewPagerActivity activity, int position) {
        // setCurrentItem followed by idle makes sure the page at position has been added before it
        // is looked up by its FragmentPagerAdapter tag, android:switcher:<pager id>:<position>.
        activity.vp_content.setCurrentItem(position, false);
        idle();
        return (T) activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + activity.vp_content.getId() + ":" + position);
    }

    /** Runs the main looper until the condition holds; the server stand-in answers on its own threads. */
    static void waitFor(BooleanSupplier condition) {
        // Allows ten seconds of wall time. Each round idles the looper, tests the condition, then
        // parks for 20 ms so server threads can reply without a busy spin.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            // The deadline is checked only after the condition, so a condition that is already
            // true never times out.
            assertTrue("timed out", System.currentTimeMillis() < end);
            LockSupport.parkNanos(20_000_000L);
        }
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Lays the list out on a fixed 720 by 1280 area, so RecyclerView binds rows before the
        // holder lookup.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Some text below view holds that text. */
    static boolean shows(View view, String text) {
        // Matches a substring at any visibility, whereas showsText requires the view to be visible
        // and the text to match exactly.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** A visible text below view is exactly that text. */
    static boolean showsText(View view, String text) {
        // A hidden view hides its whole subtree, so the search stops there.
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The last CommonDialog shown (loading dialogs are plain Dialogs). */
    static Dialog commonDialog() {
        Dialog last = null;
        // getShownDialogs also lists dialogs that were dismissed. The loop keeps the last
        // CommonDialog, so a plain loading dialog shown later does not hide it.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof CommonDialog) last = d;
        return last;
    }

    static <T extends Dialog> T shown(Class<T> type) {
        // Unlike commonDialog, this returns the first match that is still showing, or null if
        // there is none.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (type.isInstance(d) && d.isShowing()) return type.cast(d);
        return null;
    }

    static String body(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tv_dialog_body)).getText().toString();
    }

    /** The feedback the server was sent last. */
    static Map<String, Object> lastFeedback() {
        // Waits for at least one feedback request, then returns the newest one.
        waitFor(() -> !StubServer.log("feedback").isEmpty());
        List<Map<String, Object>> log = StubServer.log("feedback");
        return log.get(log.size() - 1);
    }
}

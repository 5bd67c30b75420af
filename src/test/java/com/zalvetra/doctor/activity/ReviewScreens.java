package com.zalvetra.doctor.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import app.util.AppPrefs;
import stubserver.StubServer;

/** What the issue 9 tests share: a logged-in user on the seed data, waiting for replies, reading rows. */
class ReviewScreens {

    /** A fresh server state and a logged-in user in 临床执业医师 / 内科学; returns the user id. */
    static int logIn(String phone) {
        StubServer.ensureStarted();
        StubServer.reset();
        int userId = StubServer.addAccount(phone, "123456").UserTableId;
        AppPrefs.setLogin(true);
        AppPrefs.setUserTableId(String.valueOf(userId));
        AppPrefs.setDirectoryId2(101);
        AppPrefs.setDirectoryId3(1011);
        // ButterKnife lets one click through per main-looper turn; a test that ended right after a click leaves it shut
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return userId;
    }

    /** Clicks, then lets the main looper run (the click handlers post work, and ButterKnife re-opens clicks there). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shows tab `position` of the pager and returns its page (FragmentPagerAdapter's tag). */
    @SuppressWarnings("unchecked")
    static <T> T tab(ViewPagerActivity activity, int position) {
        activity.vp_content.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        return (T) activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + activity.vp_content.getId() + ":" + position);
    }

    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 8000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}

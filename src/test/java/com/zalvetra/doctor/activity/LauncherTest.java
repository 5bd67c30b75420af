/*
 * Drives LauncherActivity under Robolectric and checks which screen it routes to and whether it
 * finishes. Each test first writes the relevant AppPrefs flags, then builds the activity. It then
 * either lets the main looper run past the countdown or clicks a view. Finally it reads the next
 * started intent from the activity's shadow. The stub server is started once and the preferences
 * file is wiped before every test, so the order the tests run in cannot change their outcome.
 */
package com.zalvetra.doctor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.ui.widget.PrivacyDialog;
import app.util.AppPrefs;
import app.util.PrefsHelper;
import stubserver.StubServer;

/** The launcher asks for consent on a first start, then routes by first launch and login state. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Before
    public void startServer() {
        StubServer.ensureStarted();
        // the prefs file outlives a test in the same sandbox
        PrefsHelper.clearAll();
    }

    /**
     * setup() takes the activity through create, start and resume, so the launcher's start-up
     * decision has already been made when this returns.
     */
    private LauncherActivity launch() {
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    @Test
    public void firstStartShowsPrivacyDialogAndAgreeingRoutesToLoginGuidance() {
        LauncherActivity launcher = launch();
        // the 3 s countdown ends, nothing opens behind the dialog
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // ShadowDialog records the most recently shown dialog, so this finds the consent dialog
        // without holding a reference to it.
        assertTrue(ShadowDialog.getLatestDialog() instanceof PrivacyDialog);
        assertEquals(null, shadowOf(launcher).getNextStartedActivity());
        // Showing the dialog alone stores nothing; consent is written only by the agree click
        // below.
        assertFalse(AppPrefs.isAgreeProtocol());

        ShadowDialog.getLatestDialog().findViewById(com.zalvetra.doctor.R.id.tv_agree).performClick();
        assertTrue(AppPrefs.isAgreeProtocol());
        // first launch: one-key login (stand-in: unavailable) -> login guidance
        assertEquals(LoginGuidanceActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void laterStartLoggedOutSkipsDialogAndOpensChooseExam() {
        // Consent already given and an exam already chosen make this a later start, so neither the
        // consent dialog nor first-launch routing applies.
        AppPrefs.setAgreeProtocol(true);
        AppPrefs.setHasChooseExam(true);
        // the login flag without a stored user counts as logged out
        AppPrefs.setLogin(true);
        LauncherActivity launcher = launch();
        // Tapping skip routes at once, without idling the looper through the countdown.
        launcher.findViewById(com.zalvetra.doctor.R.id.tv_skip).performClick();
        // A null latest dialog proves that no dialog at all was shown during this launch.
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(ChooseExamActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void laterStartLoggedInOpensMain() {
        AppPrefs.setAgreeProtocol(true);
        AppPrefs.setHasChooseExam(true);
        AppPrefs.setLogin(true);
        // Only with a stored user id alongside the login flag does the launcher treat the user as
        // logged in.
        AppPrefs.setUserTableId("7");
        LauncherActivity launcher = launch();
        // This test waits out the countdown instead of tapping skip, so routing by timer is
        // covered as well as routing by click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // assertEquals on the whole flag word requires exactly these two flags and no others.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, next.getFlags());
        assertTrue(launcher.isFinishing());
    }
}

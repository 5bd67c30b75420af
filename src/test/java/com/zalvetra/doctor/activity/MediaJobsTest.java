/*
 * Covers the Find tab, the live class list, the replay player and the free-class page against the
 * stub server. ShadowMediaPlayer makes every video 600,000 ms long. Tests seed progress either on
 * the server through the app's own API client or on the device through LearnHistoryDao. They then
 * open an activity with a hand-built intent and advance the main looper clock with play to stand
 * in for playback time. Finally they check positions, dialogs, started intents and the positions
 * the stub server recorded. Login is per test: logIn creates the account and writes it to
 * preferences, and tests of login prompts call it midway.
 */
package com.zalvetra.doctor.activity;

import static com.zalvetra.doctor.activity.TestScreens.lastFeedback;
import static com.zalvetra.doctor.activity.TestScreens.reopenClicks;
import static com.zalvetra.doctor.activity.TestScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.request.LearnRequest;
import com.zalvetra.doctor.customView.FeedBackPopupWindow;
import com.zalvetra.doctor.fragment.FindFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import app.api.ApiClientFactory;
import app.core.main.db.dao.LearnHistoryDao;
import app.core.main.db.entity.LearnRecord;
import app.ui.widget.LoginPromptDialog;
import app.util.AppPrefs;
import app.util.PrefsHelper;
import stubserver.StubServer;

/**
 * The Find tab, the live class list, the replay player, the free class; and the rules they rest on
 * (which lesson plays next, the saved position, when the rating is offered). Every video lasts 10 minutes (ShadowMediaPlayer).
 */
@RunWith(RobolectricTestRunner.class)
public class MediaJobsTest {

    /**
     * Ten minutes in milliseconds; every media source reports this duration, and the
     * finished-video tests play one second past it (601 s).
     */
    static final int VIDEO_MS = 600_000;
    /**
     * Set by logIn; saveOnServer and the playPosition lookups depend on it, so those tests must
     * call logIn first.
     */
    int userId;

    @Before
    public void setUp() throws Exception {
        StubServer.ensureStarted();
        StubServer.reset();
        PrefsHelper.clearAll();
        reopenClicks();
        // Every source gets the 600,000 ms duration and a preparation delay of 0, so preparing
        // completes without waiting.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(VIDEO_MS, 0));
        // Without this, playback on mobile data waits for a continue tap, as the mobile-data test
        // shows after turning it back off.
        AppPrefs.setNoWifiPlay(true); // Robolectric's network is mobile data: the setting lets videos play on it
    }

    void logIn() {
        StubServer.addAccount("13800000011", "123456");
        // The account is read back to get the UserTableId the stub server assigned.
        userId = StubServer.account("13800000011").UserTableId;
        AppPrefs.setLogin(true);
        AppPrefs.setUserTableId(String.valueOf(userId));
        AppPrefs.setUserPhone("13800000011");
    }

    static void play(long seconds) {
        // Advancing the looper clock also advances ShadowMediaPlayer's position, so play(30)
        // amounts to 30 s of playback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** progress the server keeps for a lesson, as the app uploads it */
    void saveOnServer(int lessonId, int positionMs) {
        // One record holds lesson id, full duration, position in milliseconds and a Unix-seconds
        // timestamp; toBlocking().first() waits until the stub server has stored it, before the
        // player is opened.
        LearnRequest request = new LearnRequest(userId);
        request.setRecord(Collections.singletonList(new LearnRequest.RecordBean(lessonId, VIDEO_MS, positionMs, System.currentTimeMillis() / 1000)));
        ApiClientFactory.getInstance().createApiService().submitLearn(request).toBlocking().first();
    }

    static FeedBackPopupWindow latestFeedbackPopup() throws Exception {
        // Polls so the popup has time to appear after the click; a popup that exists but is not
        // showing does not count.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof FeedBackPopupWindow && ShadowDialog.getLatestDialog().isShowing());
        return (FeedBackPopupWindow) ShadowDialog.getLatestDialog();
    }

    // ---------------------------------------------------------------- Find tab, live class list

    @Test
    public void findTabShowsThatALiveClassIsOnAndOpensTheList() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FindFragment find = new FindFragment();
        // commitNow attaches the fragment synchronously, so its views exist before waitFor starts
        // polling.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, find).commitNow();
        // The info row becomes visible once live status has loaded, showing the on-air label.
        waitFor(() -> find.ll_info.getVisibility() == View.VISIBLE);
        assertEquals("直播中", find.tvZhibo.getText().toString());

        find.ll_openclass.performClick();
        // Tapping the open-class row starts the live class list activity.
        assertEquals(LiveClassListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    LiveClassListActivity openLiveList() throws Exception {
        // Returns a list already laid out, which tapRow needs, since view holders exist only after
        // layout.
        LiveClassListActivity a = Robolectric.buildActivity(LiveClassListActivity.class).setup().get();
        waitFor(() -> a.adapter.getItemCount() > 0);
        RecyclerView rv = a.findViewById(R.id.rv_live_class);
        // Manual measure and layout at 1080x1920 creates view holders for all rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return a;
    }

    static void tapRow(LiveClassListActivity a, int adapterPosition) {
        ((RecyclerView) a.findViewById(R.id.rv_live_class)).findViewHolderForAdapterPosition(adapterPosition).itemView.performClick();
    }

    @Test
    public void liveListIsGroupedAsTheServerGivesIt() throws Exception {
        LiveClassListActivity a = openLiveList();
        // 正在直播 601 602 | 即将开始 603 | 精彩回放 604 605
        assertEquals(8, a.adapter.getItemCount());
        assertEquals(3, a.groups.size());
        assertEquals("正在直播", a.groups.get(0).getTitle());
        assertEquals("精彩回放", a.groups.get(2).getTitle());
        RecyclerView rv = a.findViewById(R.id.rv_live_class);
        assertEquals("即将开始", ((TextView) rv.findViewHolderForAdapterPosition(3).itemView).getText().toString());
        assertEquals("药理学考点直播", ((TextView) rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_live_name)).getText().toString());
    }

    @Test
    public void joiningALiveClassNeedsLoginThenOpensItsRoom() throws Exception {
        LiveClassListActivity a = openLiveList();
        // Logged out, tapping a live opens the login prompt and starts nothing.
        tapRow(a, 2);
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginPromptDialog);
        assertNull(shadowOf(a).getNextStartedActivity());

        logIn();
        tapRow(a, 2); // TypeLiveId 4: CC login, then the CC room
        // waitFor is needed only for the CC row, which opens its room after a login step; the
        // Gensee tap below starts its room at once.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent cc = shadowOf(a).getNextStartedActivity();
        assertEquals(LiveCCDocActivity.class.getName(), cc.getComponent().getClassName());
        assertEquals("602", cc.getStringExtra("LiveId"));
        assertEquals("药理学考点直播", cc.getStringExtra("LiveName"));

        // Idling lets the previous tap's posted work finish before the next tap.
        shadowOf(Looper.getMainLooper()).idle();
        tapRow(a, 1); // TypeLiveId 3: Gensee room
        Intent gensee = shadowOf(a).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), gensee.getComponent().getClassName());
        assertEquals("18601", gensee.getStringExtra("Num"));

        shadowOf(Looper.getMainLooper()).idle();
        tapRow(a, 4); // not started yet: nothing
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void aReplayOpensThePlayerWithItsVideo() throws Exception {
        LiveClassListActivity a = openLiveList();
        tapRow(a, 6);
        Intent mp4 = shadowOf(a).getNextStartedActivity();
        assertEquals(MediaPlayerActivity.class.getName(), mp4.getComponent().getClassName());
        // The path is the stub server's base URL plus the replay file, and lesson_id carries 7604
        // for live 604.
        assertTrue(mp4.getStringExtra("strVideoPath").endsWith("/cdn/replay/604.mp4"));
        assertEquals(7604, mp4.getIntExtra("lesson_id", 0));

        shadowOf(Looper.getMainLooper()).idle();
        tapRow(a, 7); // not an .mp4: the CDN's m3u8
        assertTrue(shadowOf(a).getNextStartedActivity().getStringExtra("strVideoPath").endsWith("/replay/605/low.m3u8"));
    }

    // ---------------------------------------------------------------- replay player

    ActivityController<MediaPlayerActivity> replay(int lessonId) {
        // ensureStarted's return value serves as the URL prefix of the video path.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaPlayerActivity.class)
                .putExtra("lessonName", "消化系统精讲（回放）").putExtra("strVideoPath", StubServer.ensureStarted() + "/cdn/replay/604.mp4")
                .putExtra("lesson_id", lessonId).putExtra("paras_videotype", 1);
        return Robolectric.buildActivity(MediaPlayerActivity.class, intent).setup();
    }

    @Test
    public void replayResumesAtTheServersPositionElseTheLocalOne() throws Exception {
        logIn();
        saveOnServer(7604, 90_000);
        MediaPlayerActivity a = replay(7604).get();
        // Lesson 7604 has 90,000 ms saved on the server, and playback starts at or past that
        // point.
        waitFor(() -> a.videoItemView.getCurrentPosition() >= 90_000);

        // nothing on the server: the position kept on this device
        new LearnHistoryDao().save(new LearnRecord("7605", 42_000, VIDEO_MS, 2, 0));
        MediaPlayerActivity b = replay(7605).get();
        waitFor(() -> b.videoItemView.getCurrentPosition() >= 42_000);
        assertTrue(b.videoItemView.getCurrentPosition() < 90_000);
    }

    @Test
    public void pausingSavesTheProgressLocallyAndOnTheServer() throws Exception {
        logIn();
        ActivityController<MediaPlayerActivity> c = replay(7604);
        // Waiting for a duration ensures playback started before the clock advances.
        waitFor(() -> c.get().videoItemView.getDuration() > 0);
        play(30);
        // Pausing saves progress: the server stores seconds (30) while the device record stores
        // milliseconds (30,000).
        c.pause();
        waitFor(() -> StubServer.playPosition(userId, 7604) != null);
        assertEquals(30L, (long) StubServer.playPosition(userId, 7604));
        assertEquals(30_000, new LearnHistoryDao().query("7604").getPlayTime());
    }

    @Test
    public void ratingIsOfferedUntilGivenThenShown() throws Exception {
        MediaPlayerActivity a = replay(7604).get();
        // Logged out, the rating button only shows the login prompt.
        a.findViewById(R.id.iv_feedback2).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginPromptDialog);

        logIn();
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.iv_feedback2).performClick();
        FeedBackPopupWindow popup = latestFeedbackPopup();
        popup.tvSubmit.performClick(); // no star yet: stays open
        assertTrue(popup.isShowing());
        popup.ratingBar.setRating(4);
        popup.etContent.setText("讲得清楚");
        popup.tvSubmit.performClick();
        Map<String, Object> sent = lastFeedback();
        // Replays send ClassType 6 with the lesson id as ClassId.
        assertEquals("6", sent.get("ClassType"));
        assertEquals("7604", sent.get("ClassId"));
        assertEquals("4", sent.get("TeaEvaluate"));

        shadowOf(Looper.getMainLooper()).idle();
        // Once rated, the button opens a new popup in read-only form: submit hidden, stars and
        // text filled from the rating given.
        a.findViewById(R.id.iv_feedback2).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != popup && ShadowDialog.getLatestDialog() instanceof FeedBackPopupWindow);
        FeedBackPopupWindow given = (FeedBackPopupWindow) ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, given.tvSubmit.getVisibility());
        assertEquals(4, (int) given.ratingBar.getRating());
        assertEquals("讲得清楚", given.etContent.getText().toString());
    }

    @Test
    public void aFinishedReplayCanBePlayedAgainFromTheStart() throws Exception {
        MediaPlayerActivity a = replay(7604).get();
        waitFor(() -> a.videoItemView.getDuration() > 0);
        // Playing one second past the end finishes the video, which brings up the control layer.
        play(VIDEO_MS / 1000 + 1);
        assertEquals(View.VISIBLE, a.rl_control.getVisibility());

        a.findViewById(R.id.iv_play_again2).performClick();
        assertEquals(View.GONE, a.rl_control.getVisibility());
        waitFor(() -> a.videoItemView.USER_PLAYER.isPlaying());
        play(5);
        // Exactly 5,000 ms after replaying shows it restarted from 0, not from the end position.
        assertEquals(5_000, a.videoItemView.getCurrentPosition());
    }

    @Test
    public void onMobileDataTheReplayWaitsForContinueUnlessTheSettingAllowsIt() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Makes the active network a connected mobile connection so the player sees mobile data.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, true));
        // Undoes the setting from setUp so the data warning appears instead of playback.
        AppPrefs.setNoWifiPlay(false);
        MediaPlayerActivity a = replay(7604).get();
        waitFor(() -> a.findViewById(R.id.view_jky_player_tip_control).getVisibility() == View.VISIBLE);
        assertEquals("当前为移动网络，继续播放将消耗流量", ((TextView) a.findViewById(R.id.app_video_tip_text)).getText().toString());
        // Five seconds pass with the tip shown and the player still stopped.
        play(5);
        assertFalse(a.videoItemView.USER_PLAYER.isPlaying());

        a.findViewById(R.id.view_jky_player_tv_continue).performClick();
        waitFor(() -> a.videoItemView.USER_PLAYER.isPlaying());
        assertEquals(View.GONE, a.findViewById(R.id.view_jky_player_tip_control).getVisibility());
    }

    // ---------------------------------------------------------------- free class

    ActivityController<FreeClassDetailActivity> freeClass() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreeClassDetailActivity.class)
                .putExtra("classid", 501).putExtra("classname", "内科学基础精讲").putExtra("class_type", 1);
        ActivityController<FreeClassDetailActivity> c = Robolectric.buildActivity(FreeClassDetailActivity.class, intent).setup();
        // Waits until all three lessons are listed and the current lesson's video is prepared.
        waitFor(() -> c.get().lvLessons.getCount() == 3 && c.get().videoItemView.getDuration() > 0);
        return c;
    }

    @Test
    public void freeClassListsItsLessonsAndGoesOnWhereItWasLeft() throws Exception {
        logIn();
        // Lessons sit as 5011, 5012, 5013 at indexes 0 to 2; 30,000 ms saved on 5012 makes the
        // page select index 1, load its video and resume there.
        saveOnServer(5012, 30_000);
        FreeClassDetailActivity a = freeClass().get();
        assertEquals("内科学基础精讲", a.tvClassName.getText().toString());
        assertEquals("第1讲 呼吸系统概述  45分钟", a.lvLessons.getItemAtPosition(0));
        assertEquals(1, a.currentIndex);
        assertEquals(1, a.lvLessons.getCheckedItemPosition());
        assertTrue(a.videoItemView.url.endsWith("/cdn/lesson/5012/high.mp4"));
        assertTrue(a.videoItemView.getCurrentPosition() >= 30_000);
    }

    @Test
    public void tappingALessonSavesTheOneLeftAndPlaysTheNewOneFromItsStart() throws Exception {
        logIn();
        FreeClassDetailActivity a = freeClass().get();
        play(20);
        // Position 2 is lesson 5013; leaving 5011 uploads its 20 s, and the new lesson starts from
        // 0.
        a.lvLessons.performItemClick(null, 2, 2);
        waitFor(() -> StubServer.playPosition(userId, 5011) != null);
        assertEquals(20L, (long) StubServer.playPosition(userId, 5011));
        assertEquals(2, a.currentIndex);
        assertTrue(a.videoItemView.url.endsWith("/cdn/lesson/5013/high.mp4"));
        waitFor(() -> a.videoItemView.USER_PLAYER.isPlaying());
        assertEquals(0, a.videoItemView.getCurrentPosition());
    }

    @Test
    public void aFinishedLessonIsSavedAsWatchedAndTheNextPlaysTheLastWrappingToTheFirst() throws Exception {
        logIn();
        FreeClassDetailActivity a = freeClass().get();
        // Finishing lesson 5011 (index 0) saves its full 600 s as watched and moves on to index 1.
        play(VIDEO_MS / 1000 + 1);
        assertEquals(1, a.currentIndex);
        waitFor(() -> StubServer.playPosition(userId, 5011) != null);
        assertEquals(VIDEO_MS / 1000L, (long) StubServer.playPosition(userId, 5011));

        // Jumping to the last lesson (index 2) and finishing it wraps playback to index 0.
        a.lvLessons.performItemClick(null, 2, 2);
        waitFor(() -> a.videoItemView.getDuration() > 0);
        play(VIDEO_MS / 1000 + 1);
        assertEquals(0, a.currentIndex);
    }

    @Test
    public void fullScreenFillsTheWindowAndBackLeavesIt() throws Exception {
        ActivityController<FreeClassDetailActivity> c = freeClass();
        FreeClassDetailActivity a = c.get();
        // The fullscreen button only requests sensor landscape; Robolectric does not rotate, so
        // the test supplies the configuration change itself.
        a.findViewById(R.id.view_jky_player_fullscreen).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, a.getRequestedOrientation());
        Configuration land = new Configuration(a.getResources().getConfiguration());
        land.orientation = Configuration.ORIENTATION_LANDSCAPE;
        c.configurationChange(land);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.videoItemView.isFullScreen());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, a.videoItemView.getLayoutParams().height);
        assertTrue((a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        // In fullscreen, back returns to portrait instead of leaving the page.
        a.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.getRequestedOrientation());
        assertFalse(a.isFinishing());
        Configuration port = new Configuration(land);
        port.orientation = Configuration.ORIENTATION_PORTRAIT;
        c.configurationChange(port);
        shadowOf(Looper.getMainLooper()).idle();
        // In portrait the player height returns to the dp_212 dimension and the window's
        // fullscreen flag is cleared.
        assertEquals((int) a.getResources().getDimension(R.dimen.dp_212), a.videoItemView.getLayoutParams().height);
        assertEquals(0, a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);

        a.onBackPressed(); // leaving asks first
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.tv_dialog_confirm).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void sleepTimerClosesThePageUnlessTurnedOff() throws Exception {
        FreeClassDetailActivity a = freeClass().get();
        a.findViewById(R.id.view_jky_play_timing_str).performClick();
        // Timer and speed choices are shown in the same lessonDialog, which closes once an option
        // is tapped.
        Dialog popup = a.videoItemView.lessonDialog;
        assertTrue(popup.isShowing());
        popup.findViewById(R.id.rb_timing_30).performClick();
        assertFalse(popup.isShowing());
        // 20 minutes into a 30-minute timer it is turned off, and a further 20 minutes (40 in all)
        // leave the page open.
        play(20 * 60);
        a.findViewById(R.id.view_jky_play_timing_str).performClick();
        popup.findViewById(R.id.rb_timing_off).performClick();
        play(20 * 60);
        assertFalse(a.isFinishing());

        a.findViewById(R.id.view_jky_play_timing_str).performClick();
        popup.findViewById(R.id.rb_timing_30).performClick();
        // The timer counts from when 30 is chosen again: at 1,798 s the page is open, and 3 s
        // later (1,801 s) it has finished.
        play(30 * 60 - 2);
        assertFalse(a.isFinishing());
        play(3);
        assertTrue(a.isFinishing());
    }

    @Test
    public void aChosenSpeedReachesThePlayer() throws Exception {
        FreeClassDetailActivity a = freeClass().get();
        a.findViewById(R.id.view_jky_play_Speed_str).performClick();
        a.videoItemView.lessonDialog.findViewById(R.id.rb_speed_15).performClick();
        assertFalse(a.videoItemView.lessonDialog.isShowing());
        assertEquals("1.5X", ((TextView) a.findViewById(R.id.view_jky_play_Speed_str)).getText().toString());
        // Reflection reads the player's inner mediaPlayer and its speed field, which must be
        // exactly 1.5.
        Object ijk = ReflectionHelpers.getField(a.videoItemView.USER_PLAYER, "mediaPlayer");
        assertEquals(1.5f, (float) ReflectionHelpers.getField(ijk, "speed"), 0f);
    }

    @Test
    public void ratingAFreeLessonSendsTheLessonPlaying() throws Exception {
        logIn();
        FreeClassDetailActivity a = freeClass().get();
        a.findViewById(R.id.tv_feedback).performClick();
        FeedBackPopupWindow popup = latestFeedbackPopup();
        popup.ratingBar.setRating(5);
        popup.tvSubmit.performClick();
        Map<String, Object> sent = lastFeedback();
        assertEquals("7", sent.get("ClassType")); // class_type 1 (recorded)
        assertEquals("5011", sent.get("ClassId"));
        // ClassName is the lesson title without the duration shown in its list row.
        assertEquals("第1讲 呼吸系统概述", sent.get("ClassName"));
        assertNotNull(sent.get("UserName"));
    }
}

/*
 * Exercises the two live-room activities against the stub server. Each test opens the live class
 * list and taps a row to obtain the intent the list builds. It may move that intent's EndTime
 * extra, then launches the room with it. Room events such as roll call, lottery, leave, play
 * status and stream end are fired by calling the activity's callbacks or listeners directly. Each
 * test then checks dialogs, toasts, view visibility and the stub server's request logs. Every
 * launched controller is remembered so tearDown can destroy the activities still alive, and each
 * test starts logged in with one fresh account.
 */
package com.zalvetra.doctor.activity;

import static com.zalvetra.doctor.activity.TestScreens.body;
import static com.zalvetra.doctor.activity.TestScreens.lastFeedback;
import static com.zalvetra.doctor.activity.TestScreens.shown;
import static com.zalvetra.doctor.activity.TestScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bokecc.sdk.mobile.live.DWLive;
import com.gensee.entity.ChatMsg;
import com.zalvetra.doctor.R;
import com.zalvetra.doctor.customView.FeedBackPopupWindow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.dialog.CommonDialog;
import app.listener.LiveChatListener;
import app.listener.LiveTaskRetListener;
import app.util.AppPrefs;
import app.util.PrefsHelper;
import stubserver.StubServer;

/** The Gensee room (LiveActivity) and the CC room (LiveCCDocActivity), then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomsTest {

    /**
     * The same number registers the stub account and is stored as the user phone; room-join and
     * feedback requests are asserted to carry it.
     */
    static final String PHONE = "13900000021";
    /**
     * Filled by launch; tearDown walks it so no room outlives its test.
     */
    final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() {
        StubServer.ensureStarted();
        // reset follows ensureStarted so the running server is reused but each test sees its
        // initial data rather than what earlier tests left.
        StubServer.reset();
        PrefsHelper.clearAll();
        AppPrefs.setLogin(true);
        // addAccount returns the created account, whose numeric UserTableId is stored as a string
        // user id.
        AppPrefs.setUserTableId(String.valueOf(StubServer.addAccount(PHONE, "123456").UserTableId));
        AppPrefs.setUserPhone(PHONE);
        AppPrefs.setNickName("小周");
    }

    @After
    public void tearDown() {
        // Activities already destroyed are skipped; the rest are taken through pause, stop and
        // destroy.
        for (ActivityController<?> c : started) if (!c.get().isDestroyed()) c.pause().stop().destroy();
    }

    /**
     * Returns epoch milliseconds shifted by whole minutes, as a string; with the clock at
     * 1,000,000 ms, endTime(-1) gives "940000", one minute in the past.
     */
    static String endTime(long offsetMinutes) {
        return String.valueOf(System.currentTimeMillis() + offsetMinutes * 60000L);
    }

    <T extends android.app.Activity> T launch(Class<T> cls, Intent intent) throws Exception {
        // setup runs through resume, and the idle that follows runs whatever the activity posted
        // to the main looper while starting.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        started.add(c);
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    /** The room the live class list opens for the live at that row: 1 = Gensee live 601, 2 = CC live 602. */
    Intent fromList(int row) throws Exception {
        final LiveClassListActivity list = launch(LiveClassListActivity.class, new Intent());
        // Polls until the adapter holds rows loaded from the stub server.
        waitFor(() -> list.adapter.getItemCount() > 0);
        RecyclerView rv = list.findViewById(R.id.rv_live_class);
        // The list is measured and laid out by hand at 1080x1920 so view holders exist; without a
        // layout pass findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(row).itemView.performClick();
        // peek leaves the intent queued so the get on the next line can consume and return it.
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        return shadowOf(list).getNextStartedActivity();
    }

    /** endTime null: as the list gives it (on now); else the live's end moved to then. */
    LiveActivity gensee(String endTime) throws Exception {
        Intent intent = fromList(1);
        // Only the EndTime extra is replaced; every other extra stays as the list built it.
        if (endTime != null) intent.putExtra("EndTime", endTime);
        return launch(LiveActivity.class, intent);
    }

    LiveCCDocActivity cc(String endTime) throws Exception {
        Intent intent = fromList(2);
        if (endTime != null) intent.putExtra("EndTime", endTime);
        return launch(LiveCCDocActivity.class, intent);
    }

    void rate(int stars, String text) {
        // shown returns the showing popup of that type, or null when none is shown, as other tests
        // assert.
        FeedBackPopupWindow popup = shown(FeedBackPopupWindow.class);
        popup.ratingBar.setRating(stars);
        popup.etContent.setText(text);
        popup.tvSubmit.performClick();
    }

    @Test
    public void genseeRoomJoinsChatsSignsInAndLeaves() throws Exception {
        final LiveActivity a = gensee(null);
        // defautlGuiGUi stays visible when the join fails, as the failed-join test shows, so its
        // going GONE marks a completed join.
        waitFor(() -> a.defautlGuiGUi.getVisibility() == View.GONE);
        // On the first room visit the guide mask is shown; a later test shows it stays hidden on
        // the next visit.
        assertEquals(View.VISIBLE, a.iv_guide_mask.getVisibility());
        waitFor(() -> !StubServer.log("liveRoom").isEmpty());
        // The first liveRoom request logged by the stub server carries the user's phone under the
        // Mobile key.
        assertEquals(PHONE, StubServer.log("liveRoom").get(0).get("Mobile"));

        a.emotionEditText.editText.setText("老师好<3");
        a.emotionEditText.btnSend.performClick();
        waitFor(() -> a.chatList.size() == 1);
        assertEquals("小周", a.chatList.get(0).getChatName());
        // The message is stored HTML-escaped, so the "<" typed above is kept as "&lt;" rather than
        // read as markup.
        assertEquals("老师好&lt;3", a.chatList.get(0).getChatMessage());
        // A message from another user is delivered through LiveChatListener as the room SDK would,
        // making two rows; the adapter renders sender and text joined by a full-width colon.
        new LiveChatListener(a).onChatWithPublic(new ChatMsg("大家好", "大家好", 1, "王老师", 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, a.listViewChat.getAdapter().getCount());
        assertEquals("王老师：大家好", ((TextView) a.listViewChat.getAdapter().getView(1, null, a.listViewChat)).getText().toString());

        // onRollcall(30) opens the sign-in dialog with a 30-second window; clicking sign-in closes
        // it and opens a success dialog.
        a.onRollcall(30);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog signIn = ShadowDialog.getLatestDialog();
        signIn.findViewById(R.id.btn_sign_in).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(signIn.isShowing());
        Dialog succeed = ShadowDialog.getLatestDialog();
        assertEquals("签到成功", ((TextView) ((ViewGroup) succeed.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
        // Idling two seconds lets the success dialog close itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(succeed.isShowing());
        // a sign-in that the room reports as failed shows no success
        new LiveTaskRetListener(a, true).onTaskRet(false, -1, "签到失败");
        shadowOf(Looper.getMainLooper()).idle();
        // assertSame proves the failed result opened no new dialog.
        assertSame(succeed, ShadowDialog.getLatestDialog());

        a.onLottery(2, "张三"); // a draw others won: nothing
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shown(CommonDialog.class));
        // The winner list now contains the current user's nickname, so a prize dialog appears,
        // quoting the whole list.
        a.onLottery(2, "张三,小周");
        shadowOf(Looper.getMainLooper()).idle();
        CommonDialog prize = shown(CommonDialog.class);
        assertTrue(body(prize).startsWith("恭喜\"张三,小周\"中奖"));
        prize.findViewById(R.id.tv_dialog_confirm).performClick();
        assertFalse(prize.isShowing());

        // Before the live's end time, back only asks to confirm leaving; no rating is offered.
        a.onBackPressed();
        CommonDialog leave = shown(CommonDialog.class);
        assertEquals("\u60a8\u771f\u7684\u8981\u79bb\u5f00\u5417\uff1f", body(leave));
        leave.findViewById(R.id.tv_dialog_confirm).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void genseeRoomOffersTheRatingOnceAfterTheEnd() throws Exception {
        // The end moved one minute into the past makes back offer the rating before anything else.
        final LiveActivity a = gensee(endTime(-1));
        waitFor(() -> a.defautlGuiGUi.getVisibility() == View.GONE);
        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        rate(4, "讲得清楚");
        Map<String, Object> f = lastFeedback();
        // Live rooms send ClassType 5, with the live id as ClassId and the phone as UserName.
        assertEquals("5", f.get("ClassType"));
        assertEquals("601", f.get("ClassId"));
        assertEquals("4", f.get("TeaEvaluate"));
        assertEquals(PHONE, f.get("UserName"));
        // The rating is remembered per live id in preferences, which is why the next back goes
        // straight to the leave prompt.
        assertTrue(AppPrefs.isFeedBack("601"));

        a.onBackPressed();
        assertEquals("\u60a8\u771f\u7684\u8981\u79bb\u5f00\u5417\uff1f", body(shown(CommonDialog.class)));
    }

    @Test
    public void ccRoomShowsChatAndQaTabsChatAndStatusOverlays() throws Exception {
        // With the list's own end time the live is treated as on, so back would not offer a rating
        // here.
        final LiveCCDocActivity a = cc(null);
        assertEquals(View.VISIBLE, a.mChatTag.getVisibility());
        assertEquals(View.VISIBLE, a.mQaTag.getVisibility());
        // Two pages with the chat tag checked first; tapping the QA tag moves the pager to page 1.
        assertEquals(2, a.mViewPager.getAdapter().getCount());
        assertTrue(a.mChatTag.isChecked());
        a.mQaTag.performClick();
        assertEquals(1, a.mViewPager.getCurrentItem());

        // Before any play status arrives, the overlay shows the not-started text and the user
        // count view is hidden.
        waitFor(() -> a.mLiveDocState.getVisibility() == View.VISIBLE);
        assertEquals("直播未开始\n请您留意直播时间", a.mTvLiveState.getText().toString());
        waitFor(() -> a.mLiveRoomLayout.userCountView.getVisibility() == View.GONE);

        a.chatFragment.etChat.setText("老师好");
        // The send button is looked up on the activity because the chat fragment's views sit in
        // the activity's hierarchy.
        a.findViewById(R.id.btn_chat_send).performClick();
        waitFor(() -> a.chatFragment.messages.size() == 1);
        assertEquals("小周：老师好", a.chatFragment.messages.get(0));
        // A sent message appears both in the fragment's message list and in the chat popup text,
        // prefixed by the nickname and a colon.
        assertEquals("小周：老师好", a.chatPopup.getText().toString());

        // Status callbacks are called directly: PLAYING hides the overlay and stream end shows it
        // again with the ended text.
        a.onLiveStatus(DWLive.PlayStatus.PLAYING);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, a.mLiveDocState.getVisibility());
        a.onStreamEnd(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, a.mLiveDocState.getVisibility());
        assertEquals("直播已结束\n请您留意下次直播时间", a.mTvLiveState.getText().toString());
    }

    @Test
    public void genseeSignInTimesOutAsDeclinedMutedChatIsNotSentAndAFailedJoinSaysSo() throws Exception {
        final LiveActivity a = gensee(null);
        waitFor(() -> a.defautlGuiGUi.getVisibility() == View.GONE);
        // onRollcall(2) gives a two-second window; the countdown reads 00:02 or 00:01 depending on
        // whether one tick ran before the check, hence the regex.
        a.onRollcall(2);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog signIn = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) signIn.findViewById(R.id.tv_sign_in_time)).getText().toString().matches("00:0[12]"));
        // After three seconds the dialog has closed itself and no other dialog replaced it, so the
        // sign-in lapses with nothing sent as success.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(signIn.isShowing());
        assertTrue(signIn == ShadowDialog.getLatestDialog());

        LiveChatListener chat = new LiveChatListener(a);
        // A personal mute blocks sending with a toast; after it is lifted, a room-wide mute blocks
        // with a different toast, and neither message reaches chatList.
        chat.onMute(true);
        a.emotionEditText.editText.setText("在吗");
        a.emotionEditText.btnSend.performClick();
        assertEquals("您已被禁言", ShadowToast.getTextOfLatestToast());
        chat.onMute(false);
        chat.onRoomMute(true);
        a.emotionEditText.editText.setText("在吗");
        a.emotionEditText.btnSend.performClick();
        assertEquals("全体禁言中", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, a.chatList.size());

        // Launched directly with only LiveId and Num rather than from the list, the join fails:
        // the default view stays visible and confirming the failure dialog finishes the room.
        LiveActivity failed = launch(LiveActivity.class, new Intent().putExtra("LiveId", "601").putExtra("Num", "18601"));
        assertEquals(View.VISIBLE, failed.defautlGuiGUi.getVisibility());
        CommonDialog leave = shown(CommonDialog.class);
        assertEquals("加入直播间失败，请稍后重试", body(leave));
        leave.findViewById(R.id.tv_dialog_confirm).performClick();
        assertTrue(failed.isFinishing());
    }

    @Test
    public void genseeRoomClosedByTheTeacherRatesFirstThenOnlySaysItEnded() throws Exception {
        final LiveActivity a = gensee(null);
        waitFor(() -> a.defautlGuiGUi.getVisibility() == View.GONE);
        // onLeave(3) opens the rating popup before anything else; closing it finishes the room and
        // sends no feedback.
        a.onLeave(3);
        shadowOf(Looper.getMainLooper()).idle();
        shown(FeedBackPopupWindow.class).findViewById(R.id.tv_feedback_close).performClick();
        assertTrue(a.isFinishing());
        assertTrue(StubServer.log("feedback").isEmpty());

        // On the second visit the guide mask stays hidden, and although nothing was rated,
        // onLeave(3) no longer offers the rating and shows only the ended dialog.
        final LiveActivity again = gensee(null);
        waitFor(() -> again.defautlGuiGUi.getVisibility() == View.GONE);
        assertEquals(View.GONE, again.iv_guide_mask.getVisibility());
        again.onLeave(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shown(FeedBackPopupWindow.class));
        CommonDialog ended = shown(CommonDialog.class);
        assertEquals("直播已结束", body(ended));
        ended.findViewById(R.id.tv_dialog_confirm).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void ccRoomLeavesWithTheRatingOnceItHasEnded() throws Exception {
        // The end is moved a minute into the past, so back offers the rating first; an empty
        // comment with five stars is accepted.
        LiveCCDocActivity a = cc(endTime(-1));
        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        rate(5, "");
        Map<String, Object> f = lastFeedback();
        // The CC room reports ClassType 5 like the Gensee room, with its own live id 602 as
        // ClassId.
        assertEquals("602", f.get("ClassId"));
        assertEquals("5", f.get("ClassType"));
        assertTrue(AppPrefs.isFeedBack("602"));

        // Once rated, back asks to confirm leaving, and confirming finishes the room.
        a.onBackPressed();
        CommonDialog leave = shown(CommonDialog.class);
        leave.findViewById(R.id.tv_dialog_confirm).performClick();
        assertTrue(a.isFinishing());
    }
}

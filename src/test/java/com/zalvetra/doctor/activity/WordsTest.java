/*
 * Exercises the word-learning feature against StubServer: the daily count picker, paging through
 * today's words, collecting and uncollecting, committing seen words on exit, the collected-words
 * list, and the home entry. setUp resets StubServer and preferences and logs in a new account.
 * launch records every ActivityController so tearDown can take each screen through pause, stop and
 * destroy. Word ids are taken from the screens' own lists and compared with what StubServer stored
 * for userId. Some server state is prepared directly through ApiService calls made blocking with
 * toBlocking().first().
 */
package com.zalvetra.doctor.activity;

import static com.zalvetra.doctor.activity.TestScreens.body;
import static com.zalvetra.doctor.activity.TestScreens.commonDialog;
import static com.zalvetra.doctor.activity.TestScreens.reopenClicks;
import static com.zalvetra.doctor.activity.TestScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.request.CommitWordsBean;
import com.zalvetra.doctor.fragment.HomeFragment;
import com.zalvetra.doctor.fragment.ShouCangWordsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.api.ApiClientFactory;
import app.api.ApiService;
import app.main.common.widget.WordsPlanDialog;
import app.util.AppPrefs;
import app.util.PrefsHelper;
import stubserver.StubServer;

/** Words: daily word count, learning, collecting, committing, collected words. */
@RunWith(RobolectricTestRunner.class)
public class WordsTest {

    /**
     * The id of the account made in setUp. StubServer's per-user collected and learned lists are
     * read with it.
     */
    int userId;
    /**
     * Holds the controllers of every launched activity, so tearDown can end each one.
     */
    final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        StubServer.ensureStarted();
        StubServer.reset();
        PrefsHelper.clearAll();
        // ButterKnife's click gate is static and may have been shut by an earlier test's last
        // click.
        reopenClicks();
        userId = StubServer.addAccount("13900000001", "123456").UserTableId;
        AppPrefs.setLogin(true);
        AppPrefs.setUserTableId(String.valueOf(userId));
    }

    @After
    public void tearDown() {
        // Each screen is ended through pause, stop and destroy inside the test that launched it,
        // in launch order.
        for (ActivityController<?> c : started) c.pause().stop().destroy();
    }

    <T extends Activity> T launch(Class<T> cls, Intent intent) {
        // A null Intent is replaced by an empty one, so the screen sees no extras.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent == null ? new Intent() : intent).setup();
        started.add(c);
        return c.get();
    }

    static View find(View view, Class<?> type, String text) {
        // Depth-first search that returns the first view of the given type whose text equals text,
        // or the first of that type when text is null. Whenever text is given, the view is cast to
        // TextView.
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View v = find(((ViewGroup) view).getChildAt(i), type, text);
            if (v != null) return v;
        }
        return null;
    }

    /** Clicks, then runs what the click posted (ButterKnife re-enables its debounced clicks by a post). */
    static void click(View view) {
        // Unlike TestScreens.click, this asserts that performClick returned true, so clicking a
        // view with no click listener fails the test.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity of that class the screen started (other starts, such as the home screen's own, are skipped), or null. */
    static Intent started(Activity a, Class<?> cls) {
        // Each call pops one Intent from the shadow's queue, so Intents passed over are used up
        // and later calls will not see them.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }

    /** The collect button of the page that shows the current word. */
    static TextView collectButton(WordsActivity a) {
        // The pager's child order need not match item position, so the page is found by comparing
        // its tv_word text with the current word.
        String word = a.mList.get(a.vpWords.getCurrentItem()).getLexicon();
        for (int i = 0; i < a.vpWords.getChildCount(); i++) {
            View page = a.vpWords.getChildAt(i);
            if (word.equals(((TextView) page.findViewById(R.id.tv_word)).getText().toString())) return page.findViewById(R.id.tv_shoucang);
        }
        throw new AssertionError("no page for " + word);
    }

    void pick(WordsSettingActivity a, int count) {
        click(a.findViewById(R.id.rl_setting));
        // The count picker opens in a dialog whose window is searched for the NumberPicker and its
        // confirm text. The picker is zero-based, so count - 1 is set: for a count of 10 the value
        // is 9, and the tens and units views then read 1 and 0.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) find(picker, NumberPicker.class, null)).setValue(count - 1);
        click(find(picker, TextView.class, "确定"));
    }

    WordsActivity learn(int plan) throws Exception {
        AppPrefs.setWordsLearningPlan(plan);
        final WordsActivity a = launch(WordsActivity.class, null);
        // Words arrive asynchronously. The list reaching exactly plan entries means today's batch
        // has loaded.
        waitFor(() -> a.mList.size() == plan);
        return a;
    }

    @Test
    public void settingCountPickerSavesPlanAndStartsLearning() {
        WordsSettingActivity a = launch(WordsSettingActivity.class, new Intent().putExtra("WORDS_TYPE", 1));
        // A fresh setting screen shows 0 in both the tens and units views. Committing that is
        // refused with a toast, and the screen stays open.
        assertEquals("00", a.tvShi.getText() + "" + a.tvGe.getText());
        click(a.findViewById(R.id.tv_commit));
        assertEquals("请设置每天学习的单词个数", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        pick(a, 10);
        assertEquals("10", a.tvShi.getText() + "" + a.tvGe.getText());
        click(a.findViewById(R.id.tv_commit));
        assertEquals(10, AppPrefs.getWordsLearningPlan());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
        // Launched with WORDS_TYPE 1, the screen also starts WordsActivity after saving. The next
        // test, with no extra, starts nothing.
        assertEquals(WordsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changingThePlanAsksFirstAndTheSameCountGoesBack() {
        AppPrefs.setWordsLearningPlan(10);
        // A plan of 10 is already saved. Committing the unchanged 10 asks through a CommonDialog,
        // and confirming gives RESULT_CANCELED.
        WordsSettingActivity same = launch(WordsSettingActivity.class, null);
        click(same.findViewById(R.id.tv_commit));
        Dialog dialog = commonDialog();
        assertTrue(body(dialog).startsWith("您当前设置的个数和之前的一样"));
        click(dialog.findViewById(R.id.tv_dialog_confirm));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(same).getResultCode());
        assertTrue(same.isFinishing());

        WordsSettingActivity other = launch(WordsSettingActivity.class, null);
        pick(other, 20);
        click(other.findViewById(R.id.tv_commit));
        dialog = commonDialog();
        assertEquals("当您修改完学习个数后，您当天学习过的单词需要重新学习哦！", body(dialog));
        // The new count is not saved while the warning dialog is open. Only on confirm is 20
        // stored with RESULT_OK.
        assertEquals(10, AppPrefs.getWordsLearningPlan());
        click(dialog.findViewById(R.id.tv_dialog_confirm));
        assertEquals(20, AppPrefs.getWordsLearningPlan());
        assertEquals(Activity.RESULT_OK, shadowOf(other).getResultCode());
        assertEquals(null, shadowOf(other).getNextStartedActivity());
    }

    @Test
    public void learningWithoutPlanOpensSettingsAndCancelCloses() {
        WordsActivity a = launch(WordsActivity.class, null);
        // With no plan saved, WordsActivity asks for one through startActivityForResult. A
        // cancelled result then finishes it.
        Intent settings = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(WordsSettingActivity.class.getName(), settings.getComponent().getClassName());
        shadowOf(a).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertTrue(a.isFinishing());
    }

    @Test
    public void learningPagesThroughTodaysWordsThenShowsTheResultPanel() throws Exception {
        WordsActivity a = learn(5);
        assertEquals(5, a.vpWords.getAdapter().getCount());
        assertEquals(a.mList.get(0).getLexicon(), ((TextView) find(a.vpWords, TextView.class, a.mList.get(0).getLexicon())).getText());
        // With smoothScroll false, the pager jumps straight to the last of the five pages.
        a.vpWords.setCurrentItem(4, false);
        assertEquals(View.GONE, a.layout_resoult.getVisibility());
        // swipe left on the last page
        long t = SystemClock.uptimeMillis();
        // A 210-pixel leftward drag made of down, two moves and up. On the last page this swipe
        // shows the result panel.
        float[] xs = {250, 200, 120, 40};
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Each event is timed 30 ms after the previous one, with y fixed at 300, so the motion
            // is purely horizontal.
            a.dispatchTouchEvent(MotionEvent.obtain(t, t + 30 * i, action, xs[i], 300, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, a.layout_resoult.getVisibility());

        click(a.findViewById(R.id.tv_agin));
        assertEquals(View.GONE, a.layout_resoult.getVisibility());
        assertEquals(0, a.vpWords.getCurrentItem());
        // tv_agin hid the panel and went back to the first word. tv_change_plan now opens the
        // settings screen for a result.
        click(a.findViewById(R.id.tv_change_plan));
        Intent settings = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(WordsSettingActivity.class.getName(), settings.getComponent().getClassName());
        // backing out of the settings keeps today's words
        shadowOf(a).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertFalse(a.isFinishing());
    }

    @Test
    public void collectingAWordTogglesItOnTheServerAndExplainsOnlyTheFirstTime() throws Exception {
        final WordsActivity a = learn(3);
        // The id is read before the click so StubServer's collected list can be compared with it.
        final int id = a.mList.get(0).getId();
        click(collectButton(a));
        // isCollect only flips after StubServer replies, so it is polled.
        waitFor(() -> a.mList.get(0).getIsCollect());
        assertEquals("已收藏", collectButton(a).getText().toString());
        assertEquals(Arrays.asList(id), StubServer.collectedWords(userId));
        // The first collect shows an explanation dialog.
        Dialog first = commonDialog();
        assertEquals("收藏成功，可以在【我的收藏】中查看", body(first));
        click(first.findViewById(R.id.tv_dialog_confirm));

        click(collectButton(a));
        waitFor(() -> !a.mList.get(0).getIsCollect());
        assertEquals("收藏", collectButton(a).getText().toString());
        assertTrue(StubServer.collectedWords(userId).isEmpty());
        // After uncollecting, commonDialog still returns the first dialog, so no new explanation
        // dialog was shown.
        assertEquals(first, commonDialog());
    }

    @Test
    public void leavingCommitsTheSeenWordsAndTheNextBatchGoesOn() throws Exception {
        WordsActivity a = learn(4);
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < 4; i++) ids.add(a.mList.get(i).getId());
        // Visiting items 1 and 2 means words 0, 1 and 2 were seen, while word 3 never was.
        a.vpWords.setCurrentItem(1, false);
        a.vpWords.setCurrentItem(2, false);
        // Leaving through the title's left view finishes the screen and commits the seen words.
        // With index 2 reached, three ids reach StubServer in page order.
        click(a.findViewById(R.id.tv_title_left));
        assertTrue(a.isFinishing());
        waitFor(() -> StubServer.learnedWords(userId).size() == 3);
        assertEquals(ids.subList(0, 3), StubServer.learnedWords(userId));

        // The next batch of four begins with the unseen word 3, so committed words are not served
        // again.
        WordsActivity next = learn(4);
        assertEquals(ids.get(3), (Integer) next.mList.get(0).getId());
    }

    @Test
    public void collectedWordsListOpensTheWordAndUncollectingRefreshesTheList() throws Exception {
        for (int id : new int[]{2, 3}) {
            // Collects words 2 and 3 directly through ApiService, blocking until each call
            // returns, so the list has known content when it opens.
            ApiClientFactory.getInstance().createApiService().addLexiconCollect(userId, 0, id).toBlocking().first();
        }
        // With TiKU_TYPE 2 the pager holds a ShouCangWordsFragment, which is found by its type
        // among the fragments.
        ViewPagerActivity pager = launch(ViewPagerActivity.class, new Intent().putExtra("TiKU_TYPE", 2));
        pager.vp_content.setCurrentItem(0, false);
        final ShouCangWordsFragment f = (ShouCangWordsFragment) pager.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x instanceof ShouCangWordsFragment).findFirst().get();
        waitFor(() -> f.mList.size() == 2);
        RecyclerView.ViewHolder row = f.rvPaper.findViewHolderForAdapterPosition(0);
        assertEquals(f.mList.get(0).getLexicon(), ((TextView) row.itemView.findViewById(R.id.tv_word)).getText().toString());
        click(row.itemView);

        // The row click starts WordsCollectActivity from the pager, and that Intent is launched to
        // get the word's own screen.
        Intent open = shadowOf(pager).getNextStartedActivity();
        assertEquals(WordsCollectActivity.class.getName(), open.getComponent().getClassName());
        final WordsCollectActivity word = launch(WordsCollectActivity.class, open);
        assertEquals(f.mList.get(0).getLexicon(), word.tvWord.getText().toString());
        assertEquals("已收藏", word.tvShoucang.getText().toString());
        click(word.tvShoucang);
        // Uncollecting from the word screen asks first, with the cancleCollect string as the
        // dialog body.
        Dialog confirm = commonDialog();
        assertEquals(word.getString(R.string.cancleCollect), body(confirm));
        click(confirm.findViewById(R.id.tv_dialog_confirm));
        waitFor(() -> "收藏".equals(word.tvShoucang.getText().toString()));
        // Only 3 is still collected on StubServer, so the first row had been word 2.
        assertEquals(Arrays.asList(3), StubServer.collectedWords(userId));

        word.onBackPressed();
        // After going back, the list drops to the one remaining word, so it was refreshed after
        // the change.
        waitFor(() -> f.mList.size() == 1);
        assertEquals(3, f.mList.get(0).getId());
    }

    @Test
    public void homeWordsEntryOpensLearningThenThePlanDialogOnceTodayIsDone() throws Exception {
        AppPrefs.setDirectoryList3(new ArrayList<>());
        MainActivity main = launch(MainActivity.class, null);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x instanceof HomeFragment).findFirst().get();
        // On the first click nothing has been learned, and WordsActivity is started. started skips
        // any other Intents MainActivity queued.
        click(home.rootView.findViewById(R.id.iv_beidanci));
        waitFor(() -> started(main, WordsActivity.class) != null);

        ApiService api = ApiClientFactory.getInstance().createApiService();
        // A fetch and a commit of two words made directly through ApiService change what the next
        // entry click finds: it now shows WordsPlanDialog.
        api.getLexicon(userId, 2, 25).toBlocking().first();
        api.commitWords(new CommitWordsBean(Arrays.asList(1, 2), userId)).toBlocking().first();
        click(home.rootView.findViewById(R.id.iv_beidanci));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof WordsPlanDialog);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm));
        // Confirming the dialog opens WordsSettingActivity with WORDS_TYPE 1, the extra under
        // which the setting screen starts learning after saving.
        assertEquals(1, started(main, WordsSettingActivity.class).getIntExtra("WORDS_TYPE", 0));
    }
}

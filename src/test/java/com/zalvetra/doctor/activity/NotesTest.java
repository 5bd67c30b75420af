/*
 * Tests the note screens end to end against StubServer: AddNoteActivity with its photo picker,
 * MyNoteListActivity and NoteDetailActivity, all as an account logged in during setUp. Notes are
 * seeded either through the app's own ApiService, called blocking, or by driving the add screen,
 * and results are read back with StubServer.notes for the account. launch records every controller
 * for tearDown and waits for the shared loading dialog to clear before handing the activity over.
 * Screens started for a result are built from the recorded intent, and their results are fed back
 * with receiveResult.
 */
package com.zalvetra.doctor.activity;

import static com.zalvetra.doctor.activity.TestScreens.commonDialog;
import static com.zalvetra.doctor.activity.TestScreens.reopenClicks;
import static com.zalvetra.doctor.activity.TestScreens.showsText;
import static com.zalvetra.doctor.activity.TestScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.bean.request.AddNoteBean;
import com.zalvetra.doctor.bean.result.NotesListResult;
import com.zalvetra.doctor.fragment.questionFragments.SingleFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.api.ApiClientFactory;
import app.ui.widget.LoadingDialogManager;
import app.util.AppPrefs;
import app.util.PrefsHelper;
import stubserver.Backend;
import stubserver.StubServer;

/** Adding a note with photos, my notes, a note with its question, editing and deleting it. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    /**
     * Base URL of the stub; uploaded photo URLs are expected to start with root + "/files/".
     */
    String root;
    int userId;
    /**
     * Controllers created by launch, in launch order; tearDown closes every one of them.
     */
    final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        root = StubServer.ensureStarted();
        StubServer.reset();
        PrefsHelper.clearAll();
        reopenClicks();
        // The account exists and the login is stored before any screen launches, because every
        // screen loads on setup.
        userId = StubServer.addAccount("13900000002", "123456").UserTableId;
        AppPrefs.setLogin(true);
        AppPrefs.setUserTableId(String.valueOf(userId));
    }

    @After
    public void tearDown() {
        // Pause, stop, then destroy: the lifecycle order a resumed activity must go through to be
        // torn down.
        for (ActivityController<?> c : started) c.pause().stop().destroy();
    }

    <T extends Activity> T launch(Class<T> cls, Intent intent) throws Exception {
        // setup runs create, start and resume. The wait then lasts until the static loading dialog
        // is cleared, so the screen's first request has returned before the test touches it.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        started.add(c);
        waitFor(() -> LoadingDialogManager.dialog == null);
        return c.get();
    }

    static void click(View view) {
        // performClick returns false when no listener handled the click, so a view that is not
        // wired fails the test. Idling runs what the click posted.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    void addNote(int sbjId, String text, String... images) {
        // toBlocking().first() waits for the reply, so the note exists on the server before any
        // screen that lists it opens. The second constructor argument is always 0 here.
        ApiClientFactory.getInstance().createApiService().addNote(new AddNoteBean(sbjId, 0, Arrays.asList(images), text)).toBlocking().first();
    }

    AddNoteActivity addNoteScreen() throws Exception {
        // Subject 30001 with its question text, the same extras the detail screen's edit passes
        // on.
        return launch(AddNoteActivity.class, new Intent().putExtra("SubjectID", 30001).putExtra("SbjContent", "大叶性肺炎最常见的病原体是"));
    }

    /** Picks n photos through the picker stand-in: the add cell starts the system picker, whose result is n image files. */
    void pickPhotos(AddNoteActivity a, int n) throws Exception {
        // The last child is the add cell. Clicking it starts ACTION_GET_CONTENT for a result under
        // request code 188.
        click(a.recycler.getChildAt(a.recycler.getChildCount() - 1));
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals(188, picker.requestCode);
        ClipData clip = null;
        for (int i = 0; i < n; i++) {
            // Each file's last byte is i, so the n files differ. The first item creates the
            // ClipData and the rest are added, as a multi-select result looks.
            File file = new File(a.getCacheDir(), "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, (byte) i});
            }
            ClipData.Item item = new ClipData.Item(Uri.fromFile(file));
            if (clip == null) clip = new ClipData("photos", new String[]{"image/png"}, item); else clip.addItem(item);
        }
        Intent data = new Intent();
        // The photos travel only as clip data; the result intent has no data URI.
        data.setClipData(clip);
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    MyNoteListActivity noteList() throws Exception {
        return launch(MyNoteListActivity.class, new Intent());
    }

    NoteDetailActivity openFirstNote(MyNoteListActivity list) throws Exception {
        waitFor(() -> list.rlv.getChildCount() > 0);
        click(list.rlv.getChildAt(0));
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(NoteDetailActivity.class.getName(), open.getComponent().getClassName());
        return launch(NoteDetailActivity.class, open);
    }

    @Test
    public void addingANoteUploadsItsPhotosAndSavesIt() throws Exception {
        AddNoteActivity a = addNoteScreen();
        assertEquals("大叶性肺炎最常见的病原体是", a.tvSbjContent.getText().toString());
        a.etNote.setText("肺炎链球菌");
        // The counter shows typed characters out of 100: the five-character answer gives "5/100".
        assertEquals("5/100", a.tvZishu.getText().toString());
        pickPhotos(a, 2);
        assertEquals(2, a.selectedMedia.size());
        // Two photos plus the trailing add cell give three items.
        assertEquals(3, a.adapter.getItemCount());

        click(a.findViewById(R.id.tv_title_right));
        // Saving uploads the photos, then saves the note. The saved note holds both images as URLs
        // under root/files/, so the upload finished before the save.
        waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        List<Backend.Note> notes = StubServer.notes(userId);
        assertEquals(1, notes.size());
        assertEquals("肺炎链球菌", notes.get(0).NoteContent);
        assertEquals(30001, notes.get(0).SbjId);
        assertEquals(2, notes.get(0).ImgList.size());
        assertTrue(notes.get(0).ImgList.get(0).startsWith(root + "/files/"));
    }

    @Test
    public void noteTextStopsAtOneHundredPhotosAtFourEmptyIsRefusedAndLeavingAsks() throws Exception {
        AddNoteActivity a = addNoteScreen();
        // Saving with no text is refused with a toast, and the screen stays open.
        click(a.findViewById(R.id.tv_title_right));
        assertEquals("请输入笔记内容", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        // 120 characters are cut to 100 with a toast, and the counter reads "100/100".
        a.etNote.setText(new String(new char[120]).replace('\0', '字'));
        assertEquals("最多输入100字", ShadowToast.getTextOfLatestToast());
        assertEquals(100, a.etNote.getText().length());
        assertEquals("100/100", a.tvZishu.getText().toString());

        // Of five picked photos only four are kept. At four photos the add cell is gone, so there
        // are 4 items rather than 5; with 2 photos there were 3.
        pickPhotos(a, 5);
        assertEquals(4, a.selectedMedia.size());
        assertEquals(4, a.adapter.getItemCount());

        // Back with unsaved content asks first. The activity finishes only after confirmation, and
        // nothing reaches the server.
        a.onBackPressed();
        Dialog leave = commonDialog();
        assertEquals("笔记还没有保存，确定离开吗？", ((TextView) leave.findViewById(R.id.tv_dialog_body)).getText().toString());
        assertFalse(a.isFinishing());
        click(leave.findViewById(R.id.tv_dialog_confirm));
        assertTrue(a.isFinishing());
        assertTrue(StubServer.notes(userId).isEmpty());
    }

    @Test
    public void myNotesShowsTheEmptyTextThenTheNotesAfterARefreshAndTheEnd() throws Exception {
        MyNoteListActivity list = noteList();
        // Opened before any note exists, so the empty text shows.
        assertTrue(showsText(list.fl_content, "您还没有添加任何笔记"));

        // Notes are added behind the open screen, and the "refresh_tag" EventBus post makes the
        // list reload. Rows show the note text and the question text of subject 30006.
        addNote(30001, "第一条");
        addNote(30006, "第二条");
        EventBus.getDefault().post("refresh_tag");
        waitFor(() -> list.rlv.getChildCount() == 2);
        assertFalse(showsText(list.fl_content, "您还没有添加任何笔记"));
        assertTrue(showsText(list.rlv, "第二条"));
        assertTrue(showsText(list.rlv, "高血压急症首选的降压药物是"));

        // pull up past the last note: no further page
        long t = SystemClock.uptimeMillis();
        float[] ys = {420, 380, 300, 200, 100, 100};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 30 * i, action, 100, ys[i], 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Both notes fit on page 1, so the list toasts that it reached the end and pageIndex stays
        // 1.
        assertEquals("到底了~~", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.pageIndex);
    }

    @Test
    public void aNoteShowsWithItsQuestionAndImagesAndEditingReloadsIt() throws Exception {
        // A note with one image makes the detail's image list visible with one item, and the
        // question shows in a SingleFragment tagged "1".
        addNote(30001, "旧笔记", root + "/img/a.png");
        NoteDetailActivity detail = openFirstNote(noteList());
        waitFor(() -> "旧笔记".equals(detail.tvNotes.getText().toString()));
        assertEquals(View.VISIBLE, detail.recycler.getVisibility());
        assertEquals(1, detail.recycler.getAdapter().getItemCount());
        assertTrue(detail.getSupportFragmentManager().findFragmentByTag("1") instanceof SingleFragment);

        click(detail.btn_bianji);
        // Edit opens AddNoteActivity for a result, passing the question text. The editor starts
        // with the old text and waits until the stored image is in selectedMedia, so saving keeps
        // exactly one image.
        ShadowActivity.IntentForResult edit = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(AddNoteActivity.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals("大叶性肺炎最常见的病原体是", edit.intent.getStringExtra("SbjContent"));
        AddNoteActivity editor = launch(AddNoteActivity.class, edit.intent);
        assertEquals("旧笔记", editor.etNote.getText().toString());
        waitFor(() -> editor.selectedMedia.size() == 1);
        editor.etNote.setText("新笔记");
        click(editor.findViewById(R.id.tv_title_right));
        waitFor(editor::isFinishing);
        assertEquals("新笔记", StubServer.notes(userId).get(0).NoteContent);
        assertEquals(1, StubServer.notes(userId).get(0).ImgList.size());

        // RESULT_OK with no data is enough for the detail screen to reload the edited note from
        // the server.
        shadowOf(detail).receiveResult(edit.intent, Activity.RESULT_OK, null);
        waitFor(() -> "新笔记".equals(detail.tvNotes.getText().toString()));
    }

    @Test
    public void deletingANoteAsksFirstThenTheListRefreshes() throws Exception {
        // With no images, the detail's image list is GONE.
        addNote(30005, "病例笔记");
        MyNoteListActivity list = noteList();
        NoteDetailActivity detail = openFirstNote(list);
        waitFor(() -> "病例笔记".equals(detail.tvNotes.getText().toString()));
        assertEquals(View.GONE, detail.recycler.getVisibility());

        click(detail.btn_delete);
        // Delete asks first; the note is still on the server until the confirm button is pressed.
        Dialog ask = commonDialog();
        assertEquals("确认删除笔记吗?", ((TextView) ask.findViewById(R.id.tv_dialog_body)).getText().toString());
        assertEquals(1, StubServer.notes(userId).size());
        click(ask.findViewById(R.id.tv_dialog_confirm));
        // After confirmation the detail finishes with a toast, and the open list refreshes to its
        // empty text; idling clears its old rows.
        waitFor(detail::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(StubServer.notes(userId).isEmpty());
        waitFor(() -> showsText(list.fl_content, "您还没有添加任何笔记"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.rlv.getChildCount());
        // a reply with no note list at all shows the same text
        list.showNotesList(new NotesListResult());
        assertTrue(showsText(list.fl_content, "您还没有添加任何笔记"));
        // with no note to show, edit and delete stay off
        assertFalse(launch(NoteDetailActivity.class, new Intent().putExtra("SubjectID", 30005)).btn_delete.isClickable());
    }
}

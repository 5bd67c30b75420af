/*
 * Note editor that works with NoteEditPresenter. onRetry either shows the note passed in or asks
 * the server for this subject's note, showNoteDetails fills the text and downloads saved images,
 * and submit uploads images before saving. Listener classes in app.listener reach the page through
 * the static accessors and submit(). Every response counts as a success only when its code equals
 * "001".
 */
package com.zalvetra.doctor.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalvetra.doctor.R;
import com.zalvetra.doctor.adapter.FullyGridLayoutManager;
import com.zalvetra.doctor.bean.request.AddNoteBean;
import com.zalvetra.doctor.bean.result.BaseResult;
import com.zalvetra.doctor.bean.result.NoteDetailsBean;
import com.zalvetra.doctor.bean.result.UploadFilesBean;
import com.zalvetra.doctor.customView.TGTitle;

import app.adapter.GridImageAdapter;
import app.base.BaseMvpActivity;
import app.dialog.CommonDialog;
import app.doctor.presenter.NoteEditPresenter;
import app.listener.AddNoteExitListener;
import app.listener.AddNoteImageTarget;
import app.listener.AddNotePhotoClickListener;
import app.listener.AddNotePickerOpener;
import app.listener.AddNoteTextWatcher;
import app.listener.AddNoteTitleListener;
import app.util.AppPrefs;
import app.util.AppUtils;
import app.util.FileUtil;
import app.util.ToastUtil;
import app.view.callback.NoteEditView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 添加/编辑笔记：最多100字、最多4张图片。从做题页进入时带 SubjectID（已有笔记则载入），从笔记详情进入时带 NoteDetailBean。
 * 保存时先上传图片，再提交笔记；成功后 RESULT_OK 返回。
 */
public class AddNoteActivity extends BaseMvpActivity<NoteEditView, NoteEditPresenter> implements NoteEditView {

    @BindView(R.id.title)
    public TGTitle title;
    @BindView(R.id.tv_sbj_content)
    public TextView tvSbjContent;
    @BindView(R.id.et_note)
    public EditText etNote;
    @BindView(R.id.tv_zishu)
    public TextView tvZishu;
    @BindView(R.id.recycler)
    public RecyclerView recycler;

    public GridImageAdapter adapter;
    /**
     * The list handed to the image grid and read by submit; it gathers picked images and, through
     * AddNoteImageTarget, saved ones.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    public NoteDetailsBean noteDetail;
    /**
     * 0 until an extra or a loaded note sets it.
     */
    public int subjectId;
    /**
     * Stays 0 for a note not yet on the server; showNoteDetails sets the existing id, so the save
     * request then carries it.
     */
    public int noteId;

    // 供外部监听类访问本页面的静态方法
    public static List getSelectedMedia(AddNoteActivity activity) {
        // Returns the live list, not a copy, so changes made through it reach submit.
        return activity.selectedMedia;
    }

    public static GridImageAdapter getAdapter(AddNoteActivity activity) {
        return activity.adapter;
    }

    public static void submit(AddNoteActivity activity) {
        activity.submit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_note;
    }

    @Override
    public NoteEditPresenter createPresenter() {
        return new NoteEditPresenter();
    }

    @Override
    public void initData() {
        noteDetail = (NoteDetailsBean) getIntent().getSerializableExtra("NoteDetailBean");
        // Defaults to 0 without the extra; showNoteDetails later replaces it with the note's own
        // subject id.
        subjectId = getIntent().getIntExtra("SubjectID", 0);
    }

    @Override
    public void initView() {
        tvSbjContent.setText(getIntent().getStringExtra("SbjContent"));
        etNote.addTextChangedListener(new AddNoteTextWatcher(this));
        recycler.setLayoutManager(new FullyGridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false));
        adapter = new GridImageAdapter(mContext, new AddNotePickerOpener(this));
        adapter.setList(selectedMedia);
        adapter.setOnItemClickListener(new AddNotePhotoClickListener(this));
        recycler.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        title.setTitleListener(new AddNoteTitleListener(this));
    }

    @Override
    public void onRetry() {
        // 编辑已有笔记直接显示；新加笔记先查这道题是否已有笔记
        if (noteDetail != null) {
            showNoteDetails(noteDetail);
        } else {
            presenter.loadNoteDetail(AppPrefs.getUserID(), subjectId);
        }
    }

    @Override
    public void showNoteDetails(NoteDetailsBean noteDetails) {
        // Returns silently unless the code is "001" and at least one entry exists; only the first
        // entry is used.
        if (!TextUtils.equals(noteDetails.getMsgCode(), "001") || noteDetails.getInfo() == null
                || noteDetails.getInfo().getLstTExamSubjects() == null || noteDetails.getInfo().getLstTExamSubjects().isEmpty()) {
            return;
        }
        NoteDetailsBean.InfoBean.LstTExamSubjectsBean note = noteDetails.getInfo().getLstTExamSubjects().get(0);
        subjectId = note.getSbjId();
        noteId = note.getNoteId();
        etNote.setText(note.getNoteContent());
        // Puts the cursor after the loaded text.
        etNote.setSelection(etNote.getText().length());
        if (TextUtils.isEmpty(note.getImgUrl())) {
            return;
        }
        // 已有图片下载到本地后加入选择列表，保存时与新图片一起上传
        String path = AppUtils.getDirectory(mContext, "note").getAbsolutePath();
        String[] urls = note.getImgUrl().split(",");
        for (int i = 0; i < urls.length; i++) {
            String fileName = FileUtil.getFileName(urls[i]);
            // Each image gets a local name built from noteId, index and URL file name: note 7's
            // second URL ".../a.png?s=1" becomes "7_1_a.png", and a URL ending in "/" falls back
            // to "7_1_img.jpg".
            Glide.with(this).asBitmap().load(urls[i]).into(new AddNoteImageTarget(this, path, noteId + "_" + i + "_" + (fileName == null ? "img.jpg" : fileName)));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked images are appended, so earlier picks stay; a cancelled pick returns another
        // result code and changes nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectedMedia.addAll(PictureSelector.obtainMultipleResult(data));
            adapter.notifyDataSetChanged();
        }
    }

    private void submit() {
        String content = etNote.getText().toString().trim();
        // Either text or at least one image is enough to save.
        if (TextUtils.isEmpty(content) && selectedMedia.isEmpty()) {
            ToastUtil.show("请输入笔记内容");
            return;
        }
        if (selectedMedia.isEmpty()) {
            // No upload needed: the note is saved straight away with an empty image list.
            presenter.saveNote(new AddNoteBean(subjectId, noteId, new ArrayList<String>(), content));
            return;
        }
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (LocalMedia media : selectedMedia) {
            // Prefers the compressed file when the picker produced one.
            File file = new File(media.isCompressed() ? media.getCompressPath() : media.getPath());
            parts.add(MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file)));
        }
        presenter.uploadFiles(parts);
    }

    @Override
    public void showUploadedFiles(UploadFilesBean uploadFiles) {
        if (TextUtils.equals(uploadFiles.getMsgCode(), "001")) {
            // The text is read again here, at response time, so edits made during the upload are
            // saved.
            presenter.saveNote(new AddNoteBean(subjectId, noteId, uploadFiles.getInfo(), etNote.getText().toString().trim()));
        } else {
            // The note is not saved; a later submit uploads every image again.
            ToastUtil.show("图片上传失败");
        }
    }

    @Override
    public void onNoteSaved(BaseResult result) {
        if (TextUtils.equals(result.getMsgCode(), "001")) {
            ToastUtil.show("保存成功");
            // RESULT_OK reaches the opener only when it started this page for a result.
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            ToastUtil.show(TextUtils.isEmpty(result.getErrMsg()) ? "保存失败" : result.getErrMsg());
        }
    }

    /**
     * super is not called, so the back key alone never closes the page; only the dialog's confirm
     * path does.
     */
    @Override
    public void onBackPressed() {
        // 离开前先确认，确认后由 AddNoteExitListener 关闭页面
        new CommonDialog.CommonDialogBuilder(mContext, 2)
                .setBody("笔记还没有保存，确定离开吗？")
                .setOnConfirmListener(new AddNoteExitListener(this))
                .build().show();
    }
}

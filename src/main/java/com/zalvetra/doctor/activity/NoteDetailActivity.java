/*
 * Shows one saved note: its text, a grid of its images and the question it belongs to, in a
 * fragment chosen by question type, with delete and edit actions. onRetry loads the detail for the
 * "SubjectID" intent extra; showNoteDetail stores the first subject and the whole result, enables
 * the two buttons and fills the views. Edit opens AddNoteActivity for a result and reloads on
 * RESULT_OK. Delete confirms in a dialog and, when onNoteDeleted receives "001", goes back. Every
 * back press posts "refresh_tag" on the default EventBus, which MyNoteListActivity uses to refresh
 * its list.
 */
package com.zalvetra.doctor.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvetra.doctor.R;
import com.zalvetra.doctor.adapter.FullyGridLayoutManager;
import com.zalvetra.doctor.bean.result.BaseResult;
import com.zalvetra.doctor.bean.result.NoteDetailsBean;
import com.zalvetra.doctor.bean.result.TiKuKaoShiBean;
import com.zalvetra.doctor.fragment.questionFragments.CaseAnalysisFragment;
import com.zalvetra.doctor.fragment.questionFragments.IndefiniteFragment;
import com.zalvetra.doctor.fragment.questionFragments.MultiselectFragment;
import com.zalvetra.doctor.fragment.questionFragments.SingleFragment;

import app.base.BaseMvpActivity;
import app.base.BasePresenter;
import app.doctor.presenter.NoteDetailPresenter;
import app.view.callback.NoteDetailView;
import app.listener.NoteDeleteListener;
import app.listener.NoteImageAdapter;
import app.util.AppPrefs;
import app.util.ToastUtil;
import app.dialog.CommonDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;
import java.util.List;

/**
 * 笔记详情
 */
public class NoteDetailActivity extends BaseMvpActivity<NoteDetailView, NoteDetailPresenter> implements NoteDetailView {

    /**
     * Request code for the edit screen; onActivityResult matches it to decide when to reload.
     */
    public static final int REQUEST_CODE_EDIT = 10000;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_notes)
    public TextView tvNotes;
    @BindView(R.id.recycler)
    public RecyclerView recycler;
    @BindView(R.id.fl_search_detail)
    public FrameLayout flSearchDetail;
    @BindView(R.id.btn_delete)
    public ImageView btn_delete;
    @BindView(R.id.btn_bianji)
    public ImageView btn_bianji;

    /**
     * subject and noteDetail stay null until showNoteDetail receives a "001" reply with at least
     * one subject; the edit handler reads both.
     */
    public NoteDetailsBean.InfoBean.LstTExamSubjectsBean subject;
    public NoteDetailsBean noteDetail;

    // 静态访问方法
    public static NoteDetailsBean.InfoBean.LstTExamSubjectsBean getSubject(NoteDetailActivity activity) {
        return activity.subject;
    }

    /**
     * Exposes the presenter only as BasePresenter, so a caller that needs NoteDetailPresenter
     * methods must cast.
     */
    public static BasePresenter getPresenter(NoteDetailActivity activity) {
        return activity.presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_note_detail;
    }

    @Override
    public void initView() {
        // Both buttons stay disabled until showNoteDetail has stored subject and noteDetail, which
        // the edit handler dereferences.
        btn_bianji.setClickable(false);
        btn_delete.setClickable(false);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public void onRetry() {
        // A missing extra falls back to a subject id of 0; this method is also the reload path
        // after a successful edit.
        int subjectID = getIntent().getIntExtra("SubjectID", 0);
        presenter.loadNoteDetail(AppPrefs.getUserID(), subjectID);
    }

    @Override
    public NoteDetailPresenter createPresenter() {
        return new NoteDetailPresenter();
    }

    @Override
    public void showNoteDetail(NoteDetailsBean noteDetail) {
        // Any other message code leaves the screen unchanged.
        if (TextUtils.equals(noteDetail.getMsgCode(), "001")) {

            List<NoteDetailsBean.InfoBean.LstTExamSubjectsBean> list = noteDetail.getInfo().getLstTExamSubjects();
            // An empty subject list shows a toast and closes the screen before the buttons are
            // enabled.
            if (list.size() <= 0) {
                ToastUtil.show("网络数据异常");
                finish();
                return;
            }
            btn_bianji.setClickable(true);
            btn_delete.setClickable(true);
            this.noteDetail = noteDetail;
            // Only the first subject is shown; any further entries are ignored.
            subject = list.get(0);
            tvNotes.setText(subject.getNoteContent());
            String imgUrl = subject.getImgUrl();
            // imgUrl holds comma-separated URLs; for example, "a.jpg,b.jpg" splits into two
            // entries.
            String[] split = imgUrl.split(",");
            if (TextUtils.isEmpty(imgUrl)) {
                //无图,不用初始化RecyclerView
                recycler.setVisibility(View.GONE);

            } else {
                //有图

                //图片
                List<String> imageUrl = Arrays.asList(split);
                recycler.setVisibility(View.VISIBLE);
                // Four columns per row.
                FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);
                recycler.setLayoutManager(fullyGridLayoutManager);
                // One empty bitmap slot per URL, in the same order; Arrays.asList fixes the list
                // at that size, so slots can be set but not added or removed. Two URLs give [null,
                // null].
                Bitmap[] bitmapSlots = new Bitmap[split.length];
                List<Bitmap> bitmaps = Arrays.asList(bitmapSlots);
                NoteImageAdapter imgAdapter = new NoteImageAdapter(this, mContext, R.layout.item_note_detail_img, imageUrl, bitmaps);
                recycler.setAdapter(imgAdapter);
            }
            // Runs for every "001" result, including the reload after an edit.
            showQuestionFragment(subject);
        }

    }

    /**
     * 按题型显示对应的题目Fragment
     *
     * @param subBean
     */
    private void showQuestionFragment(NoteDetailsBean.InfoBean.LstTExamSubjectsBean subBean) {
        Fragment mFragment;
        // replace removes whatever fragment is in fl_search_detail, so a reload leaves one
        // question fragment, not a stack; commit() applies the change asynchronously.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        String tag;
        int sbjType = subBean.getSbjType();
        Bundle bundle = new Bundle();
        bundle.putSerializable("question", subBean);
        // Every branch passes the same arguments: the subject under "question" and "IsNoteView"
        // set to true.
        bundle.putBoolean("IsNoteView", true);
        // 16 and 51 share IndefiniteFragment with tag "16", 5 and 10 share CaseAnalysisFragment
        // with tag "10", 2 uses MultiselectFragment, and every other value, including unknown
        // ones, falls to SingleFragment with tag "1".
        switch (sbjType) {
            case 16:
            case 51://不定项
                tag = String.valueOf(16);
                mFragment = IndefiniteFragment.newInstance();
                mFragment.setArguments(bundle);
                transaction.replace(R.id.fl_search_detail, mFragment, tag).commit();
                break;
            case 2://多选
                tag = String.valueOf(2);
                mFragment = MultiselectFragment.newInstance();
                mFragment.setArguments(bundle);
                transaction.replace(R.id.fl_search_detail, mFragment, tag).commit();
                break;
            case 5:
            case 10://病例分析
                tag = String.valueOf(10);
                mFragment = CaseAnalysisFragment.newInstance();
                mFragment.setArguments(bundle);
                transaction.replace(R.id.fl_search_detail, mFragment, tag).commit();
                break;
            default://单选
                tag = String.valueOf(1);
                mFragment = SingleFragment.newInstance();
                mFragment.setArguments(bundle);
                transaction.replace(R.id.fl_search_detail, mFragment, tag).commit();
                break;
        }
    }

    @OnClick({R.id.btn_delete, R.id.btn_bianji, R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_delete:
                CommonDialog.CommonDialogBuilder deleteDialog = new CommonDialog.CommonDialogBuilder(mContext, 2);
                // Confirming runs NoteDeleteListener, which is given this activity.
                deleteDialog.setBody("确认删除笔记吗?")
                       .setConfirmText("确认")
                        .setCancelText("继续保留")
                        .setOnConfirmListener(new NoteDeleteListener(this))
                        .build().show();
                break;
            case R.id.btn_bianji:
                Bundle bundle = new Bundle();
                // The whole detail result goes along as "NoteDetailBean", together with the
                // question text under "SbjContent".
                bundle.putSerializable("NoteDetailBean", noteDetail);
                // For types 16 and 51 the text comes from the first child question. Other types use
                // the subject's own content, matching the grouping
                // in showQuestionFragment.
                int sbjType = subject.getSbjType();
                String sbjContent;
                if (sbjType == 16 || sbjType == 51) {//不定项
                    // For these types the nested list must hold at least one child question.
                    TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.LstTExamSubjectsBean item = subject.getLstTExamSubjects().get(0);
                    sbjContent = item.getSbjContent();
                } else {
                    sbjContent = subject.getSbjContent();
                }
                bundle.putString("SbjContent", sbjContent);
                // Uses the base class overload that takes a class, request code and bundle; the
                // answer comes back through onActivityResult.
                startActivityForResult(AddNoteActivity.class, REQUEST_CODE_EDIT, bundle);
                break;
            case R.id.btn_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for REQUEST_CODE_EDIT reloads; a cancelled edit leaves the shown note as
        // it is.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_EDIT:
                    onRetry();//重新加载
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onNoteDeleted(BaseResult baseResult) {
        String msgCode = baseResult.getMsgCode();
        // Any code other than "001" keeps the screen open with no message.
        if (TextUtils.equals(msgCode, "001")) {
            ToastUtil.show("删除成功");
            // Going back through onBackPressed instead of finish() posts "refresh_tag", so the
            // note list reloads without the deleted note.
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        //通知上一个界面进行网络请求
        EventBus.getDefault().post("refresh_tag");
        // The post comes first; a main-thread subscriber such as MyNoteListActivity.onEvent is
        // invoked during the post when it is made from the main thread, before this screen
        // finishes.
        super.onBackPressed();
    }
}

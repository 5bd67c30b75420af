/*
 * Refresh-only callbacks for the study record list: load-more does nothing, and refresh
 * re-requests the records.
 */
package app.home.ui;

import com.zalvetra.doctor.fragment.StudyRecordFragment;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 下拉刷新的回调，不加载更多
 */
public class StudyRecordLoadMoreListener extends PtrDefaultHandler2 {

    public final StudyRecordFragment fragment;

    public StudyRecordLoadMoreListener(StudyRecordFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Left empty, so pulling up to load more makes no request and leaves the indicator as it is.
     */
    @Override
    public void onLoadMoreBegin(PtrFrameLayout ptr_frame) {
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptr_frame) {
        fragment.fragmentConsultationPtr.refreshComplete();// 刷新完成后回调
        // No page index is reset here; the fragment's request method is called as it is.
        StudyRecordFragment.requestRecordsFor(fragment);
    }
}

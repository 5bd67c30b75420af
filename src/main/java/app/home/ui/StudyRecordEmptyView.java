/*
 * Empty or error view for StudyRecordFragment. Its refresh override sends a retry to the
 * fragment's static requestRecordsFor with the fragment stored at construction.
 */
package app.home.ui;

import android.content.Context;

import app.ui.widget.ListEmptyView;

import com.zalvetra.doctor.fragment.StudyRecordFragment;

/**
 * 刷新视图的错误按钮（点击重新加载）
 */
public class StudyRecordEmptyView extends ListEmptyView {

    public final StudyRecordFragment fragment;

    /**
     * The fragment is fixed here because every retry is routed to it.
     */
    public StudyRecordEmptyView(StudyRecordFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    /**
     * Retry re-requests the records; this list has no paging, so nothing is reset first.
     */
    @Override
    public void refresh() {
        StudyRecordFragment.requestRecordsFor(fragment);
    }
}

package app.home.ui;

import com.zalvetra.doctor.fragment.StudyRecordFragment;

import f.a.a.a.a.g_2;
import f.a.a.a.a.l_2;

/**
 * 下拉刷新的回调，不加载更多
 */
public class StudyRecordLoadMoreListener extends g_2 {

    public final StudyRecordFragment fragment;

    public StudyRecordLoadMoreListener(StudyRecordFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Empty: pulling up fetches nothing; only pull-to-refresh reloads the records.
     */
    @Override
    public void d(l_2 ptr_frame) {
    }

    @Override
    public void e(l_2 ptr_frame) {
        fragment.fragmentConsultationPtr.Dk();// 刷新完成后回调
        StudyRecordFragment.requestRecordsFor(fragment);
    }
}

/*
 * Supplies the study-record page to the view pager screen by building a new StudyRecordFragment
 * each time createFragment is called. The FragmentManager given to the constructor goes to the
 * base pager adapter.
 */
package app.listener;

import com.zalvetra.doctor.activity.ViewPagerActivity;
import com.zalvetra.doctor.fragment.StudyRecordFragment;

import app.base.BaseFragmentPagerAdapter;
import app.base.BaseMvpFragment;
import androidx.fragment.app.FragmentManager;

/**
 * 学习记录页面容器适配器。
 */
public class ViewPagerStudyRecordAdapter extends BaseFragmentPagerAdapter {

    private final ViewPagerActivity activity;

    public ViewPagerStudyRecordAdapter(ViewPagerActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public BaseMvpFragment createFragment() {
        return new StudyRecordFragment();
    }
}

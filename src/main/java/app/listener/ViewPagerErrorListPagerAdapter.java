/*
 * Supplies the error-list page to the view pager screen by building a new ErrorListFragment on
 * each createFragment call. The FragmentManager given to the constructor is passed to the base
 * pager adapter.
 */
package app.listener;

import com.zalvetra.doctor.activity.ViewPagerActivity;
import com.zalvetra.doctor.fragment.ErrorListFragment;

import app.base.BaseFragmentPagerAdapter;
import app.base.BaseMvpFragment;
import androidx.fragment.app.FragmentManager;

public class ViewPagerErrorListPagerAdapter extends BaseFragmentPagerAdapter {

    private final ViewPagerActivity activity;

    public ViewPagerErrorListPagerAdapter(ViewPagerActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public BaseMvpFragment createFragment() {
        return new ErrorListFragment();
    }
}

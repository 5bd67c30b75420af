package app.listener;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zalvetra.doctor.activity.ViewPagerActivity;
import com.zalvetra.doctor.fragment.ShouCangListFragment;
import com.zalvetra.doctor.fragment.ShouCangWordsFragment;

import app.base.BaseFragmentPagerAdapter;
import app.base.BaseMvpFragment;

/**
 * 我的收藏：第一页收藏的试题，第二页收藏的单词。
 */
public class ViewPagerCollectAdapter extends BaseFragmentPagerAdapter {

    private final ViewPagerActivity activity;

    public ViewPagerCollectAdapter(ViewPagerActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public BaseMvpFragment createFragment() {
        return new ShouCangListFragment();
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 1) {
            return new ShouCangWordsFragment();
        }
        Fragment fragment = super.getItem(position);
        fragment.getArguments().putInt("TiKU_TYPE", activity.tikuType);
        return fragment;
    }
}

/*
 * Supplies the pages of the collection pager: position 0 is built here, and every other position
 * is left to BaseFragmentPagerAdapter, which this class gives a fragment factory.
 */
package app.listener;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zalvetra.doctor.activity.ViewPagerActivity;
import com.zalvetra.doctor.fragment.ShouCangListFragment;
import com.zalvetra.doctor.fragment.ShouCangWordsFragment;

import app.base.BaseFragmentPagerAdapter;
import app.base.BaseMvpFragment;

/**
 * 我的收藏：第 0 页收藏的单词，第 1、2 页收藏的试题（历年真题、章节练习，TiKU_TYPE 为页码）。
 */
public class ViewPagerCollectAdapter extends BaseFragmentPagerAdapter {

    private final ViewPagerActivity activity;

    public ViewPagerCollectAdapter(ViewPagerActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public BaseMvpFragment createFragment() {
        // Returns a new ShouCangListFragment on every call, so no instance is reused between
        // calls.
        return new ShouCangListFragment();
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 never reaches super.getItem; e.g. position 1 goes to the base class and
        // position 0 gets a new ShouCangWordsFragment on each call.
        return position == 0 ? new ShouCangWordsFragment() : super.getItem(position);
    }
}

/*
 * A FragmentPagerAdapter whose page count and titles come from the titles array. Each page is a
 * fresh fragment from createFragment, told its position through its arguments.
 */
package app.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * One page per title; each page is a new fragment from createFragment() whose arguments carry its
 * position as "TiKU_TYPE".
 */
public abstract class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    public String[] titles = new String[0];

    public BaseFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public abstract BaseMvpFragment createFragment();

    public void setTitles(String... titles) {
        this.titles = titles;
        // The refresh makes the pager re-read getCount and the titles.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // createFragment must return a new instance on each call, because the arguments are set on
        // it here. FragmentPagerAdapter calls getItem only for positions that have no fragment
        // yet.
        BaseMvpFragment fragment = createFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TiKU_TYPE", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Position must be inside titles, which getCount guarantees for the pager's own calls.
        return titles[position];
    }
}

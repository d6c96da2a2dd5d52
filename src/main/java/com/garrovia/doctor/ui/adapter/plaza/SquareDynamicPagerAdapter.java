/*
 * Serves the plaza's tab fragments to a ViewPager from a caller-built list held by reference; page
 * count and order follow that list, and getItem returns its fragment at the position asked for.
 */
package com.garrovia.doctor.ui.adapter.plaza;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager of the plaza's dynamic-list tabs, a fixed list of fragments.
 * The fragments stay in the manager once created. behavior is passed to FragmentPagerAdapter
 * (0 = BEHAVIOR_SET_USER_VISIBLE_HINT).
 */
public class SquareDynamicPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;

    public SquareDynamicPagerAdapter(FragmentManager fm, int behavior, List<Fragment> fragments) {
        super(fm, behavior);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so no position is ever requested.
        return mFragments == null ? 0 : mFragments.size();
    }
}

/*
 * Serves the poster pages to a ViewPager from a caller-built list of fragments held by reference,
 * so page count and order follow that list, and getItem returns the fragment at the position asked
 * for.
 */
package com.garrovia.doctor.ui.adapter.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager of the poster pages, a fixed list of fragments.
 * The fragments stay in the manager once created. behavior is passed to FragmentPagerAdapter
 * (0 = BEHAVIOR_SET_USER_VISIBLE_HINT).
 */
public class PrescriptionPosterPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;

    public PrescriptionPosterPagerAdapter(FragmentManager fm, int behavior, List<Fragment> fragments) {
        super(fm, behavior);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return mFragments == null ? 0 : mFragments.size();
    }
}

/*
 * Serves a replaceable list of fragments to a ViewPager. updateData swaps the whole set at once,
 * and getItemPosition forces every existing page to be rebuilt afterwards.
 */
package com.garrovia.doctor.ui.adapter.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class ConsultationFormTitleLibraryPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> listfragment;
    private FragmentManager mFragmentManager;

    public ConsultationFormTitleLibraryPagerAdapter(FragmentManager fm) {
        super(fm);
        this.mFragmentManager = fm;
        listfragment = new ArrayList<Fragment>();
    }

    /**
     * The old fragments are removed from the manager in one transaction, which is then run at once
     * with executePendingTransactions. This must happen before the list is swapped.
     * FragmentPagerAdapter looks up existing fragments by tag, so without the removal it would
     * reattach the old pages instead of calling getItem for the new ones.
     */
    public void updateData(List<Fragment> inListFragment) {
        if (listfragment != null) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            for (Fragment fragment : listfragment) {
                transaction.remove(fragment);
            }
            transaction.commit();
            mFragmentManager.executePendingTransactions();
        }

        listfragment.clear();
        listfragment.addAll(inListFragment);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return listfragment.get(position);
    }

    @Override
    public int getCount() {
        return listfragment.size();
    }

    /**
     * Returning POSITION_NONE for every page makes the ViewPager discard all current pages on
     * notifyDataSetChanged and ask getItem again for each position.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}

/*
 * Feeds a ViewPager exactly four pages. The pages alternate between the invite-patient fragment at
 * positions 0 and 2 and the daily sign-in fragment at positions 1 and 3.
 */
package com.garrovia.doctor.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.garrovia.doctor.ui.fragment.home.DailySigninFragment;
import com.garrovia.doctor.ui.fragment.home.InvitePatientFragment;

public class InvitePatientScrollPagerAdapter extends FragmentPagerAdapter {

    public InvitePatientScrollPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public Fragment getItem(int position) {
        // For example, position 2 returns an invite fragment, while positions 1 and 3 fall through
        // to the sign-in fragment.
        if (position==0||position==2){
            return InvitePatientFragment.newInstance();
        }
        return DailySigninFragment.newInstance();
    }

    @Override
    public int getCount() {
        // getItem's branching assumes positions 0 to 3, which this count fixes.
        return 4;
    }
}

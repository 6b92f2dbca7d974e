/*
 * Feeds a two-page leave-request pager: position 0 builds FragmentNewLeaveReq and position 1
 * FragmentOldLeaveReq, each as a fresh instance, while the page count comes from the constructor.
 */
package com.pelsator.divinechild;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.pelsator.divinechild.fragments.FragmentNewLeaveReq;
import com.pelsator.divinechild.fragments.FragmentOldLeaveReq;

public class PagerAdapter extends FragmentStatePagerAdapter {
    int mNumOfTabs;

    public PagerAdapter(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                return new FragmentNewLeaveReq();
            case 1:
                return new FragmentOldLeaveReq();
            default:
                // Reached for any position past 1; getCount returns the constructor's NumOfTabs,
                // so a value above 2 makes the pager ask for a fragment here and get null.
                return null;
        }
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}

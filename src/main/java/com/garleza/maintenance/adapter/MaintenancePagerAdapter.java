/*
 * Supplies the two pages of the maintenance screen: position 0 is the record list, and any other
 * position is the expiry reminder list. The titles pass straight through to
 * TitledFragmentPagerAdapter.
 */
package com.garleza.maintenance.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.garleza.base.adapter.TitledFragmentPagerAdapter;
import com.garleza.base.fragment.BaseFragment;
import com.garleza.maintenance.fragment.RecordFragment;
import com.garleza.maintenance.fragment.RemindFragment;

public class MaintenancePagerAdapter extends TitledFragmentPagerAdapter {
    /**
     * The cache has two slots, so getItem accepts only positions 0 and 1; a larger position throws
     * ArrayIndexOutOfBoundsException.
     */
    private final BaseFragment[] fragments = new BaseFragment[2];

    public MaintenancePagerAdapter(FragmentManager fm, String[] titles) {
        super(fm, titles);
    }

    @Override
    public Fragment getItem(int position) {
        // pages are created on first access and cached per position
        BaseFragment fragment = fragments[position];
        if (fragment == null) {
            if (position == 0) {
                fragment = new RecordFragment();
            } else {
                fragment = new RemindFragment();
            }
            fragments[position] = fragment;
        }
        return fragment;
    }
}

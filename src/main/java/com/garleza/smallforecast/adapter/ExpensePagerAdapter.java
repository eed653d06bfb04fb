/*
 * Creates the pager's record pages lazily and keeps them, so the activity can reach a page later
 * through getFragment.
 */
package com.garleza.smallforecast.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.garleza.base.adapter.TitledFragmentPagerAdapter;
import com.garleza.smallforecast.fragment.ReimburseRecordFragment;

public class ExpensePagerAdapter extends TitledFragmentPagerAdapter {

    private ReimburseRecordFragment[] fragments;

    public ExpensePagerAdapter(FragmentManager fm, String[] tabs) {
        super(fm, tabs);
    }

    @Override
    public Fragment getItem(int position) {
        if(fragments == null) {
            // The array is sized by getCount on first use, with one slot per tab.
            fragments = new ReimburseRecordFragment[getCount()];
        }
        ReimburseRecordFragment fragment = fragments[position];
        if(fragment == null) {
            fragment = new ReimburseRecordFragment();
            Bundle bundle = new Bundle();
            // The first tab gets type 1 and every other tab gets type 2; with three tabs,
            // positions 0, 1 and 2 get 1, 2 and 2.
            bundle.putInt("type", position == 0 ? 1 : 2);
            fragment.setArguments(bundle);
            fragments[position] = fragment;
        }
        return fragment;
    }

    public ReimburseRecordFragment getFragment(int position) {
        // Returns null until getItem has run at least once, and also for a slot not yet created.
        return fragments == null ? null : fragments[position];
    }
}

/*
 * Supplies ForecastReimburseRecordFragment pages, one per title, creating each page on first
 * request and caching it. Page 0 gets ui_type_flag 0 and every other page gets 1.
 * getCachedFragment returns null before any page has been requested, and also for a page not yet
 * created.
 */
package com.garleza.smallforecastproject.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.garleza.base.adapter.TitledFragmentPagerAdapter;
import com.garleza.smallforecastproject.fragment.ForecastReimburseRecordFragment;

public class ReimburseRecordPagerAdapter extends TitledFragmentPagerAdapter {
    private ForecastReimburseRecordFragment[] fragments;

    public ReimburseRecordPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm, titles);
    }

    @Override
    public Fragment getItem(int position) {
        if (fragments == null) {
            // The cache is sized once from getCount() on first use, so the number of titles has to
            // stay fixed afterwards.
            fragments = new ForecastReimburseRecordFragment[getCount()];
        }
        ForecastReimburseRecordFragment fragment = fragments[position];
        if (fragment == null) {
            fragment = new ForecastReimburseRecordFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("ui_type_flag", position == 0 ? 0 : 1);
            fragment.setArguments(bundle);
            fragments[position] = fragment;
        }
        return fragment;
    }

    public ForecastReimburseRecordFragment getCachedFragment(int index) {
        if (fragments == null)
            return null;
        return fragments[index];
    }
}

/*
 * Supplies the schedule screen's tab pages, with the titles handled by the superclass.
 */
package com.garleza.schedule.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.garleza.base.adapter.TitledFragmentPagerAdapter;
import com.garleza.schedule.fragment.ScheduleDetailFragment;
import com.garleza.schedule.fragment.ScheduleOperateFragment;

public class SchedulePagerAdapter extends TitledFragmentPagerAdapter {
    public SchedulePagerAdapter(FragmentManager fm, String[] titles) {
        super(fm, titles);
    }

    @Override
    public Fragment getItem(int position) {
        // Tabs 1 and 2 share one fragment class, told apart by operateType, which is position plus
        // one: tab 1 gives 2 and tab 2 gives 3. Every other position gets a detail fragment.
        if (position == 1 || position == 2) {
            Fragment fragment = new ScheduleOperateFragment();
            Bundle args = new Bundle();
            args.putInt("operateType", position + 1);
            fragment.setArguments(args);
            return fragment;
        }
        return new ScheduleDetailFragment();
    }
}

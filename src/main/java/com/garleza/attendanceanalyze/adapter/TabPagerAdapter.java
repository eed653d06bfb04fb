/*
 * Serves a fixed list of fragments to a ViewPager, with titles from a parallel array. The page
 * count comes from the fragment list, and titles are read at the same positions. The array
 * therefore needs at least as many entries as there are fragments.
 */
package com.garleza.attendanceanalyze.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garleza.base.fragment.BaseFragment;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> fragments;//fragment 集合
    private String[] titles;


    public TabPagerAdapter(FragmentManager fm, List<BaseFragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        // The titles array is cloned, so later edits to the caller's array do not change the
        // titles. The fragment list is kept by reference.
        this.titles = titles.clone();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}

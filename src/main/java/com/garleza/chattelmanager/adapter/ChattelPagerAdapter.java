/*
 * Serves a list of fragments to a ViewPager with a parallel list of tab titles. Both lists are
 * kept as references, not copied.
 */
package com.garleza.chattelmanager.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garleza.base.fragment.BaseFragment;

import java.util.List;

public class ChattelPagerAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> fragments;
    private List<String> titles;

    public ChattelPagerAdapter(FragmentManager fm, List<String> titles, List<BaseFragment> fragmentList) {
        super(fm);
        this.titles = titles;
        this.fragments = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {

        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from fragments alone, so titles needs at least as many entries or
        // getPageTitle throws an index error.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}

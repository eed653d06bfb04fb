/*
 * FragmentPagerAdapter whose page count and tab titles both come from the titles array, so
 * subclasses supply only getItem, for positions 0 to titles.length - 1.
 */
package com.garleza.base.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public abstract class TitledFragmentPagerAdapter extends FragmentPagerAdapter {
    protected String[] titles;

    public TitledFragmentPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // The page count equals the number of titles, so getItem must cover every title position.
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}

/*
 * Supplies the three pages of the home pager: position 0 is the home page, 1 the category list of
 * goods and rewards, and 2 the "my" page. getCount fixes the page count at 3, and it has to match
 * the cases in getItem; the adapter asks getItem for a position only when it holds no fragment for
 * it yet, so each call builds a new fragment.
 */
package com.garleza.store;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.store.category.fragment.StorePublishListFragment;
import com.garleza.store.home.fragment.StoreHomeFragment;
import com.garleza.store.my.fragment.StoreMyFragment;

/**
 * Description: 首页-父级Fragment的ViewPager适配器
 */

public class StoreFragmentPagerAdapter extends FragmentPagerAdapter{

    public StoreFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        BaseMvpFragment currentFragment = null;
        switch (position){
            case 0:
                //首页
                currentFragment = new StoreHomeFragment();
                break;
            case 1:
                //分类市场商品悬赏列表
                currentFragment = new StorePublishListFragment();
                break;
            case 2:
                //我的
                currentFragment = new StoreMyFragment();
                break;
        }
        // Positions outside 0–2 return null; getCount keeps the pager from asking for them.
        return currentFragment;
    }

    @Override
    public int getCount() {
        return 3;
    }
}

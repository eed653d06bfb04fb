/*
 * Supplies the four pages of the home screen's tab pager and builds the custom header view for
 * each tab. Page 0 is created by reflection from a class looked up under the route key
 * "contactsFrgHome". Pages 1 to 3 are created directly. Any page that ends up null, whether from a
 * failed lookup or an unexpected position, falls back to a new MineFragment.
 */
package com.garleza.home.adapter;

import android.support.annotation.DrawableRes;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garleza.base.util.RouterUtils;
import com.garleza.home.R;
import com.garleza.home.fragment.ControlMenuListFragment;
import com.garleza.home.fragment.MineFragment;
import com.garleza.home.fragment.OfficeMenuListFragment;

import java.lang.reflect.InvocationTargetException;

/**
 * 类描述：主页主要模块
 */

public class HomePagerAdapter extends FragmentPagerAdapter{


    /**
     * FragmentPagerAdapter keeps created fragments in this manager, so getItem runs only for a
     * page that has no fragment there yet.
     */
    public HomePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                // The lookup can give null, for example when nothing is registered under the key;
                // the case then leaves fragment null.
                Class clazz = RouterUtils.getRouteClass("contactsFrgHome");
                if (null != clazz) {
                    try {
                        // The class needs a public no-argument constructor. Each reflective
                        // failure is only printed and leaves fragment null, so the fallback below
                        // applies.
                        fragment = (Fragment) clazz.getConstructor().newInstance();
                    } catch (InstantiationException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    } catch (NoSuchMethodException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 1:
                fragment = new OfficeMenuListFragment();
                break;
            case 2:
                fragment = new ControlMenuListFragment();
                break;
            case 3:
                fragment=new MineFragment();
                break;
        }
        // This covers both a failed page-0 lookup and any position outside 0 to 3, so getItem
        // never returns null.
        if(null == fragment){
            fragment = new MineFragment();
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Must match the cases handled in getItem, which are positions 0 to 3.
        return 4;
    }


    /**
     * 创建tab
     */
    public View createTabView(String tabName, @DrawableRes int iconRes, TabLayout.Tab tab) {

        // The layout is set on the tab first so that getCustomView returns the inflated view. That
        // layout must contain textView and imageView, or the setters below throw.
        tab.setCustomView(R.layout.app_item_tab);
        View view = tab.getCustomView();

        TextView textView = view.findViewById(R.id.textView);
        textView.setText(tabName);
        ImageView imageView = view.findViewById(R.id.imageView);
        imageView.setImageResource(iconRes);
        return view;
    }
}

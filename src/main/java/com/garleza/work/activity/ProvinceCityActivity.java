/*
 * Runs a two-step location picker in a NoSlideViewPager: page 0 lists provinces and page 1 lists
 * cities and districts. Moving to page 1 hands the province fragment's selected id and name to the
 * city fragment and resets its district code to "0". Both the title's left button and system back
 * step from page 1 to page 0, and leave the screen only from page 0. Optional intent extras
 * preselect a province and a city.
 */
package com.garleza.work.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.garleza.base.activity.BaseActivity;
import com.garleza.ui.views.NoSlideViewPager;
import com.garleza.ui.views.TitleView;
import com.garleza.work.R;
import com.garleza.work.adapter.CityPagerAdapter;
import com.garleza.work.fragment.CityAndDistrictListFragment;
import com.garleza.work.fragment.ProvinceListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 省 市选择
 */
public class ProvinceCityActivity extends BaseActivity implements ViewPager.OnPageChangeListener {


    @BindView(R.id.titleView)TitleView titleView;
    @BindView(R.id.viewpager)NoSlideViewPager viewpager;

    ProvinceListFragment        provinceFragment;
    CityAndDistrictListFragment cityFragment;
    private List<Fragment> fragments;

    @Override
    protected void initViews() {
        // The static activeViewpager is overwritten on every initViews, so it holds the pager of the
        // most recently created instance.
        activeViewpager = viewpager;
        provinceFragment = new ProvinceListFragment();
        cityFragment = new CityAndDistrictListFragment();
        fragments = new ArrayList<>();
        // The order fixes the page indexes. Index 0 is the province page and index 1 is the city
        // page, which onPageSelected and both back paths rely on.
        fragments.add(provinceFragment);
        fragments.add(cityFragment);
        viewpager.setAdapter(new CityPagerAdapter(getSupportFragmentManager(), fragments));
        viewpager.addOnPageChangeListener(this);
        // The listener captures viewpager, so it reads the pager's page at click time rather than
        // at setup.
        titleView.setOnLeftAndRightClickListener(new TitleView.OnTitleClickListener() {
            @Override
            public void onLeftButtonClick() {
                if (viewpager.getCurrentItem() == 0) {
                    finish();
                } else {
                    viewpager.setCurrentItem(0);
                }
            }

            @Override
            public void onRightButtonClick(View view) {
            }
        });


        //选中的状态
        String provinceSelectStr = getIntent().getStringExtra("provinceSelectStr");
        String citySelectStr = getIntent().getStringExtra("citySelectStr");

        // A missing or empty extra leaves the fragment's selection unchanged.
        if(provinceSelectStr != null && !provinceSelectStr.equals("")){
            provinceFragment.setSelectedProvinceName(provinceSelectStr);
        }
        if(citySelectStr != null && !citySelectStr.equals("")){
            // This preset is overwritten when page 1 is selected, because onPageSelected sets the
            // province name instead.
            cityFragment.setSelectedName(citySelectStr);
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.work_activity_province_city;
    }

    @Override
    public void onBackPressed() {
        // On page 1, back returns to the province page instead of closing the screen.
        if (viewpager.getCurrentItem() == 1) {
            viewpager.setCurrentItem(0);
        } else
            super.onBackPressed();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The title is updated on every page change, so it always matches the visible page.
        titleView.setMiddleText(position == 0 ? "选择省份" : "选择城市地区");
        if (position == 1) {
            // Runs each time page 1 is selected, so the city fragment always uses the latest
            // province choice. The district code is reset to "0" on each entry.
            cityFragment.setProvinceId(provinceFragment.getSelectedProvinceId());
            cityFragment.setSelectedName(provinceFragment.getSelectedProvinceName());
            cityFragment.setDistrictCode("0");
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public static NoSlideViewPager activeViewpager;

}

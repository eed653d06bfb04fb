/*
 * Main screen for small project expenses: a tab bar tied to a view pager of record fragments, plus
 * a title-bar right button whose action depends on the selected tab. On the first tab the button
 * opens the add screen for a result. On any other tab it asks that tab's cached fragment to show
 * its time picker. A RESULT_OK return for REQUEST_CODE reloads the first two cached fragments.
 */
package com.garleza.smallforecastproject.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.garleza.finance.AppResources;
import com.garleza.base.activity.BaseActivity;
import com.garleza.base.util.ViewUtils;
import com.garleza.smallforecastproject.adapter.ReimburseRecordPagerAdapter;
import com.garleza.smallforecastproject.fragment.ForecastReimburseRecordFragment;
import com.garleza.ui.views.TitleView;

/**
 * 项目小额报销主页面
 */

public class ForecastMainActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    /**
     * ForecastSelectActivity checks for this same code, so changing it affects both screens.
     */
    public static final int REQUEST_CODE = 1;

    @BindView(AppResources.ViewIds.titleView)
    TitleView mTitleView;
    @BindView(AppResources.ViewIds.tab)
    TabLayout mTab;
    @BindView(AppResources.ViewIds.viewPage)
    ViewPager mViewPage;

    @Override
    protected void initViews() {
        String[] mTitles = ViewUtils.getStringArray2(AppResources.Strings.small_main_tab);
        ViewUtils.setupTabs(mTab, mTitles);
        // Tabs are tied to the pager before the adapter is set, and this screen's listener is
        // added afterwards so it sees the selection changes.
        mTab.setupWithViewPager(mViewPage);
        mTab.addOnTabSelectedListener(this);
        pagerAdapter = new ReimburseRecordPagerAdapter(getSupportFragmentManager(), mTitles);
        mViewPage.setAdapter(pagerAdapter);

        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentTab == 0) {
                    Intent intent = new Intent(v.getContext(), ForecastAddOrDetailActivity.class);
                    startActivityForResult(intent, REQUEST_CODE);
                } else {
                    // The pager adapter may not have created the fragment for this tab yet, which
                    // is why a null result is skipped.
                    ForecastReimburseRecordFragment fragment = pagerAdapter.getCachedFragment(currentTab);
                    if (fragment != null) {
                        fragment.showTimePicker();
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return AppResources.Layouts.forecast_activity_main;
    }

    /**
     * Changes only in onTabSelected; it starts at 0 so the first-tab behaviour applies before any
     * tab is selected.
     */
    private int currentTab = 0;
    private ReimburseRecordPagerAdapter pagerAdapter;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            // Both tabs are reloaded so the newly added record appears in each list.
            pagerAdapter.getCachedFragment(0).initLoadData();
            pagerAdapter.getCachedFragment(1).initLoadData();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        currentTab = tab.getPosition();
        // The first tab shows the "记一笔" text with no image (resource 0). Other tabs clear the text
        // and show the month icon instead.
        if (currentTab == 0) {
            mTitleView.setRightImageRes(0);
            mTitleView.setRightText("记一笔");
        } else {
            mTitleView.setRightText("");
            mTitleView.setRightImageRes(AppResources.Drawables.small_icon_month);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}

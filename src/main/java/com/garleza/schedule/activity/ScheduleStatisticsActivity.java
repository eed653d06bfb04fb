/*
 * Shows statistics as tabbed pages: a SchedulePagerAdapter is built from a string array of tab
 * titles, and the TabLayout is tied to the ViewPager so each tab follows a page.
 */
package com.garleza.schedule.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.garleza.base.activity.BaseActivity;
import com.garleza.base.util.ViewUtils;
import com.garleza.schedule.ScheduleR;
import com.garleza.schedule.adapter.SchedulePagerAdapter;

public class ScheduleStatisticsActivity extends BaseActivity {

    @BindView(ScheduleR.IdRes2.tab)
    TabLayout mTab;
    @BindView(ScheduleR.IdRes2.viewPage)
    ViewPager mViewPage;

    @Override
    protected int getLayoutId() {
        return ScheduleR.layout.schedule_activity_statistics;
    }

    @Override
    protected void initViews() {
        SchedulePagerAdapter adapter = new SchedulePagerAdapter(getSupportFragmentManager(), ViewUtils.getStringArray2(ScheduleR.array.schedule_statistics_tab));
        mTab.setupWithViewPager(mViewPage);
        // Keeps up to two pages on each side of the current one alive, so switching tabs does not
        // rebuild their fragments.
        mViewPage.setOffscreenPageLimit(2);
        mViewPage.setAdapter(adapter);
    }
}

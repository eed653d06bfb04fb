/*
 * Shows a two-page tabbed screen, with a TabLayout above a ViewPager whose pages are a company
 * fragment and a personal fragment. initViews first styles the tab strip with divider lines
 * between the tabs. It then builds the fragment list, wraps it with the title string array in a
 * TabPagerAdapter, and links the strip to the pager so the tab labels come from the adapter's page
 * titles.
 */
package com.garleza.attendanceanalyze.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.garleza.attendanceanalyze.AttendanceResources;
import com.garleza.attendanceanalyze.adapter.TabPagerAdapter;
import com.garleza.attendanceanalyze.fragment.CompanyFragment;
import com.garleza.attendanceanalyze.fragment.MyselfFragment;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.fragment.BaseFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.ui.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 考勤分析
 */
public class AttendanceAnalyceActivity extends BaseLoadActivity {

    /**
     * Filled in by AttendanceAnalyceActivity_ViewBinding from the inflated layout, along with
     * mVpViewpager.
     */
    @BindView(AttendanceResources.id.tab)
    TabLayout mTbTablayout;
    @BindView(AttendanceResources.id.vp_viewpager)
    ViewPager mVpViewpager;

    @Override
    protected int getLayoutId() {
        return AttendanceResources.layout.attendance_activity_analyce;
    }

    @Override
    protected MvpPresenter createPresenter() {
        // This screen does not use a presenter.
        return null;
    }

    private TabPagerAdapter pagerAdapter;

    @Override
    protected void initViews() {
        // The cast relies on the TabLayout's first child being the LinearLayout that holds the tab
        // views, so the dividers fall between tabs.
        LinearLayout linearLayout = (LinearLayout) mTbTablayout.getChildAt(0);//获得子布局
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);//设置分割线位置
        linearLayout.setDividerPadding(DensityUtils.dp2px(10.0F));//设置分割线两端间距
        linearLayout.setDividerDrawable(ViewUtils.getDrawableById(AttendanceResources.drawable.ui_sp_vertical_gray_line));//设置分割线图片
        List<BaseFragment> list = new ArrayList<>();
        list.add(CompanyFragment.newInstance());
        list.add(MyselfFragment.newInstance());

        // The adapter is created only once. If initViews runs again, the existing adapter and its
        // fragments are kept and the newly built list is not used.
        if (pagerAdapter == null) {
            pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), list, ViewUtils.getAppResources().getStringArray(AttendanceResources.array.attendance_tab_titles));
        }
        mVpViewpager.setAdapter(pagerAdapter);
        // With autoRefresh true, the tabs are rebuilt from getPageTitle whenever the adapter's
        // data changes. The title array needs at least two entries to match the two fragments.
        mTbTablayout.setupWithViewPager(mVpViewpager, true);
    }
}

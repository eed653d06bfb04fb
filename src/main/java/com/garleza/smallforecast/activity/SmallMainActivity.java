/*
 * Hosts the small-expense home screen: a tab strip linked to a pager of ReimburseRecordFragment
 * pages, plus a title-bar button whose action follows the selected tab. On the first tab the
 * button opens a new-record form and waits for its result; on other tabs it opens that page's
 * month picker. Both the button action and the title icon depend on currentTabPosition, which
 * onTabSelected keeps updated.
 */
package com.garleza.smallforecast.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.garleza.finance.AppResources;
import com.garleza.base.activity.BaseActivity;
import com.garleza.base.util.ViewUtils;
import com.garleza.smallforecast.adapter.ExpensePagerAdapter;
import com.garleza.smallforecast.fragment.ReimburseRecordFragment;
import com.garleza.ui.views.TitleView;

/**
 * 小额报销 首页
 */
public class SmallMainActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {
    /**
     * Request code for the new-record form; onActivityResult acts only on RESULT_OK with this
     * code.
     */
    public static final int REQUEST_CODE = 1;

    @BindView(AppResources.ViewIds.titleView)
    TitleView mTitleView;
    @BindView(AppResources.ViewIds.tab)
    TabLayout mTab;
    @BindView(AppResources.ViewIds.viewPage)
    ViewPager mViewPage;

    private ExpensePagerAdapter pagerAdapter;
    private int currentTabPosition = 0;

    @Override
    protected void initViews() {
        String[] allTabs = ViewUtils.getStringArray2(AppResources.StringArrays.small_main_tab);
        ViewUtils.setupTabs(mTab, allTabs);
        // Linking the tabs to the pager keeps tab selection and page swipes in step with each
        // other.
        mTab.setupWithViewPager(mViewPage);
        mTab.addOnTabSelectedListener(this);

        pagerAdapter = new ExpensePagerAdapter(getSupportFragmentManager(), allTabs);
        mViewPage.setAdapter(pagerAdapter);

        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(currentTabPosition == 0) {
                    // No type extra is added, so SmallRecordDetailActivity reads -1 and shows the
                    // add-record fragment.
                    Intent intent = new Intent(v.getContext(), SmallRecordDetailActivity.class);
                    startActivityForResult(intent, REQUEST_CODE);
                } else {
                    // The fragment is null if the pager has not created that page yet, and the
                    // picker call is then skipped.
                    ReimburseRecordFragment fragment = pagerAdapter.getFragment(currentTabPosition);
                    if(fragment != null) {
                        fragment.showTimePicker();
                    }
                }
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return AppResources.Layouts.small_activity_main;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            // If another tab is showing, the result only switches back to the first tab and is not
            // passed on. Otherwise the first page's fragment handles it.
            if(mTab.getSelectedTabPosition() != 0) {
                mTab.getTabAt(0).select();
            } else {
                ReimburseRecordFragment fragment = pagerAdapter.getFragment(0);
                if(fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        currentTabPosition = tab.getPosition();
        if(currentTabPosition == 0) {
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

/*
 * Hosts two fixed tabs, work to-dos and life to-dos, as ViewPager pages linked to a TabLayout.
 * initViews opens the page chosen by the type extra and swaps in custom icon-and-title tab views.
 * After layout, it pads the tabs so their content sits centred.
 */
package com.garleza.jobplacement.transact.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.garleza.base.activity.BaseActivity;
import com.garleza.jobplacement.R;
import com.garleza.jobplacement.transact.adapter.WorkPlanTabAdapter;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.util.ResUtil;

public class MyWorkPlanActivity extends BaseActivity {

    @BindView(R.id.tablayout)TabLayout tablayout;
    @BindView(R.id.viewpager)ViewPager viewpager;

    /**
     * tabTitles and tabIcons are read by the same index in WorkPlanTabAdapter, so both arrays must
     * keep the same length and order.
     */
    private String[] tabTitles = {"工作待办", "生活待办"};

    private int[] tabIcons = {R.drawable.job_tab_my_work, R.drawable.job_tab_my_life};

    WorkPlanTabAdapter tabAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.job_activity_my_work_plan;
    }

    @Override
    protected void initViews() {
        tabAdapter = new WorkPlanTabAdapter(getSupportFragmentManager(), this, tabTitles, tabIcons);
        int type = getIntent().getIntExtra("type", 1);
        viewpager.setAdapter(tabAdapter);
        // type is 1-based: the default 1 opens the first tab, and 2 opens the second.
        viewpager.setCurrentItem(type - 1);

        tablayout.setupWithViewPager(viewpager);
        tablayout.setTabMode(TabLayout.MODE_FIXED);
        // Must follow setupWithViewPager, which creates the tabs that setupTabs then gives custom
        // views.
        setupTabs();

        // Posted so it runs after layout. The gap is half the screen width minus the icon and
        // title widths, split evenly: for example, 540 - 24 - 56 = 460 gives 230 on each side.
        tablayout.post(new Runnable() {
            @Override
            public void run() {
                int textWidth = ResUtil.measureTextWidth(tabTitles[0], 14.0F);
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.job_icon_work_gray);
                int tabWidth = (DensityUtils.getScreenWidth()) / 2;
                int padding = tabWidth - DensityUtils.pxToDp(bitmap.getWidth()) - DensityUtils.pxToDp(textWidth);
                ResUtil.setTabPadding(tablayout, padding / 2, padding / 2);
            }
        });

    }

    private void setupTabs() {
        LinearLayout ll = (LinearLayout) tablayout.getChildAt(0);
        ll.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        ll.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.tablayout_divier_vertical));
        for (int index = 0; index < tablayout.getTabCount(); index++) {
            TabLayout.Tab tab = tablayout.getTabAt(index);
            if (tab != null) {
                View customView = tabAdapter.getTabView(index);
                tab.setCustomView(customView);
            }
        }
    }


}

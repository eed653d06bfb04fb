/*
 * Shows one project's maintenance data as tabbed pages, with a menu in the title to add a new
 * item. The project id and title come from the starting intent. MaintenancePagerAdapter builds one
 * page per title in maintenance_tab_titles, and the tabs follow the pager. Choosing a menu entry
 * opens an add screen with request code 1 or 2. When that screen returns OK, the pager switches to
 * the matching tab and passes the result to that tab's fragment.
 */
package com.garleza.maintenance.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.BindView;

import com.garleza.base.activity.BaseActivity;
import com.garleza.base.fragment.BaseLoadListFragment;
import com.garleza.base.util.ViewUtils;
import com.garleza.maintenance.R;
import com.garleza.maintenance.adapter.MaintenancePagerAdapter;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.popup.ChoiceListPopup;

public class ProjectTabTypeActivity extends BaseActivity {
    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.vp_viewpager)
    ViewPager mVpViewpager;
    private String projectId;

    private MaintenancePagerAdapter pagerAdapter;
    private ChoiceListPopup actionMenu;

    @Override
    protected int getLayoutId() {
        return R.layout.maintenance_activity_projecttabtype;
    }

    @Override
    protected void initViews() {
        String title = getIntent().getStringExtra("title");
        projectId = getIntent().getStringExtra("ID");
        mTitleView.setMiddleText(title);
        ViewUtils.setupTabDividers(mTab);
        // The number of tabs follows the size of the string array.
        pagerAdapter=new MaintenancePagerAdapter(getSupportFragmentManager(), ViewUtils.getAppResources().getStringArray(R.array.maintenance_tab_titles));
        mVpViewpager.setAdapter(pagerAdapter);
        mTab.setupWithViewPager(mVpViewpager);

        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTypeMenu();
            }
        });
    }

    private void showTypeMenu() {
        // The popup is built on first use and reused afterwards. It is released in onDestroy.
        if (actionMenu == null) {
            actionMenu = new ChoiceListPopup.Builder(this)
                    .setTitle("选择新增类型")
                    .addItemWithIcon("维保记录", R.drawable.maintenance_ic_record)
                    .addItemWithIcon("到期提醒", R.drawable.maintenance_ic_remind)
                    .setPaddingTop(DensityUtils.dp2px(16.0F)).setPaddingBottom(DensityUtils.dp2px(16.0F))
                    .setOnItemChosenListener(new ChoiceListPopup.OnItemChosenListener() {
                        @Override
                        public void onItemChosen(PopupWindow window, String text, int position, boolean isChecked) {
                            Intent intent = new Intent();
                            // Position 0 opens AddRecordActivity and any other position opens
                            // AddRemindActivity. The request code is position + 1, so it is 1 or
                            // 2, which onActivityResult maps back to tab 0 or 1.
                            intent.setClass(ProjectTabTypeActivity.this, position == 0 ? AddRecordActivity.class : AddRemindActivity.class);
                            intent.putExtra("ID", projectId);
                            startActivityForResult(intent, position + 1);
                        }
                    })
                    .build();
        }
        actionMenu.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup is dismissed when the activity is destroyed, so its window does not outlive
        // the activity.
        if (actionMenu != null) {
            actionMenu.dismiss();
            actionMenu = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than OK are ignored, and the popup and tab stay as they are.
        if (resultCode==RESULT_OK) {
            if (actionMenu != null && actionMenu.isShowing()){
                actionMenu.dismiss();
            }
            // For example, request code 2 from the reminder screen selects tab 1. An unknown code
            // keeps the current tab.
            int index = 0;
            switch (requestCode) {
                case 1://维保记录
                    index = 0;
                    break;
                case 2://到期提醒
                    index = 1;
                    break;
                default:
                    index = mVpViewpager.getCurrentItem();
            }
            mVpViewpager.setCurrentItem(index);
            // Assumes getItem returns a BaseLoadListFragment; any other type throws a
            // ClassCastException. The tab takes the result itself: it turns to the list the new item is in.
            BaseLoadListFragment baseLoadListFragment = (BaseLoadListFragment) pagerAdapter.getItem(index);
            baseLoadListFragment.onActivityResult(requestCode, resultCode, data);
        }
    }


}

/*
 * Shows a searchable, paged list that switches between projects (tab 0) and warehouses (any other
 * tab). The selected tab index drives the title text, the search hint, which presenter call
 * loadPage makes, and which add screen the title bar's right button opens. Item clicks open the
 * matching detail screen with the item's id in the "ID" extra. A ProjectBean posted on the event
 * bus only marks the list stale; the reload happens in the next onResume.
 */
package com.garleza.projectlist.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseSearchListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.projectlist.R;
import com.garleza.projectlist.adapter.ProjectListAdapter;
import com.garleza.projectlist.bean.ProjectBean;
import com.garleza.projectlist.bean.ProjectSummaryBean;
import com.garleza.projectlist.bean.WarehouseSummaryBean;
import com.garleza.projectlist.contract.ProjectEditContract;
import com.garleza.projectlist.presenter.ProjectListPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.TitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 项目列表
 */

public class ProjectListActivity extends BaseSearchListActivity implements TabLayout.OnTabSelectedListener, BaseQuickAdapter.OnItemClickListener, ProjectEditContract.ProjectEditView {
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tab)
    TabLayout mTabLayout;
    /**
     * Loaded from a string array in setupList and indexed by tabIndex, so the array needs at least
     * one entry.
     */
    private String[] tabTitles;
    /**
     * Starts at 0, so the screen shows projects until another tab is selected.
     */
    private int tabIndex;
    /**
     * Set by onEventRefresh and cleared in onResume before reloading, so any number of events
     * received while away leads to one reload.
     */
    private boolean needRefresh;

        protected MvpPresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected void setupList() {
        super.setupList();
        // Registered here and unregistered in onDestroy, so events arrive for the whole life of
        // the screen.
        EventBusUtil.register(this);
        updateSearchHint();
        tabTitles = ViewUtils.getStringArray2(R.array.project_home_tab);
        ViewUtils.setupTabs(mTabLayout, tabTitles);
        mTitleView.setMiddleText(tabTitles[tabIndex]);
        mTabLayout.addOnTabSelectedListener(this);
        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAddPage();
            }
        });
    }

    private void updateSearchHint() {
        // Any tab other than 0 gets the warehouse hint.
        searchView.setHint(tabIndex == 0 ? R.string.project_project_name_search : R.string.project_warehouse_name_search);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared before initLoadData so the reload runs once per batch of events.
        if (needRefresh) {
            needRefresh = false;
            initLoadData();
        }
    }

    /**
     * 打开新建页面
     */
    private void openAddPage() {
        // Opened without a result; a saved warehouse reaches this list through the ProjectBean
        // event instead.
        Intent intent = new Intent(this, tabIndex == 0 ? ProjectAddedActivity.class : WarehouseAddedActivity.class);
        startActivity(intent);
    }

    protected ProjectListPresenter createPresenter() {
        return new ProjectListPresenter();
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        ProjectListAdapter projectListAdapter = new ProjectListAdapter();
        projectListAdapter.setOnItemClickListener(this);
        return projectListAdapter;
    }

    @Override
    protected void loadPage(int page) {
        // keyword comes from the base search list; the same page number goes to whichever
        // presenter call the tab selects.
        if (tabIndex == 0) {//项目
            ((ProjectListPresenter) presenter).loadProjects(page, keyword);
        } else {//仓库
            ((ProjectListPresenter) presenter).loadWarehouses(page, keyword);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.project_activity_project_list;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The index is updated first because the title, loadPage and the search hint all read it.
        tabIndex = tab.getPosition();
        mTitleView.setMiddleText(tabTitles[tabIndex]);
        initLoadData();
        updateSearchHint();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        mTabLayout = null;
        mTitleView = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 标记列表在页面恢复时刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(ProjectBean bean) {
        // Any ProjectBean instance triggers the flag; its content is not read.
        needRefresh = true;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        // Anything that is not a ProjectSummaryBean is cast to WarehouseSummaryBean, so the
        // adapter must hold only these two types.
        if (item instanceof ProjectSummaryBean) {
            Intent intent = new Intent(this, ProjectDetailActivity.class);
            intent.putExtra("ID", ((ProjectSummaryBean) item).projectId);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, WarehouseDetailActivity.class);
            intent.putExtra("ID", ((WarehouseSummaryBean) item).warehouseId);
            startActivity(intent);
        }
    }
}

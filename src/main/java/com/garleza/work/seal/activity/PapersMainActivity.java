/*
 * Lists seal requests in two tabs, applications at position 0 and completed at position 1, and
 * loads pages through ListPresenter with the selected tab as the filter. The title's right button
 * opens a new application with request code 1. A row with state 3 opens PapersDetailActivity with
 * request code 2, and any other row opens the approval detail. When either screen returns
 * RESULT_OK, onActivityResult switches to the matching tab or reloads it.
 */
package com.garleza.work.seal.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TitleView;
import com.garleza.work.R;
import com.garleza.work.seal.PapersSearchDialog;
import com.garleza.work.seal.adapter.PapersListAdapter;
import com.garleza.work.seal.bean.PapersListBean;
import com.garleza.work.seal.presenter.ListPresenter;
import com.garleza.work.seal.view.ListContract;
import com.garleza.workflow.util.ActivityLauncher;

/**
 * 盖章管理
 */

public class PapersMainActivity extends BaseListActivity implements TabLayout.OnTabSelectedListener,
        BaseQuickAdapter.OnItemClickListener, ListContract.ListView2 {

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.query)
    SearchView mQuery;

    /**
     * Set only in onTabSelected; loadPage passes it to the presenter, so it must be updated before
     * initLoadData runs.
     */
    private int tabPosition;//tab的位置 0盖章申请  1盖章完成
    private String menuName;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void setupList() {
        // Also forwarded to PapersDetailActivity when a row is opened.
        menuName = getIntent().getStringExtra("menuName");
        mTitleView.setMiddleText(menuName);
        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), PapersApprovalActivity.class);
                // All extras from this screen's own Intent are copied, and apply=1 is added.
                intent.putExtras(getIntent().getExtras());
                intent.putExtra("apply", 1);
                startActivityForResult(intent, 1);
            }
        });
        // The tab order fixes positions 0 and 1, which tabPosition and onActivityResult rely on.
        ViewUtils.setupTabs(mTab, new String[]{"盖章申请","盖章完成"});
        mTab.addOnTabSelectedListener(this);
        mQuery.setHint("按盖章标题搜索");
        ViewUtils.setViewEnabled(mQuery, false);

        initLoadData();
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        PapersListAdapter adapter = new PapersListAdapter();
        // This screen is set as the item listener so row taps reach onItemClick.
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    /**
     * pageNum is supplied by BaseListActivity; tabPosition chooses which list is fetched.
     */
    @Override
    protected void loadPage(int pageNum) {
        ((ListPresenter) presenter).loadPapersList(pageNum, tabPosition, null);
    }

    protected ListPresenter newPresenter() {
        return new ListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.work_activity_papers_main;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including a cancel, leaves both lists unchanged.
        if (resultCode != PapersDetailActivity.RESULT_OK) {
            return;
        }
        // The current selection is read from the tab bar here, not from the field.
        int tabPosition = mTab.getSelectedTabPosition();
        if (requestCode == 1) {// 刷新申请列表
            // Selecting another tab fires onTabSelected, which already reloads, so initLoadData is
            // called directly only when that tab is already shown; onTabReselected does nothing.
            if (tabPosition != 0) {
                mTab.getTabAt(0).select();
            } else {
                initLoadData();
            }
        } else if (requestCode == 2) {// 刷新完成列表
            if (tabPosition != 1) {
                mTab.getTabAt(1).select();
            } else {
                initLoadData();
            }
        }
    }

    // ======================================= tab切换 ==============================

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Example: tapping "盖章完成" gives position 1, and the list reloads with 1 as the filter.
        tabPosition = tab.getPosition();
        initLoadData();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PapersListBean papersListBean = (PapersListBean) adapter.getItem(position);
        // Rows with state 3 go to the detail screen, whose RESULT_OK under request code 2
        // refreshes the completed tab.
        if (papersListBean.state == 3) {
            Intent intent = new Intent(this, PapersDetailActivity.class);
            intent.putExtra("bean", papersListBean);
            intent.putExtra("menuName", menuName);
            startActivityForResult(intent, 2);
        } else {
            // Any other state opens the approval detail; 2030310 and 1 are passed through
            // unchanged.
            ActivityLauncher.startDetail(this, PapersApprovalDetailActivity.class, papersListBean.signetId, 2030310, 1);
        }
    }

    @OnClick(R.id.query)
    void queryClick() {
        new PapersSearchDialog().showDialog(this);//查询
    }
}

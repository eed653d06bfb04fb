/*
 * Lists invoice approval records in pages, filtered by a status tab. A tab choice writes a state
 * code into the shared query and refreshes, and loadPage hands that query and the page number to
 * InvoiceStatisticsPresenter. Tapping a row opens an add-approval or a void-approval detail
 * screen, depending on its sort value. A return with RESULT_OK and request code 1 reloads the
 * list.
 */
package com.garleza.invoices.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.invoices.InvoiceResources;
import com.garleza.invoices.adapter.InvoiceMyListAdapter;
import com.garleza.invoices.beans.InvoiceManageBean;
import com.garleza.invoices.beans.InvoiceQueryBean;
import com.garleza.invoices.contracts.InvoiceSelectContract;
import com.garleza.invoices.presenter.InvoiceStatisticsPresenter;
import com.garleza.workflow.util.ActivityLauncher;

public class InvoicesMyListActivity extends BaseListActivity implements TabLayout.OnTabSelectedListener, BaseQuickAdapter.OnItemClickListener, InvoiceSelectContract.SelectView2 {
    @BindView(InvoiceResources.IdRes2.tab)
    TabLayout mTab;
    /**
     * Tab order fixes the state codes: position 0 (all) sends an empty state, and any other
     * position sends its own index as text.
     */
    private static String tabNames[] = {"全部", "待审核", "审核中", "审核通过", "审核拒绝"};

    /**
     * Shared between onTabSelected, which edits state, and loadPage, which sends it; only state
     * changes here.
     */
    private InvoiceQueryBean query = new InvoiceQueryBean();

    @Override
    protected int getLayoutId() {
        return InvoiceResources.LayoutRes2.invoices_activity_my_list;
    }

    protected MvpPresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected void setupList() {
        ViewUtils.setupTabDividers(mTab);
        for (String tabName : tabNames) {
            mTab.addTab(mTab.newTab().setText(tabName));
        }
        // The listener is added after the tabs, so the first tab's automatic selection raises no
        // callback, and the explicit onRefresh below does the first load.
        mTab.addOnTabSelectedListener(this);
        onRefresh();
    }

    protected InvoiceStatisticsPresenter createPresenter() {
        return new InvoiceStatisticsPresenter();
    }

    @Override
    public InvoiceMyListAdapter getAdapter() {
        InvoiceMyListAdapter adapter = new InvoiceMyListAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    /**
     * The cast holds only while createPresenter returns an InvoiceStatisticsPresenter.
     */
    @Override
    protected void loadPage(int pageNum) {
        ((InvoiceStatisticsPresenter) presenter).loadStatistics(query, pageNum);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int i = tab.getPosition();
        if (i == 0) {
            query.state = "";
        } else {
            // For example, the tab at position 3 (审核通过) yields state "3".
            query.state = "" + i;
        }
        onRefresh();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        InvoiceManageBean item = (InvoiceManageBean) adapter.getItem(position);
        // sort 1 marks an added-invoice request and goes to the add-approval screen; any other
        // value goes to the void-approval screen.
        if (item.sort == 1) {//新增
            ActivityLauncher.startDetail(this, InvoicesAddApproveActivity.class, item.manageId, 2040701, true, 1);
        } else {//作废
            ActivityLauncher.startDetail(this, InvoicesDelApproveActivity.class, item.manageId, 2040702, true, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1) {
            onRefresh();
        }
    }
}

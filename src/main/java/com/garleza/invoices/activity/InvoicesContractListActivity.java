/*
 * Paged list of one project's contracts, split into two tabs. The selected tab position, 0 or 1,
 * goes to every page load and to the contract screen opened from an item. The search field opens a
 * separate search list for the same project. Switching tabs stores the new position and reloads
 * through onRefresh.
 */
package com.garleza.invoices.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.invoices.InvoiceResources;
import com.garleza.invoices.adapter.ContractAdapter;
import com.garleza.invoices.beans.InvoicesContractBean;
import com.garleza.invoices.contracts.InvoiceTipContract;
import com.garleza.invoices.presenter.InvoicesContractPresenter;

/**
 * 收付款
 */
public class InvoicesContractListActivity extends BaseListActivity implements TabLayout
        .OnTabSelectedListener, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, InvoiceTipContract.TipView {
    /**
     * The index of each title is the position sent to the presenter and the contract screen, so
     * their order matters.
     */
    private static String[] tabTitles = {"收款合同", "付款合同"};
    private String projectId;

    @BindView(InvoiceResources.IdRes2.tab)
    TabLayout mTab;
    @BindView(InvoiceResources.Id.query)
    TextView mSearchView;

    /**
     * Starts at 0 to match the first tab, which TabLayout selects as soon as it is added.
     */
    private int tabPosition = 0;

    protected InvoicesContractPresenter newPresenter() {
        return new InvoicesContractPresenter();
    }

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    public static void startInvoicesContractListActivity(Context context, String projectId) {
        Intent intent = new Intent(context, InvoicesContractListActivity.class);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return InvoiceResources.LayoutRes2.invoices_activity_contract_list;
    }

    @Override
    protected void setupList() {
        projectId = getIntent().getStringExtra("projectId");
        ViewUtils.setupTabDividers(mTab);
        for (String title : tabTitles) {
            mTab.addTab(mTab.newTab().setText(title));
        }
        // The listener is attached after the tabs, so the automatic selection of the first tab
        // fires no callback; the onRefresh call below starts the first load.
        mTab.addOnTabSelectedListener(this);
        mSearchView.setOnClickListener(this);
        onRefresh();
    }

    @Override
    public ContractAdapter getAdapter() {
        ContractAdapter adapter = new ContractAdapter();
        // This activity handles item taps and opens the contract screen.
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The current tab position is passed along with the contract id, name and project.
        InvoicesContractBean item = (InvoicesContractBean) adapter.getItem(position);
        InvoicesContractMainActivity.startActivity(this, item.contractId, item.contractName,
                projectId, tabPosition);
    }

    @Override
    public void onClick(View v) {
        // Only the search field registers this listener, so any click here opens the search list
        // for the project.
        InvoicesContractSearchListActivity.startActivity(this, projectId);
    }

    /**
     * The keyword is passed empty; tab position, page and project define the request.
     */
    @Override
    protected void loadPage(int page) {
        ((InvoicesContractPresenter)presenter).loadContracts(tabPosition, "", page, projectId);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The position is stored before onRefresh because loadPage reads it.
        tabPosition = tab.getPosition();
        onRefresh();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}

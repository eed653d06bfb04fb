/*
 * Lets the user search contracts by keyword and open one. onCreate replaces the title bar with a
 * cancel button. setupList hooks the search view so that each search stores its keyword and
 * restarts loading. loadPage sends the keyword, the page and the launching project id to the
 * presenter. Tapping a row opens that contract's invoice screen.
 */
package com.garleza.invoices.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.BaseResources;
import com.garleza.base.activity.BaseSearchListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.invoices.InvoiceResources;
import com.garleza.invoices.adapter.ContractAdapter;
import com.garleza.invoices.beans.InvoicesContractBean;
import com.garleza.invoices.contracts.InvoiceTipContract;
import com.garleza.invoices.presenter.InvoicesContractPresenter;
import com.garleza.ui.util.InputUtils;
import com.garleza.ui.views.SearchView;

/**
 * 搜索合同
 */
public class InvoicesContractSearchListActivity extends BaseSearchListActivity implements BaseQuickAdapter.OnItemClickListener, InvoiceTipContract.TipView {

    /**
     * Project id from the launching intent; it is sent with every page request and passed on as
     * the record id when a contract is opened.
     */
    private String projectId;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    public static void startActivity(Context context, String projectId) {
        Intent intent = new Intent(context, InvoicesContractSearchListActivity.class);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        projectId = getIntent().getStringExtra("projectId");
        // With the title bar hidden, the cancel button is the on-screen way out; it hides the
        // keyboard before finishing.
        titleView.setVisibility(View.GONE);
        TextView tvCancel = (TextView) findViewById(InvoiceResources.Id.tv_cancel);
        tvCancel.setVisibility(View.VISIBLE);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputUtils.hideKeyboard(InvoicesContractSearchListActivity.this);
                finish();
            }
        });
    }

    @Override
    protected void setupList() {
        searchView = (SearchView) findViewById(BaseResources.IdRes2.query);
        searchView.setOnSearchValueListener(new SearchView.OnSearchValueListener() {
            @Override
            public void onSearchClick(String keyword) {
                // The keyword is stored before reloading, because loadData reads keyword for
                // every page.
                InvoicesContractSearchListActivity.this.keyword = keyword;
                initLoadData();
            }
        });

        InputUtils.requestFocusAndAdjustResize(getWindow(), searchView);
    }

    @Override
    public ContractAdapter getAdapter() {
        ContractAdapter adapter = new ContractAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    protected InvoicesContractPresenter newPresenter() {
        return new InvoicesContractPresenter();
    }

    /**
     * Every page uses the keyword stored by the last search, together with projectId.
     */
    @Override
    protected void loadPage(int page) {
        ((InvoicesContractPresenter) presenter).loadContracts(2, keyword, page, projectId);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        InvoicesContractBean bean = (InvoicesContractBean) adapter.getItem(position);
        // contractType becomes the contract screen's type extra, which that screen turns into
        // docType = type + 1; projectId becomes its record id.
        InvoicesContractMainActivity.startActivity(this, bean.contractId, bean.contractName, projectId, bean.contractType);
    }
}

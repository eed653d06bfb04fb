/*
 * Shows one project's invoices: a header with sales, cost and tax totals, sale and cost tabs, and
 * a paged invoice list below. The shared query carries the project id, the document type chosen by
 * the tabs and any filters returned from InvoicesQuerySelectorActivity. Every list load passes
 * that query with a page number to InvoiceQueryPresenter, which calls back onInvoiceAmount for the
 * totals. The totals are requested once in setupList, while tab switches and filter results only
 * reload the list from page 1. The title's add button opens InvoicesMenuDialog to create a new
 * invoice.
 */
package com.garleza.invoices.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.invoices.InvoiceResources;
import com.garleza.invoices.adapter.InvoiceMainAdapter;
import com.garleza.invoices.beans.InvoiceAmountBean;
import com.garleza.invoices.beans.InvoiceItemBean;
import com.garleza.invoices.beans.InvoiceQueryBean;
import com.garleza.invoices.contracts.InvoiceAmountContract;
import com.garleza.invoices.presenter.InvoiceQueryPresenter;
import com.garleza.ui.R;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.StatusBarUtils;

public class InvoicesProjectMainActivity extends BaseListActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, InvoiceAmountContract.AmountView {
    TextView saleAmountView; // 销售金额
    TextView costAmountView;  // 成本金额
    TextView saleTaxView; // 销售税额
    TextView costTaxView; // 成本税额
    TextView taxAmountView; // 应纳税额
    TextView saleTabView; // 销售发票Tab
    TextView costTabView; // 成本发票Tab
    View saleBarView; // 销售发票Tab下划线
    View costBarView; // 成本发票Tab下划线
    TextView labelView; // 发票夹标识
    TextView invoiceActionView; // 发票操作
    ImageButton selectorButton; // 查询条件筛选
    private View emptyView;

    private String projectId;
    private String projectName;
    InvoiceMainAdapter adapter;
    /**
     * This field is replaced, not edited, on tab switches and selector results, so code must read
     * the field each time rather than keep a reference to an old bean.
     */
    private InvoiceQueryBean query = new InvoiceQueryBean();

    @Override
    protected int getLayoutId() {
        return InvoiceResources.LayoutRes2.invoices_activity_project_main_layout;
    }

    protected MvpPresenter initPresenter() {
        return createPresenter();
    }

    /**
     * Callers must pass both extras; setupList reads them back under the same keys, and the name
     * becomes the title.
     */
    public static void startActivity(Context context, String projectId, String projectName) {
        Intent intent = new Intent(context, InvoicesProjectMainActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("projectName", projectName);
        context.startActivity(intent);
    }

    @Override
    protected void setupList() {
        projectId = getIntent().getStringExtra("projectId");
        projectName = getIntent().getStringExtra("projectName");
        titleView.setMiddleText(projectName);
        // The header is added to the adapter, so the totals and tabs scroll with the list;
        // showEmpty later inserts its view at index 1, after this header.
        View view = View.inflate(this, InvoiceResources.LayoutRes2.invoices_activity_project_main_header, null);
        saleAmountView = (TextView) view.findViewById(InvoiceResources.IdRes2.tv_sale);
        costAmountView = (TextView) view.findViewById(InvoiceResources.IdRes2.tv_cost);
        saleTaxView = (TextView) view.findViewById(InvoiceResources.IdRes2.tv_sale_tax);
        costTaxView = (TextView) view.findViewById(InvoiceResources.IdRes2.tv_cost_tax);
        taxAmountView = (TextView) view.findViewById(InvoiceResources.IdRes2.tv_tax_amount);
        saleTabView = (TextView) view.findViewById(InvoiceResources.IdRes2.tv_sale_tab);
        costTabView = (TextView) view.findViewById(InvoiceResources.IdRes2.tv_cost_tab);
        saleBarView = view.findViewById(InvoiceResources.IdRes2.tv_sale_bar);
        costBarView = view.findViewById(InvoiceResources.IdRes2.tv_cost_bar);
        labelView = (TextView) view.findViewById(InvoiceResources.IdRes2.tv_label);
        invoiceActionView = (TextView) view.findViewById(InvoiceResources.IdRes2.tv_invoice_action);
        selectorButton = (ImageButton) view.findViewById(InvoiceResources.IdRes2.ib_selector);
        // adapter is the field set in getAdapter, which must have run before this point or this
        // call fails on null.
        adapter.addHeaderView(view);
        initListeners();
        StatusBarUtils.setTranslucentForView(this, 0, null);
        // The project id must be in the query before the first totals and page requests, since
        // both send this query.
        query.projectId = projectId;
        ((InvoiceQueryPresenter) presenter).loadInvoiceAmount(query);
        loadPage(1);
    }

    private void initListeners() {
        saleTabView.setOnClickListener(this);
        costTabView.setOnClickListener(this);
        titleView.setRightViewEnabled(true);
        selectorButton.setOnClickListener(this);
        invoiceActionView.setOnClickListener(this);
        titleView.setRightImageRes(R.drawable.ui_ic_added);
        titleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InvoicesProjectMainActivity.this.showMenuDialog();
            }
        });
    }

    /**
     * Each tap shows a new dialog instance.
     */
    private void showMenuDialog() {
        new InvoicesMenuDialog().showDialog(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (InvoiceResources.IdRes2.tv_sale_tab == id) { // 销售
            // A fresh query drops any filters set through the selector; only the document type and
            // project id survive a tab switch.
            query = new InvoiceQueryBean();
            query.docType = 1;
            query.projectId = projectId;
            updateTabs();
            loadPage(1);
        } else if (InvoiceResources.IdRes2.tv_cost_tab == id) { // 成本
            query = new InvoiceQueryBean();
            query.docType = 2;
            query.projectId = projectId;
            updateTabs();
            loadPage(1);
        } else if (InvoiceResources.IdRes2.ib_selector == id) { // 选择器
            // The current query goes to the selector so its rows start from the active filters;
            // the edited bean comes back in onActivityResult.
            InvoicesQuerySelectorActivity.startActivityForResult(this, query, 1);
        } else if (InvoiceResources.IdRes2.tv_invoice_action == id) {
            InvoicesContractListActivity.startInvoicesContractListActivity(this, projectId);
        }
    }

    @Override
    public void onInvoiceAmount(InvoiceAmountBean bean) {
        saleAmountView.setText(NumberUtil.formatAmountSafe(bean.salesMoney));
        saleTaxView.setText(NumberUtil.formatAmountSafe(bean.outputTax));
        costAmountView.setText(NumberUtil.formatAmountSafe(bean.costMoney));
        costTaxView.setText(NumberUtil.formatAmountSafe(bean.inputTax));
        // Only the tax payable line gets a label prefix; the other four values are written bare.
        taxAmountView.setText(String.format("应纳税额(元)：%s", NumberUtil.formatAmountSafe(bean.taxPayable)));
    }

    /**
     * docType 1 highlights the sale tab and labels the folder as sales; any other value highlights
     * the cost tab instead.
     */
    private void updateTabs() {
        if (query.docType == 1) {
            saleTabView.setTextColor(ViewUtils.getColorById(InvoiceResources.ColorRes2.invoices_blue));
            saleBarView.setVisibility(View.VISIBLE);
            costTabView.setTextColor(ViewUtils.getColorById(InvoiceResources.ColorRes2.ui_black_3f));
            costBarView.setVisibility(View.INVISIBLE);
            labelView.setText("销售发票夹");
        } else {
            saleTabView.setTextColor(ViewUtils.getColorById(InvoiceResources.ColorRes2.ui_black_3f));
            saleBarView.setVisibility(View.INVISIBLE);
            costTabView.setTextColor(ViewUtils.getColorById(InvoiceResources.ColorRes2.invoices_blue));
            costBarView.setVisibility(View.VISIBLE);
            labelView.setText("成本发票夹");
        }
    }

    protected InvoiceQueryPresenter createPresenter() {
        return new InvoiceQueryPresenter();
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // Keeping the adapter in a field lets setupList and the empty-view methods add and remove
        // headers on it.
        adapter = new InvoiceMainAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        InvoiceItemBean item = (InvoiceItemBean) adapter.getItem(position);
        InvoicesDetailsActivity.startActivity(this, item.invoiceId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every RESULT_OK is read as a selector result carrying a bean. The selector builds a new
        // bean without a project id, so the id is set again before reloading page 1.
        if (resultCode == RESULT_OK) { // 查询条件选择回调
            query = (InvoiceQueryBean) data.getSerializableExtra("bean");
            query.projectId = projectId;
            loadPage(1);
        }
    }

    @Override
    protected void loadPage(int pageNum) {
        ((InvoiceQueryPresenter) presenter).loadInvoicePage(query, pageNum);
    }

    @Override
    public void showEmpty() {
        // Removing any earlier empty view first keeps it from being added twice when the list
        // comes back empty again.
        onDataNotEmptyCallBack();
        if (emptyView == null) {
            emptyView = View.inflate(this, InvoiceResources.LayoutRes2.invoices_item_empty, null);
        }

        // Index 1 puts the empty view after the totals header added in setupList, so the totals
        // stay visible.
        adapter.addHeaderView(emptyView, 1);
    }

    @Override
    public void onDataNotEmptyCallBack() {
        if (emptyView != null) {
            adapter.removeHeaderView(emptyView);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
}

/*
 * Shows one contract's invoice totals in a list header, above a paged list of that contract's
 * invoices, with both requests driven by the shared queryBean. setupList reads the launch extras,
 * builds the header and ties queryBean to the contract and project. It then asks the presenter for
 * the totals and refreshes the list. The presenter answers through onInvoiceAmount, and the list
 * goes through loadPage, showEmpty and onDataNotEmptyCallBack. The filter screen replaces
 * queryBean through onActivityResult, which puts the contract and project ids back before the list
 * reloads.
 */
package com.garleza.invoices.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.RouterUtils;
import com.garleza.invoices.InvoiceResources;
import com.garleza.invoices.adapter.InvoiceMainAdapter;
import com.garleza.invoices.beans.InvoiceAmountBean;
import com.garleza.invoices.beans.InvoiceItemBean;
import com.garleza.invoices.beans.InvoiceQueryBean;
import com.garleza.invoices.contracts.InvoiceAmountContract;
import com.garleza.invoices.presenter.InvoiceQueryPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.StatusBarUtils;

/**
 * 合同的发票汇总及列表
 */
public class InvoicesContractMainActivity extends BaseListActivity implements View.OnClickListener,
    BaseQuickAdapter.OnItemClickListener, InvoiceAmountContract.AmountView {

    TextView saleText;
    TextView costText;
    TextView labelText;
    ImageButton selectorButton;
    ProgressBar progressBar;
    TextView progressNumText;
    TextView costMoneyText;
    TextView label1Text;
    TextView label2Text;
    TextView label3Text;

    InvoiceMainAdapter adapter;
    /**
     * Filter sent with the totals request and with every page request; setupList and
     * onActivityResult both write its contract and project ids before any load.
     */
    private InvoiceQueryBean queryBean = new InvoiceQueryBean();
    /**
     * Holds the value passed in as contractId; it becomes queryBean.contractId and the "ID" sent
     * to the contract detail route.
     */
    private String projectId;
    private String projectName;
    private String recordId;// 项目ID

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Packs the arguments under the keys setupList reads back: the contract id travels as
     * "projectId" and the record id as "ID".
     */
    public static void startActivity(Context context, String contractId, String contractName, String recordId, int type) {
        Intent intent = new Intent(context, InvoicesContractMainActivity.class);
        intent.putExtra("projectId", contractId);
        intent.putExtra("projectName", contractName);
        intent.putExtra("ID", recordId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void setupList() {
        projectId = getIntent().getStringExtra("projectId");
        projectName = getIntent().getStringExtra("projectName");
        recordId = getIntent().getStringExtra("ID");
        // A missing type extra falls back to 1, which becomes docType 2 below.
        int type = getIntent().getIntExtra("type", 1);
        titleView.setMiddleText(projectName);
        View headerView = View.inflate(this, InvoiceResources.Layout.invoices_activity_contract_main_header, null);
        saleText = (TextView) headerView.findViewById(InvoiceResources.Id.tv_sale);
        costText = (TextView) headerView.findViewById(InvoiceResources.Id.tv_cost);
        progressBar = (ProgressBar) headerView.findViewById(InvoiceResources.Id.invoices_progressbar);
        progressNumText = (TextView) headerView.findViewById(InvoiceResources.Id.tv_progress_num);
        labelText = (TextView) headerView.findViewById(InvoiceResources.Id.tv_label);
        selectorButton = (ImageButton) headerView.findViewById(InvoiceResources.Id.ib_selector);
        label1Text = (TextView) headerView.findViewById(InvoiceResources.Id.tv_label_1);
        label2Text = (TextView) headerView.findViewById(InvoiceResources.Id.tv_label_2);
        label3Text = (TextView) headerView.findViewById(InvoiceResources.Id.tv_label_3);
        costMoneyText = (TextView) headerView.findViewById(InvoiceResources.Id.tv_cost_money);
        // adapter must already have been created by getAdapter; this header is added first, and
        // showEmpty relies on that when it inserts at index 1.
        adapter.addHeaderView(headerView);
        // initRightButton sets a listener on selectorButton, so it has to follow the header
        // lookups above.
        initRightButton();
        StatusBarUtils.setTranslucentForView(this, 0, null);
        queryBean.contractId = projectId;
        queryBean.projectId = recordId;
        // type is shifted by one to give docType: type 0 gives 1 (sales labels), and the default
        // type 1 gives 2 (cost labels).
        queryBean.docType = type + 1;
        ((InvoiceQueryPresenter) presenter).loadInvoiceAmount(queryBean);
        onRefresh();
        // Runs after docType is set, so the labels match the query that was just sent.
        updateTabLabels();
    }

    private void initRightButton() {
        titleView.setRightViewEnabled(true);
        selectorButton.setOnClickListener(this);
        titleView.setRightText("详情");
        titleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openContractDetail();
            }
        });
    }

    /**
     * 打开合同详情
     */
    private void openContractDetail() {
        // The screen's contract id goes under "ID", and the route name chooses the destination
        // screen.
        Bundle bundle = new Bundle();
        bundle.putString("ID", projectId);
        bundle.putInt("menuId", 2030200);
        bundle.putBoolean("isRemoveWorkFlow", false);
        RouterUtils.startRoute(this, "workContractDetail", bundle);
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (InvoiceResources.Id.ib_selector == id) {

            // Request code 1; the chosen filter comes back to onActivityResult as the "bean"
            // extra.
            InvoicesQuerySelectorActivity.startActivityForResult(this, queryBean, 1);

        }
    }

    @Override
    public void onInvoiceAmount(InvoiceAmountBean invoiceAmountBean) {

        saleText.setText(NumberUtil.formatGroupedNumber(invoiceAmountBean.sumTotal));
        costText.setText(NumberUtil.formatGroupedNumber(invoiceAmountBean.invoiceAmount));
        costMoneyText.setText(NumberUtil.formatGroupedNumber(invoiceAmountBean.payTotal));
        // The text shows the formatted value followed by a literal percent sign, while the bar
        // below needs a whole number.
        progressNumText.setText(String.format("%s%%", NumberUtil.formatGroupedNumber(invoiceAmountBean.scheduleInvoice)));

        int progress;
        try {
            // A decimal string such as "45.5" is truncated to a whole number; null or a non-numeric
            // value leaves the bar at 0.
            progress = (int) Double.parseDouble(invoiceAmountBean.scheduleInvoice);
        } catch (Exception e) {
            progress = 0;
        }
        progressBar.setProgress(progress);

    }

    /**
     * 更新汇总标题
     */
    private void updateTabLabels() {
        // docType 1 selects the sales labels; any other value, including 2, selects the cost
        // labels.
        if (queryBean.docType == 1) {
            labelText.setText("销售发票夹");
            label1Text.setText("开票金额：");
            label2Text.setText("开票进度：");
            label3Text.setText("已收金额：");
        } else {
            label1Text.setText("收票金额：");
            label2Text.setText("收票进度：");
            labelText.setText("成本发票夹");
            label3Text.setText("已付金额：");
        }
    }

    protected InvoiceQueryPresenter newPresenter() {
        return new InvoiceQueryPresenter();
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // Kept in the field as well as returned, because setupList, showEmpty and
        // onDataNotEmptyCallBack all use the field.
        adapter = new InvoiceMainAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        InvoiceItemBean bean = (InvoiceItemBean) adapter.getItem(position);
        InvoicesDetailsActivity.startActivity(this, bean.invoiceId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK result is read as a filter bean, whatever the request code. The returned
        // bean replaces queryBean, so the ids are written again to keep the list tied to this
        // contract and project. Only the list refreshes; the totals and labels are not requested
        // again.
        if (resultCode == RESULT_OK) {
            queryBean = (InvoiceQueryBean) data.getSerializableExtra("bean");
            queryBean.contractId = projectId;
            queryBean.projectId = recordId;
            onRefresh();// 重新加载数据
        }
    }

    /**
     * Each page request carries the current queryBean, so a new filter applies from the next load.
     */
    @Override
    protected void loadPage(int page) {
        ((InvoiceQueryPresenter) presenter).loadInvoicePage(queryBean, page);
    }

    private View emptyView;

    @Override
    public void showEmpty() {
        // Removes any earlier empty view first, so repeated empty results never add it twice.
        onDataNotEmptyCallBack();
        if (emptyView == null)
            emptyView = View.inflate(this, InvoiceResources.Layout.invoices_item_empty, null);
        // The view is inflated once and reused; index 1 places it below the summary header.
        adapter.addHeaderView(emptyView, 1);
    }

    @Override
    public void onDataNotEmptyCallBack() {
        // Does nothing until showEmpty has inflated the empty view.
        if (emptyView != null) adapter.removeHeaderView(emptyView);
    }

    @Override
    protected int getLayoutId() {
        return InvoiceResources.Layout.invoices_activity_project_main_layout;
    }
}

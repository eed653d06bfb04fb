/*
 * Read-only approval detail for a newly added invoice, built on BaseWorkFlowDetailActivity.
 * onHeaderInflated binds the rows of the header layout named by getHeaderLayoutRes and then starts
 * loading. The presenter loads the record for flowId and answers through initDetail. That method
 * fills the rows and attaches the photo grid. It also passes creator, state and flow instance back
 * to the base class for the revoke action and the flow history.
 */
package com.garleza.invoices.activity;

import android.view.View;

import com.garleza.base.mvp.MvpPresenter;
import com.garleza.invoices.InvoiceResources;
import com.garleza.invoices.InvoiceTypeNames;
import com.garleza.invoices.beans.InvoiceDetailBean2;
import com.garleza.invoices.contracts.InvoiceDetailFlowContract;
import com.garleza.invoices.presenter.InvoiceDeletePresenter;
import com.garleza.ui.views.ExpandGridView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.workflow.activity.BaseWorkFlowDetailActivity;
import com.garleza.workflow.adapter.PhotoAdapter;

/**
 * 新增发票审批详情
 */
public class InvoicesAddApproveActivity extends BaseWorkFlowDetailActivity implements InvoiceDetailFlowContract
        .DetailFlowView {

    private TableLinearLayout docTypeLayout;
    private TableLinearLayout projectLayout;
    private TableLinearLayout contractLayout;
    private TableLinearLayout buyCompanyLayout;
    private TableLinearLayout saleCompanyLayout;
    private TableLinearLayout typeLayout;
    private TableLinearLayout costTypeLayout;
    private TableLinearLayout codeLayout;
    private TableLinearLayout moneyLayout;
    private TableLinearLayout taxRateLayout;
    private TableLinearLayout taxLayout;
    private TableLinearLayout sumLayout;
    private TableLinearLayout remarkLayout;
    private ExpandGridView photoGridView;


    @Override
    protected MvpPresenter createPresenter() {
        // The presenter is created through newPresenter, which returns an
        // InvoiceDeletePresenter; the cast in initLoadData depends on this.
        return newPresenter();
    }

    @Override
    protected int getHeaderLayoutRes() {
        return InvoiceResources.LayoutRes2.invoices_activity_add_approve;
    }

    @Override
    protected void onHeaderInflated(View headerView) {
        // Clears the base-class signatureRequired flag before any data is loaded.
        signatureRequired = false;
        getTitleView().setMiddleText("新增发票详情");
        docTypeLayout = (TableLinearLayout) headerView.findViewById(InvoiceResources.IdRes2.tll_doc_type);
        projectLayout = (TableLinearLayout) headerView.findViewById(InvoiceResources.IdRes2.tll_project);
        contractLayout = (TableLinearLayout) headerView.findViewById(InvoiceResources.IdRes2.tll_contract);
        buyCompanyLayout = (TableLinearLayout) headerView.findViewById(InvoiceResources.IdRes2.tll_buy_company);
        saleCompanyLayout = (TableLinearLayout) headerView.findViewById(InvoiceResources.IdRes2.tll_sale_company);
        typeLayout = (TableLinearLayout) headerView.findViewById(InvoiceResources.IdRes2.tll_type);
        costTypeLayout = (TableLinearLayout) headerView.findViewById(InvoiceResources.IdRes2.tll_cost_type);
        codeLayout = (TableLinearLayout) headerView.findViewById(InvoiceResources.IdRes2.tll_code);
        moneyLayout = (TableLinearLayout) headerView.findViewById(InvoiceResources.IdRes2.tll_money);
        taxRateLayout = (TableLinearLayout) headerView.findViewById(InvoiceResources.IdRes2.tll_tax_rate);
        taxLayout = (TableLinearLayout) headerView.findViewById(InvoiceResources.IdRes2.tll_tax_tate);
        sumLayout = (TableLinearLayout) headerView.findViewById(InvoiceResources.IdRes2.tll_sum);
        remarkLayout = (TableLinearLayout) headerView.findViewById(InvoiceResources.IdRes2.tll_remark);
        photoGridView = (ExpandGridView) headerView.findViewById(InvoiceResources.IdRes2.egv_photo);

        // Loading starts only after every row is bound, since initDetail writes into them.
        initLoadData();
    }

    @Override
    public void initLoadData() {
        // Base loading runs first, then the invoice itself is requested by flowId.
        super.initLoadData();
        ((InvoiceDeletePresenter)presenter).loadDetail(flowId);
    }

    protected InvoiceDeletePresenter newPresenter() {
        return new InvoiceDeletePresenter();
    }

    @Override
    public void initDetail(InvoiceDetailBean2 detail) {
        // docType 1 is a sales invoice and any other value a cost invoice, matching the 1/2 codes
        // the add form sends.
        docTypeLayout.setRightText(detail.docType == 1 ? "销售发票" : "成本发票");
        projectLayout.setRightText(detail.projectName);
        contractLayout.setRightText(detail.contractName);
        buyCompanyLayout.setRightText(detail.buyCompanyName);
        saleCompanyLayout.setRightText(detail.saleCompanyName);
        // Same table and 1-based codes as the add form: a cost invoice (docType 2) with
        // invoiceType 3 reads deductionTypeNames[1][2].
        typeLayout.setRightText(InvoiceTypeNames.deductionTypeNames
                [detail.docType - 1][detail.invoiceType - 1]);
        // Sales invoices have no cost category, so the row is removed from the layout instead of
        // left blank.
        if (detail.docType == 1) {
            costTypeLayout.setVisibility(View.GONE);
        } else {
            costTypeLayout.setRightText(detail.costTypeName);
        }
        codeLayout.setRightText(detail.invoiceCode);
        // Money and tax get a ￥ prefix; the rate gets "%" and the total is shown as received.
        moneyLayout.setRightText("￥" + detail.invoiceMoney);
        taxRateLayout.setRightText(detail.taxRate + "%");
        taxLayout.setRightText("￥" + detail.taxTateMoney);
        sumLayout.setRightText(detail.invoiceSumMoney);
        remarkLayout.setRightText(detail.remarks);

        // Attachments are shown through PhotoAdapter in the expanding grid.
        photoGridView.setAdapter(new PhotoAdapter(this, detail.attachs));

        // Creator id and state decide whether a revoke action is offered; creator, time and flow
        // instance fill the flow history.
        showRevokeIfApplicable(detail.createUserId,detail.state);
        showFlowDetail(detail.createUser, detail.createTime, detail.flowInstance);
    }
}

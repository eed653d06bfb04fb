/*
 * Shows one reimbursement inside the workflow detail screen. Once the header is inflated and its
 * views are bound, the activity posts itself to the main handler, and run() asks the presenter to
 * load the record for flowId. The result arrives through setReimDetail, which fills the header
 * from the first detail item, sums bill counts over every item, and updates the approval stamp,
 * the revoke option and the flow history. After an approve or refuse succeeds, the same load runs
 * again, so the screen reflects the new state.
 */
package com.garleza.contractpayment.activity;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.garleza.finance.AppResources;
import com.garleza.finance.StatusHelper;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.contractpayment.model.bean.ExpensePayDetailBean;
import com.garleza.contractpayment.presenter.ReimDetailPresenter;
import com.garleza.contractpayment.reimburse.ReimDetailContract;
import com.garleza.model.bean.FiVoBean;
import com.garleza.model.bean.FileBean;
import com.garleza.model.util.StringUtils;
import com.garleza.takephotoview.ImagePreviewAdapter;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.workflow.activity.BaseWorkFlowDetailActivity;

import java.util.List;

public class ReimDetailActivity extends BaseWorkFlowDetailActivity implements
        ReimDetailContract.ReimDetailView ,Runnable{

    private TableLinearLayout tllReimTitle;
    private TableLinearLayout tllReimExplain;

    @Override
    protected MvpPresenter createPresenter() {
        // Subclasses can override newPresenter to supply a different ReimDetailPresenter.
        return newPresenter();
    }

    private TextView tvReimDate;
    private TextView tvPayee;
    private TextView tvInvoiceType;
    private TextView tvReimAmount;
    private TextView tvAttachNum;
    private TextView tvReimType;
    private TextView tvInvoiceCode;
    private ImageView ivApproveState;
    private GridView gvNode;
    /**
     * Built only the first time the header is filled, so later reloads keep showing the bill
     * images from that first load.
     */
    private ImagePreviewAdapter adapter;

    protected ReimDetailPresenter newPresenter() {
        return new ReimDetailPresenter();
    }

    @Override
    protected int getHeaderLayoutRes() {
        return AppResources.Layouts.finance_activity_reim_detail_header;
    }

    @Override
    protected void onHeaderInflated(View contentView) {
        // The caller can set the screen title through the "title" extra; without it the default
        // reimbursement-detail string is used.
        Intent intent = getIntent();
        if (intent.hasExtra("title")) {
            getTitleView().setMiddleText(intent.getStringExtra("title"));
        }else {
            setTitleText(AppResources.Strings.finance_reim_detail);
        }
        tllReimTitle = (TableLinearLayout) contentView.findViewById(AppResources.ViewIds.tll_reim_title);
        tvReimDate = (TextView) contentView.findViewById(AppResources.ViewIds.tv_reim_date);
        tvPayee = (TextView) contentView.findViewById(AppResources.ViewIds.tv_payee);
        tvInvoiceType = (TextView) contentView.findViewById(AppResources.ViewIds.tv_invoice_type);
        tvInvoiceCode = (TextView) contentView.findViewById(AppResources.ViewIds.tv_invoice_code);
        tvReimType = (TextView) contentView.findViewById(AppResources.ViewIds.tv_reim_type);
        tvReimAmount = (TextView) contentView.findViewById(AppResources.ViewIds.tv_reim_amount);
        tvAttachNum = (TextView) contentView.findViewById(AppResources.ViewIds.tv_attach_num);
        tllReimExplain = (TableLinearLayout) contentView.findViewById(AppResources.ViewIds.tll_reim_explain);
        ivApproveState = (ImageView) contentView.findViewById(AppResources.ViewIds.iv_approve_state);
        gvNode = (GridView) contentView.findViewById(AppResources.ViewIds.gv_node);
        // Posting this Runnable, rather than calling run() here, starts the load after header
        // setup returns, when every view field above is already assigned.
        MainHandler.post(this);
    }

    @Override
    public void onRefuseOrAggreeSuccess() {
        // Reloads the record so the stamp, revoke option and flow history show the state after the
        // approval action.
        run();
    };

    @Override
    public void run() {
        // flowId and presenter are inherited, and nothing is loaded while no presenter exists.
        if (presenter != null) {
            ((ReimDetailPresenter) presenter).loadReimDetail(flowId);
        }
    }

    @Override
    public void setReimDetail(ExpensePayDetailBean data) {
        // These defaults stay in place when the detail list is null or empty: an empty type, null
        // texts and image lists, an amount of 0.00 and invoice type 0, which keeps the invoice
        // code hidden.
        String flowModelId = "";
        String feeSubName = null;
        String invoiceName = null;
        String feeReason = null;
        double feeSubTotal = 0.00;
        int invoiceType = 0;
        String invoiceCode = null;
        List<FileBean> billImgs = null;
        List<FileBean> attachments = null;
        List<ExpensePayDetailBean.ExpensePayDetailItemBean> expensePayDetailList = data.expensePayDetailList;
        if (expensePayDetailList != null && expensePayDetailList.size() != 0) {
            // Only the first item supplies the title, type, amount, invoice data and images; the
            // other items add only to the bill count below.
            ExpensePayDetailBean.ExpensePayDetailItemBean detailItemBean = expensePayDetailList.get(0);
            feeSubName = detailItemBean.feeSubName;
            invoiceName = detailItemBean.invoiceName;
            feeReason = detailItemBean.feeReason;
            billImgs = detailItemBean.billImg;
            attachments = detailItemBean.practicalImg;
            flowModelId = detailItemBean.expenseItemName;
            feeSubTotal = detailItemBean.feeSubTotal;
            invoiceType = detailItemBean.invoiceType;
            invoiceCode = detailItemBean.invoiceCode;
        }
        FiVoBean flowInstance = data.flowInstance;
        int state = data.state;
        // The approval stamp and the two calls at the end run on every result, while the header
        // fields are filled only when the inherited loading flag is set.
        onSignLoaded(ivApproveState, state);
        if (loading) {
            tllReimTitle.setRightText(feeSubName);
            tvReimDate.setText(ViewUtils.buildLeftTextSpan(AppResources.Strings.finance_reimbursement_date, data.payDay));
            tvPayee.setText(StatusHelper.buildPayeeText(data.tpayAccount));
            tvReimType.setText(ViewUtils.buildLeftTextSpan(AppResources.Strings.finance_reim_type, flowModelId));
            tvInvoiceType.setText(ViewUtils.buildLeftTextSpan(AppResources.Strings.finance_invoice_type, StringUtils.objectToString(invoiceName)));
            tvReimAmount.setText(ViewUtils.buildLeftTextSpan(AppResources.Strings.finance_reimbursable_amount, NumberUtil.formatCurrencyValue(feeSubTotal))) ;
            // Hidden by default and shown only for invoice type 2, but its text is set either way,
            // so a null code is passed through StringUtils.objectToString.
            tvInvoiceCode.setVisibility(View.GONE);
            if (invoiceType == 2) {//发票类型为2时显示发票号码
                tvInvoiceCode.setVisibility(View.VISIBLE);
            }
            tvInvoiceCode.setText(ViewUtils.buildDetailSpan("发票号码", StringUtils.objectToString(invoiceCode)));
            // Sums billCount over all items, for example items with 2 and 3 bills show 5; a null
            // list shows 0.
            int billCount = 0;
            if (expensePayDetailList != null) {
                for (int i=0; i<data.expensePayDetailList.size(); i++) {
                    billCount = billCount+data.expensePayDetailList.get(i).billCount;
                }
            }

            tvAttachNum.setText(ViewUtils.buildDetailSpan("单据张数", String.valueOf(billCount))) ;
            tllReimExplain.setRightText(feeReason);
            showAttachmentGrid(attachments);
            // Only the first load creates and attaches the adapter, so later calls leave the grid
            // unchanged.
            if (null == adapter) {
                adapter = new ImagePreviewAdapter(this, billImgs);
                gvNode.setAdapter(adapter);
            }
        }
        showRevokeIfApplicable(data.createUserId,data.state);
        // The signature URL is the first autograph image's fileUrl, or null when that list is null
        // or empty.
        showFlowDetailWithSignature(data.createUser, data.createTime, flowInstance, data.autographImg == null || data.autographImg.isEmpty() ? null : data.autographImg.get(0).fileUrl, true);
    }
}

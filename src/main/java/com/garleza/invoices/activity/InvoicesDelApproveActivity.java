/*
 * Shows a request to void an invoice inside the shared workflow detail screen. getHeaderLayoutRes
 * names the header layout, and onHeaderInflated receives the inflated header, binds its views and
 * starts loading. initLoadData also asks the presenter for the cancel record by flowId. initDetail
 * fills the header, links to the invoice, and hands the creator, state and flow data back to the
 * base class for the revoke option and the flow history.
 */
package com.garleza.invoices.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garleza.base.mvp.MvpPresenter;
import com.garleza.invoices.InvoiceResources;
import com.garleza.invoices.InvoiceTypeNames;
import com.garleza.invoices.beans.InvoiceCancelBean;
import com.garleza.invoices.contracts.InvoiceCancelContract;
import com.garleza.invoices.presenter.InvoiceCancelPresenter;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.workflow.activity.BaseWorkFlowDetailActivity;

/**
 * 作废发票申请详情
 */
public class InvoicesDelApproveActivity extends BaseWorkFlowDetailActivity implements InvoiceCancelContract.CancelDetailView {

    private ImageView iconView;
    private TextView messageText;
    private TextView contentText;
    private TableLinearLayout remarkLayout;
    private View infoLayout;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getHeaderLayoutRes() {
        return InvoiceResources.Layout.invoices_activity_del_approve;
    }

    @Override
    protected void onHeaderInflated(View headerView) {
        // Set before loading starts, so the base class sees it for this flow.
        this.signatureRequired = false;
        getTitleView().setMiddleText("作废发票详情");
        iconView = (ImageView) headerView.findViewById(InvoiceResources.Id.iv_image);
        messageText = (TextView) headerView.findViewById(InvoiceResources.Id.tv_text);
        contentText = (TextView) headerView.findViewById(InvoiceResources.Id.tv_content);
        remarkLayout = (TableLinearLayout) headerView.findViewById(InvoiceResources.Id.tll_remark);
        infoLayout = headerView.findViewById(InvoiceResources.Id.rl_info);
        initLoadData();
    }

    @Override
    public void initLoadData() {
        // Calls the base version first, then requests the cancel record for the flow id held by
        // the base class.
        super.initLoadData();
        ((InvoiceCancelPresenter) presenter).loadDetail(flowId);
    }

    protected InvoiceCancelPresenter newPresenter() {
        return new InvoiceCancelPresenter();
    }

    @Override
    public void initDetail(final InvoiceCancelBean bean) {
        // Both codes are 1-based: docType 2 with invoiceType 1 reads invoiceTypeNames[1][0], and a
        // value outside the table throws.
        messageText.setText(InvoiceTypeNames.invoiceTypeNames[bean.invoiceVo.docType - 1][bean.invoiceVo.invoiceType - 1]);
        // invoiceType 1 gets the first icon, and every other type gets the second.
        if (bean.invoiceVo.invoiceType == 1) {
            iconView.setImageResource(InvoiceResources.Drawable.invoices_ic_zhuanpiao);
        } else {
            iconView.setImageResource(InvoiceResources.Drawable.invoices_ic_pupiao);
        }
        contentText.setText("发票号码：" + bean.invoiceVo.invoiceCode);
        remarkLayout.setRightText(bean.cancelReason);
        infoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes false so the details screen keeps its own void action hidden.
                InvoicesDetailsActivity.startActivity(InvoicesDelApproveActivity.this, bean.invoiceVo.invoiceId, false);
            }
        });
        showRevokeIfApplicable(bean.createUserId, bean.state);
        showFlowDetail(bean.createUser, bean.createTime, bean.flowInstance);
    }
}

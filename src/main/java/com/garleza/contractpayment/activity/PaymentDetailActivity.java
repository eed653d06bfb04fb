/*
 * Shows one contract payment's workflow detail. The base activity inflates the header layout,
 * onHeaderInflated binds the header views and posts this Runnable, and run asks the presenter to
 * load the detail for flowId. The presenter answers through setContractPaymentDetail, which fills
 * the payment fields, passes the creator, flow instance and signature URL to the inherited flow
 * display, and then sets the approval-state image. An approve or refuse success runs the same load
 * again, and onDestroy removes a post of this Runnable that has not run yet.
 */
package com.garleza.contractpayment.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.contractpayment.contract.ContractPaymentDetailContract;
import com.garleza.contractpayment.model.bean.ContractPaymentDetailBean;
import com.garleza.contractpayment.presenter.ContractPaymentDetailPresenter;
import com.garleza.finance.R;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.workflow.activity.BaseWorkFlowDetailActivity;

/**
 * 付款单详情
 */
public class PaymentDetailActivity extends BaseWorkFlowDetailActivity implements ContractPaymentDetailContract.ContractPaymentDetailView, Runnable {

    /**
     * 合同名称
     */
    private TableLinearLayout contractNameLayout;
    /**
     * 合同金额
     */
    private TextView contractAmountView;
    /**
     * 已付金额
     */
    private TextView amountPaidView;
    /**
     * 金额
     */
    private TextView amountView;
    /**
     * 收款方
     */
    private TextView payeeView;
    /**
     * 审核状态
     */
    private ImageView approveStateView;

    /**
     * 备注
     */
    private TextView remarkView;
    /**
     * 是否付清
     */
    private TextView payOffView;

    /**
     * The presenter is built by newPresenter so subclasses can swap in a different
     * ContractPaymentDetailPresenter.
     */
    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    protected ContractPaymentDetailPresenter newPresenter() {
        return new ContractPaymentDetailPresenter();
    }

    @Override
    protected int getHeaderLayoutRes() {
        return R.layout.finance_activity_payment_detail;
    }

    @Override
    protected void onHeaderInflated(View view) {
        setTitleText(R.string.finance_payment_detail);

        contractNameLayout = view.findViewById(R.id.tv_contract_name);
        contractAmountView = view.findViewById(R.id.tv_contract_amount);
        amountPaidView = view.findViewById(R.id.tv_amount_paid);
        amountView = view.findViewById(R.id.tv_amount);
        payeeView = view.findViewById(R.id.tv_payee);
        approveStateView = view.findViewById(R.id.iv_approve_state);
        remarkView = view.findViewById(R.id.tv_remark);
        payOffView = view.findViewById(R.id.tv_pay_off);

        // Posting instead of calling run directly puts the load off until the current main-thread
        // work has finished; onDestroy removes the pending post.
        MainHandler.post(this);
    }

    @Override
    public void onRefuseOrAggreeSuccess() {
        // Loading again after a decision refreshes the revoke option, the flow and the state image
        // shown on screen.
        run();
    }

    @Override
    public void run() {
        // When no presenter is set, the load is skipped. The cast relies on newPresenter returning
        // a ContractPaymentDetailPresenter.
        if (presenter != null) {
            ((ContractPaymentDetailPresenter) presenter).loadContractPaymentDetail(flowId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the post if run has not executed yet, so no load starts for a destroyed screen.
        MainHandler.removeCallbacks(this);
    }

    @Override
    public void setContractPaymentDetail(ContractPaymentDetailBean detail) {

        // The payment fields are filled only while the inherited loading flag is true. The revoke,
        // flow and state parts below are refreshed on every call, including the reload after
        // approve or refuse.
        if (loading) {
            StringBuilder paymentInfo = new StringBuilder();
            // The payee block has three lines: receiver name, branch bank name and account. By
            // StringBuilder rules, a null part is appended as the text "null".
            paymentInfo.append(detail.receiveName).append("\n").append(detail.subBankName).append("\n").append(detail.receiveAccount);
            payeeView.setText(paymentInfo.toString());

            contractNameLayout.setRightText(detail.contractName);
            amountPaidView.setText(ViewUtils.buildDetailSpan("已付金额",
                    NumberUtil.formatAmount(detail.payTotal)));
            contractAmountView.setText(ViewUtils.buildDetailSpan("合同金额",
                    NumberUtil.formatAmount(detail.sumTotal)));
            amountView.setText(ViewUtils.buildDetailSpan("本次付款",
                    NumberUtil.formatAmount(detail.currentPayTotal)));

            payOffView.setText(ViewUtils.buildDetailSpan("是否付清", detail.balanceStateName));
            remarkView.setText(detail.remark);
            showAttachmentGrid(detail.attachList);
        }
        showRevokeIfApplicable(detail.createUserId, detail.state);

        // A missing signature object passes null as the image URL instead of being dereferenced.
        showFlowDetailWithSignature(detail.createUser, detail.createTime, detail.flowInstance,
                detail.autoGraphImage == null ? null : detail.autoGraphImage.fileUrl, true);
        // The approval state image is set last, after the flow detail, from the same approveState
        // passed to showRevokeIfApplicable.
        onSignLoaded(approveStateView, detail.state);
    }
}

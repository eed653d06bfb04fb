/*
 * Shows a contract payment inside the shared workflow detail screen, with header fields, the
 * attached files as the list, and the approval flow. Once the header is inflated, a delayed post
 * of this Runnable makes run load the detail for flowId. setContractPaymentDetail fills the views
 * and hands the flow to the base screen. The approver at the final node gets a form with an
 * editable final amount, and approving from that form needs a positive amount, which goes to the
 * presenter before the base approval continues. A refuse or agree success runs the load again.
 */
package com.garleza.compact.paymentcompact.activity;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.compact.R;
import com.garleza.compact.paymentcompact.bean.PaymentDetailBean;
import com.garleza.compact.paymentcompact.contract.ContractPaymentContract;
import com.garleza.compact.paymentcompact.presenter.ContractPayDetailPresenter;
import com.garleza.model.bean.NodeInstanceListBean;
import com.garleza.model.util.ToastUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.takephotoview.FileListAdapter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.text.DecimalInputFilter;
import com.garleza.workflow.activity.BaseWorkFlowDetailActivity;

/**
 * 付款详情
 */
public class CompactPaymentDetailActivity extends BaseWorkFlowDetailActivity implements ContractPaymentContract.ContractPaymentView, Runnable {

    private TableLinearLayout contractNameLayout;
    private TextView contractAmountView;
    private TextView amountPaidView;
    private TextView amountView;
    private TextView payeeView;
    private ImageView approveStateView;
    private TextView remarkView;
    private TextView payOffView;

    /**
     * Created in createListAdapter; setContractPaymentDetail replaces its data with the attachment
     * list.
     */
    private FileListAdapter fileAdapter;
    /**
     * Set only by setContractPaymentDetail. inflateApproveView reads it, so that method needs the
     * detail to have loaded first.
     */
    private PaymentDetailBean paymentDetail;

    /**
     * Non-null only after the final-node form has been inflated. showApprovalInput uses this to
     * decide whether an amount is required.
     */
    private EditText fundEdit;


    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    protected ContractPayDetailPresenter newPresenter() {
        return new ContractPayDetailPresenter();
    }

    @NonNull
    @Override
    protected BaseEmptyAdapter createListAdapter() {
        fileAdapter = new FileListAdapter(false);
        return fileAdapter;
    }

    @Override
    protected int getHeaderLayoutRes() {
        return R.layout.compact_activity_payment_detail;
    }

    @Override
    protected void onHeaderInflated(View headerView) {
        setTitleText("付款详情");
        contractNameLayout = (TableLinearLayout) headerView.findViewById(R.id.tv_contract_name);
        contractAmountView = (TextView) headerView.findViewById(R.id.tv_contract_amount);
        amountPaidView = (TextView) headerView.findViewById(R.id.tv_amount_paid);
        amountView = (TextView) headerView.findViewById(R.id.tv_amount);
        payeeView = (TextView) headerView.findViewById(R.id.tv_payee);
        approveStateView = (ImageView) headerView.findViewById(R.id.iv_approve_state);
        remarkView = (TextView) headerView.findViewById(R.id.tv_remark);
        payOffView = (TextView) headerView.findViewById(R.id.tv_pay_off);

        // The load is posted rather than run here. onDestroy removes the post so that it cannot
        // fire after the screen is gone.
        MainHandler.postDelayedShort(this);
    }

    @Override
    public void onRefuseOrAggreeSuccess() {
        this.run();
    }

    @Override
    public void run() {
        if (presenter != null) {
            ((ContractPayDetailPresenter) presenter).loadContractPaymentDetail(flowId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainHandler.removeCallbacks(this);
    }

    @Override
    public void setContractPaymentDetail(PaymentDetailBean paymentDetail) {
        this.paymentDetail = paymentDetail;
        StringBuilder builder = new StringBuilder();
        // The payee is shown on three lines: name, then account, then bank.
        builder.append(paymentDetail.receiveName).append("\n");
        builder.append(paymentDetail.receiveAccount).append("\n");
        builder.append(paymentDetail.bankName);
        payeeView.setText(builder.toString());
        contractNameLayout.setRightText(paymentDetail.contractName);
        amountPaidView.setText(ViewUtils.buildDetailSpan("已付金额", NumberUtil.formatCurrency(paymentDetail.payTotal)));
        contractAmountView.setText(ViewUtils.buildDetailSpan("合同金额", NumberUtil.formatCurrency(paymentDetail.sumTotal)));
        amountView.setText(ViewUtils.buildDetailSpan("本次付款", NumberUtil.formatCurrency(paymentDetail.currentPayTotal)));
        payOffView.setText(ViewUtils.buildDetailSpan("是否付清", paymentDetail.balanceStateName));
        remarkView.setText(paymentDetail.remark);
        fileAdapter.setNewData(paymentDetail.attachList);

        // Creator and state are passed to the base screen, which decides whether revoking is
        // offered.
        showRevokeIfApplicable(paymentDetail.createUserId, paymentDetail.state);

        showFlowDetailWithSignature(paymentDetail.createUser, paymentDetail.createTime, paymentDetail.flowInstance, paymentDetail.autoGraphImage, true);
    }


    @Override
    protected View inflateApproveView(@LayoutRes Integer formLayout) {
        // The current user at the last node gets the form with an editable final amount
        for (NodeInstanceListBean nodeInstanceListBean : paymentDetail.flowInstance.getNodeInstanceList()) {
            // A node whose nextNodeInstanceId is 0 is the last one. The amount form replaces the
            // given layout only if that node's auditor is the current user.
            if (nodeInstanceListBean.nextNodeInstanceId == 0 && nodeInstanceListBean.getAuditUserId().equals(UserPrefs.getUserId())) {
                View container = super.inflateApproveView(R.layout.compact_layout_form_approve);
                fundEdit = (EditText) container.findViewById(R.id.et_fund);
                // The field is prefilled with the requested amount. The phone keypad and
                // DecimalInputFilter limit entry to a decimal number.
                fundEdit.setText(NumberUtil.formatAmountSafe(paymentDetail.currentPayTotal));
                fundEdit.setInputType(InputType.TYPE_CLASS_PHONE);
                fundEdit.setFilters(new InputFilter[]{new DecimalInputFilter()});
                return container;
            }
        }
        return super.inflateApproveView(formLayout);
    }


    @Override
    protected void showApprovalInput(boolean agree) {
        // When the amount form exists and the user agrees, approval goes ahead only for a positive
        // amount. For example, "1500.00" is handed to the presenter and approval proceeds, while
        // "0" or an empty field shows a toast and nothing is sent. A refusal skips this check.
        if (fundEdit != null && agree) {
            final String pay = fundEdit.getText().toString();
            // An empty, non-numeric or non-positive amount blocks approval.
            if (NumberUtil.parseDoubleOrZero(pay) > 0) {
                ((ContractPayDetailPresenter) presenter).setContractPayId(pay);
                super.showApprovalInput(true);
            } else {
                ToastUtils.showToast("请输入最终付款金额");
            }
        } else {
            super.showApprovalInput(agree);
        }
    }

}

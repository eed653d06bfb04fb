/*
 * Shows a single payment or receipt request with its approval flow, in one of two modes picked by
 * the menuId extra (2040300, also the default, means payment). After the header is inflated, run
 * is posted to the main handler and asks the presenter to load the detail for flowId. The
 * presenter hands the bean back through setPaymentDetail, which fills the mode's layout, the flow
 * and signature section and the revoke option. In payment mode, when the current user audits the
 * last node, the approve form gets an editable final amount that must be positive before approval
 * goes ahead.
 */
package com.garleza.paymentrequest.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.NumberUtil;
import com.garleza.finance.StatusHelper;
import com.garleza.finance.R;
import com.garleza.model.bean.FiVoBean;
import com.garleza.model.bean.FileBean;
import com.garleza.model.bean.NodeInstanceListBean;
import com.garleza.model.util.ToastUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.paymentrequest.contract.DetailContract;
import com.garleza.paymentrequest.model.bean.PaymentDetailBean;
import com.garleza.paymentrequest.presenter.PaymentDetailPresenter;
import com.garleza.takephotoview.ImagePreviewAdapter;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.text.DecimalInputFilter;
import com.garleza.workflow.activity.BaseWorkFlowDetailActivity;

import java.util.List;

public class PaymentDetailActivity extends BaseWorkFlowDetailActivity implements DetailContract.DetailView, Runnable {

    @Override
    protected MvpPresenter createPresenter() {
        return createDetailPresenter();
    }

    private boolean isPayment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Computed before super.onCreate so that any base setup inside it that calls
        // getHeaderLayoutRes already sees the right mode.
        isPayment = getIntent().getIntExtra("menuId", 2040300) == 2040300;
        super.onCreate(savedInstanceState);
    }

    protected PaymentDetailPresenter createDetailPresenter() {
        return new PaymentDetailPresenter();
    }


    @Override
    protected int getHeaderLayoutRes() {
        return isPayment ? R.layout.finance_p_activity_payment_detail : R.layout.gather_layout_header_approve_detail;
    }

    @Override
    protected void onHeaderInflated(View headerView) {
        setupTitle(headerView);

        // Loading is posted rather than run inline, so it happens after the current header setup
        // finishes; onDestroy removes the post if it is still pending.
        MainHandler.post(this);
    }

    private View rootView;

    private void setupTitle(View headerView) {
        rootView = headerView;
        Intent intent = getIntent();
        if (intent.hasExtra("title")) {
            getTitleView().setMiddleText(intent.getStringExtra("title"));
        } else {
            // Without a title extra, the title is the mode label followed by 详情.
            getTitleView().setMiddleText((isPayment ? "付款" : "收款") + "详情");
        }
    }


    @Override
    public void initLoadData() {
        // Reloads synchronously through the same path as the posted run.
        run();
    }

    private PaymentDetailBean paymentDetail;

    @Override
    public void setPaymentDetail(PaymentDetailBean bean) {
        if (isPayment) {
            fillPaymentDetail(bean);
        } else {
            fillReceiptDetail(bean);
        }

        FiVoBean flowInstance = bean.flowInstance;
        showFlowDetailWithSignature(bean.createUser, bean.createTime, flowInstance, bean.autoGraphImg, true);

        showRevokeIfApplicable(bean.createUserId, bean.state);
    }

    private void fillReceiptDetail(PaymentDetailBean bean) {
        this.paymentDetail = bean;

        TableLinearLayout tllTitle = rootView.findViewById(R.id.tll_title);
        TableLinearLayout tllPart = rootView.findViewById(R.id.tll_part);
        tllPart.setRightText(bean.projectName);

        TableLinearLayout tllPayer = rootView.findViewById(R.id.tll_payer);
        tllPayer.setRightText(bean.payUser);

        TableLinearLayout tllMoney = rootView.findViewById(R.id.tll_money);
        TableLinearLayout tllRemark = rootView.findViewById(R.id.tll_remark);

        tllTitle.setRightText(bean.payName);
        tllMoney.setRightText(NumberUtil.formatCurrencyValue(bean.payTotal));

        //文件
        List<FileBean> fileBeans = bean.proveFile;
        showAttachmentGrid(fileBeans);

        tllRemark.setRightText(bean.payReason);
    }

    private void fillPaymentDetail(PaymentDetailBean bean) {
        this.paymentDetail = bean;
        TableLinearLayout tllTitle = rootView.findViewById(R.id.tll_payment_detail_title);
        TableLinearLayout tllPart = rootView.findViewById(R.id.tll_part);
        TableLinearLayout tllSupplier = rootView.findViewById(R.id.tll_supplier);
        TableLinearLayout tllTotalMoney = rootView.findViewById(R.id.tll_payment_detail_total);
        TableLinearLayout tllDate = rootView.findViewById(R.id.tll_payment_detail_time);
        TextView tvTargetAccount = rootView.findViewById(R.id.tv_payee);
        TableLinearLayout tllRemark = rootView.findViewById(R.id.tll_reason);
        GridView gvProve = rootView.findViewById(R.id.gv_prove);
        TableLinearLayout tllCostMoney = rootView.findViewById(R.id.tv_cost_money);
        TableLinearLayout tllPayTotal = rootView.findViewById(R.id.tv_pay_total);
        TableLinearLayout tllBalanceMoney = rootView.findViewById(R.id.tv_balance_money);

        //初始化不显示
        tllCostMoney.setVisibility(View.GONE);
        tllPayTotal.setVisibility(View.GONE);
        tllBalanceMoney.setVisibility(View.GONE);
        //供应商类型为5时不显示
        if (bean.supplierType != 5 && bean.supplierVo != null) {
            tllCostMoney.setRightText(NumberUtil.formatCurrency(bean.supplierVo.costMoney));
            tllPayTotal.setRightText(NumberUtil.formatCurrency(bean.supplierVo.payTotal));
            tllBalanceMoney.setRightText(NumberUtil.formatYuan(bean.supplierVo.balanceMoney));
            tllCostMoney.setVisibility(View.VISIBLE);
            tllPayTotal.setVisibility(View.VISIBLE);
            tllBalanceMoney.setVisibility(View.VISIBLE);
        }

        tllTitle.setRightText(bean.payName);
        tllDate.setRightText(bean.payDay);
        tllPart.setRightText(bean.projectName);
        tllSupplier.setRightText(bean.supplierName);
        tllTotalMoney.setRightText(NumberUtil.formatCurrencyValue(bean.payTotal));

        // entityFile goes to the shared attachment grid, while proveFile fills the separate
        // gv_prove grid below; in receipt mode proveFile uses the shared grid instead.
        List<FileBean> fileBeans = bean.entityFile;
        tvTargetAccount.setText(StatusHelper.buildPayeeText(bean.payRelaAccount));
        showAttachmentGrid(fileBeans);

        // The proof adapter is created and attached only on the first fill; later calls leave the
        // first list in place.
        if (attachmentAdapter == null){
            attachmentAdapter = new ImagePreviewAdapter(this, bean.proveFile);
            gvProve.setAdapter(attachmentAdapter);
        }

        tllRemark.setRightText(bean.payReason);
    }

    private ImagePreviewAdapter attachmentAdapter;

    @Override
    public void run() {
        // The null check makes a late posted run do nothing when no presenter is present.
        if (presenter != null) {
            ((PaymentDetailPresenter) presenter).loadDetail(flowId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a still-pending posted run so that no load starts after the screen is gone.
        MainHandler.removeCallbacks(this);
    }

    private EditText amountEdit;

    @Override
    protected View inflateApproveView(@LayoutRes Integer resId) {
        if (isPayment) {
            // paymentDetail must already be set by setPaymentDetail, because the node list is read
            // from its flowInstance.
            List<NodeInstanceListBean> nodeInstanceList = paymentDetail.flowInstance.getNodeInstanceList();
            for (NodeInstanceListBean nodeInstanceListBean : nodeInstanceList) {
                // The final-step form is used only when a node with no next node
                // (nextNodeInstanceId 0) is audited by the current user; the loop returns on the
                // first such match.
                if (nodeInstanceListBean.nextNodeInstanceId == 0L &&
                        nodeInstanceListBean.getAuditUserId().equals(UserPrefs.getUserId())) {// 审批到最后一步
                    View resView = super.inflateApproveView(R.layout.finance_layout_form_approve);
                    amountEdit = resView.findViewById(R.id.et_fund);
                    amountEdit.setText(NumberUtil.formatAmount(paymentDetail.payTotal));
                    // Phone input type brings up a numeric keypad, and DecimalInputFilter further
                    // restricts what can be entered.
                    amountEdit.setInputType(InputType.TYPE_CLASS_PHONE);
                    amountEdit.setFilters(new InputFilter[]{new DecimalInputFilter()});
                    return resView;
                }
            }
        }
        return super.inflateApproveView(resId);
    }

    @Override
    protected void showApprovalInput(boolean isPass) {
        // The amount check applies only to approval on the final-step form; rejections and other
        // forms go straight to the base class.
        if (amountEdit != null &&  isPass) {
            String finalString = amountEdit.getText().toString();
            // For example, "150.5" is sent to the presenter and approval proceeds, while an empty
            // field or "0" shows a toast and stops there.
            if (!TextUtils.isEmpty(finalString) && Double.parseDouble(finalString) > 0) {
                ((PaymentDetailPresenter)presenter).setApplyPayId(finalString);
                super.showApprovalInput(true);
            } else {
                ToastUtils.showToast("请输入最终付款金额");
            }

        } else {
            super.showApprovalInput(isPass);
        }
    }
}

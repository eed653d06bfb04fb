package com.garleza.compact.paymentcompact.presenter;

import com.garleza.compact.paymentcompact.bean.PaymentSubmitBean;
import com.garleza.compact.paymentcompact.contract.PaymentFlowContractView;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.List;

/**
 * Presenter that submits a contract payment through the approval flow; results go to the bound
 * PaymentFlowContractView.
 */
public class AddContractPayPresenter extends WorkflowUploadPresenter<PaymentFlowContractView> {

    public void addContractPay(PaymentSubmitBean payBean, String contractId, ApproverFlowView flowView, List<Object> files) {
        // The caller passes the uploaded signature here; it overwrites the bean's own value, even
        // when null or empty.
        payBean.autographFile = contractId;
        payBean.payFileList = files;
        uploadFlowRule(payBean, flowView, "finance/feeContractPay/addFeeContractPay");
    }

}

/*
 * Completes a payment request with menu, user and approval data, then sends it through the
 * workflow upload path to the add endpoint.
 */
package com.garleza.paymentrequest.presenter;

import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.paymentrequest.contract.PaymentView;
import com.garleza.paymentrequest.model.bean.PaymentRequestBean;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

/**
 * Description:对公付款
 */
public class AddPaymentPresenter extends WorkflowUploadPresenter<PaymentView> {

    /**
     * Overwrites whatever the caller put in these fields; for example, GatherFragment passes
     * 2040500 and 2, which land in menuId and payType.
     */
    public void submitPayment(PaymentRequestBean bean, ApproverFlowView pickView, String menuName, int menuId, int payType) {
        bean.menuId = menuId;
        bean.menuName = menuName;
        bean.payType = payType;
        bean.companyId = UserPrefs.getCompanyId();
        bean.orgId = UserPrefs.getOrgId();
        bean.orgName = UserPrefs.getUserOrgName();
        // The rule id and nodes reflect what the approver view holds at this moment; nodeList is
        // encoded as a JSON string.
        bean.ruleId = pickView.getApproveType();
        bean.nodeList = GsonUtils.toJson(pickView.getUploadNodes());
        // 按审批流程提交
        uploadFlowRule(bean, pickView, "finance/applyPay/addApplyPay");
    }
}

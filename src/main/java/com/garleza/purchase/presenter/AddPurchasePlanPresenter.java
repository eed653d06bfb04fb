/*
 * Submits a new purchase plan through the shared workflow upload flow, after copying the chosen
 * approval nodes and rule from the flow view into the submitted bean.
 */
package com.garleza.purchase.presenter;

import com.garleza.model.util.GsonUtils;
import com.garleza.purchase.bean.PurMenuFlowBean;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

public class AddPurchasePlanPresenter extends WorkflowUploadPresenter {

    public void addPurchasePlan(ApproverFlowView flowView, PurMenuFlowBean submitBean) {
        submitBean.nodeList = GsonUtils.toJson(flowView.getUploadNodes());
        submitBean.ruleId = flowView.getApproveType();
        uploadFlowRule(submitBean, flowView, "mc/supplychainmanage/purchaseplan/addPurchasePlan");
    }
}

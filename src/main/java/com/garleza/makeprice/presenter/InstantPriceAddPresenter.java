/*
 * Submits a new instant price through the shared workflow upload. It gives uploadFlowRule the
 * addInstantPrice endpoint path and the approver view to work with.
 */
package com.garleza.makeprice.presenter;

import com.garleza.makeprice.contract.NewCreateView;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.approval.WorkflowUploadPresenter;
import com.garleza.workflow.bean.CidBean;

public class InstantPriceAddPresenter extends WorkflowUploadPresenter<NewCreateView> {

    public void addInstantPrice(ApproverFlowView approverView, CidBean cidBean) {
        uploadFlowRule(cidBean, approverView, "mc/supplychainmanage/instantprice/addInstantPrice");
    }
}

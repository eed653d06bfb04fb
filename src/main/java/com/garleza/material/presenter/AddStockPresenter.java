/*
 * Sends a stock-entry form into the inherited workflow upload path, passing the bean, the
 * approver-flow view and one fixed server path to uploadFlowRule.
 */
package com.garleza.material.presenter;

import com.garleza.material.bean.MaterialSaveBean;
import com.garleza.material.contract.MaterialContractView;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

/**
 * 入库
 */

public class AddStockPresenter extends WorkflowUploadPresenter<MaterialContractView> {

    public void addStock(MaterialSaveBean saveBean, ApproverFlowView approverFlowView) {
        uploadFlowRule(saveBean, approverFlowView, "mc/resourcesManage/chattelManage/McStockManage/addStockManage");
    }
}

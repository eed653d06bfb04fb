/*
 * Submits a file archiving request through the inherited uploadFlowRule, choosing the endpoint
 * from businessType.
 */
package com.garleza.datum.catalog;

import com.garleza.datum.contract.WorkflowViewContract;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.approval.WorkflowUploadPresenter;
import com.garleza.workflow.bean.CidBean;

public class WorkFlowPresenter extends WorkflowUploadPresenter<WorkflowViewContract> {
    /**
     * 提交文件归档申请
     *
     * @param view
     * @param cidBean
     * @param businessType
     */
    public void submitFileRecord(ApproverFlowView view, CidBean cidBean, int businessType) {
        // businessType 3020601 selects addProjectFileRecord; every other value selects
        // addSendBackFileRecord.
        String url = businessType == 3020601 ? "mc/constructManage/documentLibrary/addProjectFileRecord"
                : "mc/constructManage/documentLibrary/addSendBackFileRecord";
        uploadFlowRule(cidBean, view, url);
    }
}

/*
 * Submits material and project fee applications through the workflow upload step inherited from
 * WorkflowUploadPresenter. submitMaterial lets the caller choose the endpoint, while addProjectFee
 * always posts to the fixed add-project-fee path.
 */
package com.garleza.materials.presenter;

import com.garleza.materials.callback.MaterialView;
import com.garleza.materials.model.bean.CashApplyBean;
import com.garleza.materials.model.bean.CostApplyBean;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

public class ProjectFeePresenter extends WorkflowUploadPresenter<MaterialView> {

    public void submitMaterial(CostApplyBean bean, ApproverFlowView view, String url) {
        uploadFlowRule(bean, view, url);
    }

    public void addProjectFee(CashApplyBean bean, ApproverFlowView view) {
        uploadFlowRule(bean, view, "mc/constructManage/fourCost/projectFee/addProjectFee");
    }
}

/*
 * Submits a small expense into the approval workflow by building a SubmitBean and passing it to
 * uploadFlowRule with the submit endpoint.
 */
package com.garleza.smallforecast.presenter;

import com.garleza.model.util.GsonUtils;
import com.garleza.smallforecast.bean.SubmitBean;
import com.garleza.smallforecast.contract.SubmitContract;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

public class SubmitPresenter extends WorkflowUploadPresenter<SubmitContract> {

    public void submit(ApproverFlowView approverFlowView, String menuName, int menuId, Object imgObj, String title, String reason) {
        SubmitBean bean = new SubmitBean();
        // The approval nodes and the rule id both come from the approver flow view; the nodes are
        // sent as one JSON string.
        bean.nodeList = GsonUtils.toJson(approverFlowView.getUploadNodes());
        bean.menuId = menuId;
        bean.menuName = menuName;
        bean.ruleId = approverFlowView.getApproveType();
        bean.expenseTitle = title;
        bean.expenseReason = reason;
        bean.graphImg = imgObj;
        uploadFlowRule(bean, approverFlowView, "finance/smallExpense/submitSmallExpense");
    }
}

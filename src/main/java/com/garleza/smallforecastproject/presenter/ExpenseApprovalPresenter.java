/*
 * Presenter that sends a SmallExpenseCash through the workflow upload path inherited from
 * WorkflowUploadPresenter.
 */
package com.garleza.smallforecastproject.presenter;

import com.garleza.smallforecastproject.bean.SmallExpenseCash;
import com.garleza.smallforecastproject.contract.ExpenseApprovalView;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

public class ExpenseApprovalPresenter extends WorkflowUploadPresenter<ExpenseApprovalView> {

    /**
     * 通过工作流提交报销单
     */
    public void addExpense(ApproverFlowView approverView, SmallExpenseCash data) {
        // Delegates to the inherited uploadFlowRule, passing the claim, the approver view and the
        // submit path.
        uploadFlowRule(data, approverView, "/mc/constructManage/smallExpense/addSmallExpense");
    }

}

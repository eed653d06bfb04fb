/*
 * View contract for the expense approval detail screen, built on the audit result view.
 */
package com.garleza.smallforecastproject.contract;

import com.garleza.smallforecastproject.bean.ApproveDetail;
import com.garleza.workflow.contract.AuditResultContract;

public interface ExpenseDetailContract {

    interface ExpenseDetailView extends AuditResultContract.AuditResultView {

        /**
         * Filled by ExpenseConfirmPresenter.loadApproveDetail.
         */
        void setApproveDetail(ApproveDetail detail);

        /**
         * Read by ExpenseConfirmPresenter when it builds the approval request.
         */
        String getExpenseId();
    }

}

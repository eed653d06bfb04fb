/*
 * Approval view for reimbursements. ApproveReimPresenter fills it with one of two detail beans,
 * depending on its business type, and the view also keeps the inherited audit-result callbacks.
 */
package com.garleza.pettycash.contract;

import com.garleza.pettycash.model.bean.CashDetailBean;
import com.garleza.pettycash.model.bean.ExpensePayDetailBean;
import com.garleza.workflow.contract.AuditResultContract;

public interface ReimApproveContract {
    interface ReimApproveView extends AuditResultContract.AuditResultView {
        /**
         * @param data 报销审批详情
         */
        void setPettyCashReimDetail(ExpensePayDetailBean data);

        /**
         * @param data 请款转报销审批详情
         */
        void setPrReimDetail(CashDetailBean data);
    }
}

/*
 * Reimbursement detail view: it adds delivery of the loaded reimbursement record to the inherited
 * audit-result callbacks.
 */
package com.garleza.contractpayment.reimburse;

import com.garleza.contractpayment.model.bean.ExpensePayDetailBean;
import com.garleza.workflow.contract.AuditResultContract;

public interface ReimDetailContract {
    interface ReimDetailView extends AuditResultContract.AuditResultView {
        void setReimDetail(ExpensePayDetailBean bean);
    }
}

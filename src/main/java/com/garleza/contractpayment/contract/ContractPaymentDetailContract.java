/*
 * Detail view for a contract payment: it adds the loaded payment detail to the audit-result
 * callbacks it inherits.
 */
package com.garleza.contractpayment.contract;

import com.garleza.contractpayment.model.bean.ContractPaymentDetailBean;
import com.garleza.workflow.contract.AuditResultContract;

public interface ContractPaymentDetailContract {
    interface ContractPaymentDetailView extends AuditResultContract.AuditResultView {
        void setContractPaymentDetail(ContractPaymentDetailBean bean);
    }
}

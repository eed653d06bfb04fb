/*
 * Extends AuditResultView with setContractPaymentDetail, the callback through which a
 * PaymentDetailBean reaches the view.
 */
package com.garleza.compact.paymentcompact.contract;

import com.garleza.compact.paymentcompact.bean.PaymentDetailBean;
import com.garleza.workflow.contract.AuditResultContract.AuditResultView;

public interface ContractPaymentContract {

    interface ContractPaymentView extends AuditResultView {
        void setContractPaymentDetail(PaymentDetailBean bean);
    }
}

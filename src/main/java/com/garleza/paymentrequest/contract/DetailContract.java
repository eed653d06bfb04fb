/*
 * Declares the detail view that PaymentDetailPresenter.loadDetail fills with the parsed payment
 * detail through setPaymentDetail.
 */
package com.garleza.paymentrequest.contract;

import com.garleza.paymentrequest.model.bean.PaymentDetailBean;
import com.garleza.workflow.contract.AuditResultContract;

/**
 * Description:对公付款签收
 */
public interface DetailContract {
    interface DetailView extends AuditResultContract.AuditResultView {
        void setPaymentDetail(PaymentDetailBean bean);
    }
}

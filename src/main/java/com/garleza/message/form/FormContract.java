/*
 * Declares the view callbacks FormPresenter.loadForm answers with, one for each form kind
 * (payment, general, seal), on top of the audit-result view.
 */
package com.garleza.message.form;

import com.garleza.message.form.bean.FormBean;
import com.garleza.message.form.bean.PaymentBean;
import com.garleza.message.form.bean.SignetBean;
import com.garleza.workflow.contract.AuditResultContract;

public interface FormContract {

    interface FormView extends AuditResultContract.AuditResultView {

        void initApplyForm(PaymentBean paymentBean);

        void initGeneralForm(FormBean formBean);

        void initPrintingForm(SignetBean signetBean);
    }
}

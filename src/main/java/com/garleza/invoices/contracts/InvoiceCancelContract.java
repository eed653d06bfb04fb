/*
 * View contract that adds to the audit result view a callback receiving an InvoiceCancelBean.
 */
package com.garleza.invoices.contracts;

import com.garleza.invoices.beans.InvoiceCancelBean;
import com.garleza.workflow.contract.AuditResultContract;

public interface InvoiceCancelContract {

    interface CancelDetailView extends AuditResultContract.AuditResultView {

        void initDetail(InvoiceCancelBean bean);
    }
}

package com.garleza.invoices.contracts;

import com.garleza.invoices.beans.InvoiceCancelBean;
import com.garleza.workflow.contract.AuditContract;

/**
 * Groups the view callbacks for an invoice cancellation in an audit flow.
 */
public interface InvoiceCancelContract {

    interface CancelDetailView extends AuditContract.AuditResultView {

        /**
         * Called with the cancellation record, which carries the invoice it applies to.
         */
        void initDetail(InvoiceCancelBean bean);
    }
}

/*
 * View contract that adds to the audit result view a callback receiving an InvoiceDetailBean2.
 */
package com.garleza.invoices.contracts;

import com.garleza.invoices.beans.InvoiceDetailBean2;
import com.garleza.workflow.contract.AuditResultContract;

public interface InvoiceDetailFlowContract {
    interface DetailFlowView extends AuditResultContract.AuditResultView {

        void initDetail( InvoiceDetailBean2 detailBean );
    }
}

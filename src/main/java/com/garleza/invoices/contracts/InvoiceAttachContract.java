/*
 * View contract that extends NetErrorView with a single callback receiving a loaded
 * InvoiceDetailBean2.
 */
package com.garleza.invoices.contracts;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.invoices.beans.InvoiceDetailBean2;

public interface InvoiceAttachContract {

    interface AttachView extends NetErrorView {

        void initDetail(InvoiceDetailBean2 bean);
    }
}

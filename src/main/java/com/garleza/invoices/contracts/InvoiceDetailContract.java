/*
 * View contract joining the network error and flow detail roles, with one callback receiving an
 * InvoiceDetailBean2.
 */
package com.garleza.invoices.contracts;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.invoices.beans.InvoiceDetailBean2;
import com.garleza.workflow.contract.FlowDetailView;

public interface InvoiceDetailContract {

    interface DetailView extends NetErrorView, FlowDetailView {

        void initDetail(InvoiceDetailBean2 detailBean);
    }
}

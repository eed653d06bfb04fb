/*
 * Declares the callback through which the info screen receives a loaded invoice record.
 */
package com.garleza.my.invoice.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.my.invoice.bean.InvoiceCompany;

public interface InvoiceInfoContract {
    interface InfoView extends NetErrorView {
        void initDetail(InvoiceCompany bean);
    }
}

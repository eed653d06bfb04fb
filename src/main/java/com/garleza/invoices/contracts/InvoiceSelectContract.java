/*
 * SelectView2 adds no methods to PagedDataView.
 */
package com.garleza.invoices.contracts;

import com.garleza.base.mvp.PagedDataView;

public interface InvoiceSelectContract {

    interface SelectView2 extends PagedDataView {


    }
}

/*
 * TipView adds no methods to PagedDataView.
 */
package com.garleza.invoices.contracts;

import com.garleza.base.mvp.PagedDataView;

public interface InvoiceTipContract {

    interface TipView extends PagedDataView {

    }


}

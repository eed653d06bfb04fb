/*
 * View contract that extends PagedDataView with one callback receiving an InvoiceAmountBean and
 * one callback taking no arguments.
 */
package com.garleza.invoices.contracts;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.invoices.beans.InvoiceAmountBean;

public interface InvoiceAmountContract {

    interface AmountView extends PagedDataView {

        void onInvoiceAmount(InvoiceAmountBean amountBean);

        void onDataNotEmptyCallBack();

    }
}

/*
 * Declares the callback the edit screen receives once invoice details are saved.
 */
package com.garleza.my.invoice.contract;

import com.garleza.base.mvp.NetErrorView;

public interface EditInvoiceContract {
    interface EditView extends NetErrorView {
        void updateSuccess();
    }
}

/*
 * SupplierView adds nothing to PagedDataView; SupplierListPresenter drives it.
 */
package com.garleza.paymentrequest.contract;

import com.garleza.base.mvp.PagedDataView;

public interface SupplierContract {

    interface SupplierView extends PagedDataView {
    }
}

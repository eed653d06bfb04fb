/*
 * Declares the supplier list view as a PagedDataView with no added methods.
 */
package com.garleza.purchase.contract;

import com.garleza.base.mvp.PagedDataView;

public interface SupplierListContract {
    interface SupplierListView extends PagedDataView {

    }
}

package com.garleza.supplier.contract;

import com.garleza.base.mvp.PagedDataView;

/**
 * Paged supplier list view that also shows the user's name, contact and phone.
 */
public interface SupplierContract {
    interface SupplierView extends PagedDataView {

        void showName(String userName);

        void showContacts(String contacts);

        void showTel(String tel);
    }
}

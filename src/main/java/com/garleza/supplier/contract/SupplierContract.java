package com.garleza.supplier.contract;

import com.garleza.base.mvp.PagedDataView;

/**
 * Paged supplier list view that also shows the user's name and contact and takes the SMS text.
 */
public interface SupplierContract {
    interface SupplierView extends PagedDataView {

        void showName(String userName);

        void showContacts(String contacts);

        void showSmsContent(String smsContent);
    }
}

/*
 * Adds to the paged list view a callback for a finished delete.
 */
package com.garleza.payee;

import com.garleza.base.mvp.PagedDataView;

/**
 * 收款人
 */
interface PayeeListContract {

    interface PayeeListView extends PagedDataView {
        void onDeleteSuccess(String id);
    }

}

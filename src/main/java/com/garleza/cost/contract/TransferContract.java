/*
 * Defines a paged view that shows a transfer success tip and reloads its data.
 */
package com.garleza.cost.contract;

import com.garleza.base.mvp.PagedDataView;

public interface TransferContract {

    interface TransferView extends PagedDataView {
        void transferSuccess(String tips);

        void refreshData();
    }
}

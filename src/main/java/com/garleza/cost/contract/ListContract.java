/*
 * Names a paged list view, adding no methods to the paged data view.
 */
package com.garleza.cost.contract;

import com.garleza.base.mvp.PagedDataView;

public interface ListContract {

    interface ListView2 extends PagedDataView {
    }
}

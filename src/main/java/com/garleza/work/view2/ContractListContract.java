/*
 * The contract list view: a paged list with no methods of its own.
 */
package com.garleza.work.view2;

import com.garleza.base.mvp.PagedDataView;

public interface ContractListContract {

    interface ContractListView extends PagedDataView {
    }
}

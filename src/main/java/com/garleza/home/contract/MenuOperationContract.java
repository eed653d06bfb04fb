/*
 * Operation list view; it adds nothing to the paged data view it extends.
 */
package com.garleza.home.contract;

import com.garleza.base.mvp.PagedDataView;

public interface MenuOperationContract {
    interface MenuOperationView extends PagedDataView {

    }
}

/*
 * Declares the warehouse view as a paged data view with nothing added.
 */
package com.garleza.material.contract;

import com.garleza.base.mvp.PagedDataView;

public interface WarehouseContract {

    interface WarehouseView extends PagedDataView {
    }
}

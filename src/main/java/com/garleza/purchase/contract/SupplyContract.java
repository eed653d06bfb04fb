/*
 * Declares the supply list view, which adds no callbacks to PagedDataView.
 */
package com.garleza.purchase.contract;

import com.garleza.base.mvp.PagedDataView;

public interface SupplyContract {
    interface SupplyView extends PagedDataView{

    }
}

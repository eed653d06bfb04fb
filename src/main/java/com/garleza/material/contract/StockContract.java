/*
 * Declares the stock view as a paged data view with nothing added.
 */
package com.garleza.material.contract;

import com.garleza.base.mvp.PagedDataView;

public interface StockContract {

    interface StockView extends PagedDataView {
    }
}

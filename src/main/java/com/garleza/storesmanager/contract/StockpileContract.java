/*
 * Declares StockpileView as a paged data view with no extra methods.
 */
package com.garleza.storesmanager.contract;

import com.garleza.base.mvp.PagedDataView;

public interface StockpileContract {

    interface StockpileView extends PagedDataView {}

}

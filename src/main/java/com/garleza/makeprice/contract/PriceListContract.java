package com.garleza.makeprice.contract;

import com.garleza.base.mvp.PagedDataView;

public interface PriceListContract {
    /**
     * Paged list of instant prices.
     */
    interface PriceListView extends PagedDataView {
    }
}

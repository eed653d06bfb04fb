/*
 * Paged list view of cached records that also shows the pay total.
 */
package com.garleza.smallforecast.contract;

import com.garleza.base.mvp.PagedDataView;

public interface CacheContract {
    interface CacheView extends PagedDataView {
        void showPayTotal(String payTotal);
    }
}

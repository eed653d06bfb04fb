/*
 * A paged data view that also exposes an onRefresh callback.
 */
package com.garleza.datum.contract;

import com.garleza.base.mvp.PagedDataView;

public interface RefreshContract {
    interface View2 extends PagedDataView {
        void onRefresh();
    }
}

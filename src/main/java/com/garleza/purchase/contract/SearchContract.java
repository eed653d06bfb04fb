/*
 * Declares a search list view that only inherits PagedDataView's paged data callbacks.
 */
package com.garleza.purchase.contract;

import com.garleza.base.mvp.PagedDataView;

public interface SearchContract {
    interface SearchView2 extends PagedDataView{

    }
}

/*
 * Declares the detail list view, which adds nothing to PagedDataView's paged data callbacks.
 */
package com.garleza.purchase.contract;

import com.garleza.base.mvp.PagedDataView;

public interface DetailContract {
    interface DetailView extends PagedDataView{

    }
}

/*
 * Declares the history view as a paged data view with nothing added.
 */
package com.garleza.material.contract;

import com.garleza.base.mvp.PagedDataView;

public interface HistoryContract {

    interface HistoryView extends PagedDataView {
    }
}

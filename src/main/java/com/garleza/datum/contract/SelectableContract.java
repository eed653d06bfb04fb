/*
 * View2 combines the search history and paged data callbacks and adds none of its own.
 */
package com.garleza.datum.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.base.mvp.SearchHistoryContract.SearchHistoryView;

public interface SelectableContract {
    interface View2 extends SearchHistoryView, PagedDataView {
    }
}

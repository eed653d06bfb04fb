/*
 * Contract for the expense list screen; its view is a paged data view with no extra methods.
 */
package com.garleza.smallforecastproject.contract;

import com.garleza.base.mvp.PagedDataView;

public interface ExpenseListContract {

    interface ExpenseListView extends PagedDataView {
    }
}

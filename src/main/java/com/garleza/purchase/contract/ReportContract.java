/*
 * Declares the report list view as a plain PagedDataView with no extra callbacks.
 */
package com.garleza.purchase.contract;

import com.garleza.base.mvp.PagedDataView;

public interface ReportContract {
    interface ReportView extends PagedDataView {
    }
}

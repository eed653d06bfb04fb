/*
 * View contract for the project summary list: paging from PagedDataView, plus a header that shows
 * two totals.
 */
package com.garleza.labor.contract;

import com.garleza.base.mvp.PagedDataView;

public interface ProjectSummaryContract {
    interface SummaryView extends PagedDataView {

        void addHeaderView();

        void showSummary(String amount, String workHour);
    }
}

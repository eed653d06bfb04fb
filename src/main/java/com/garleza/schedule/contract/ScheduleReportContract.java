/*
 * Report view that adds nothing beyond paged data callbacks.
 */
package com.garleza.schedule.contract;

import com.garleza.base.mvp.PagedDataView;

public interface ScheduleReportContract {
    interface ScheduleReportView extends PagedDataView {
    }
}

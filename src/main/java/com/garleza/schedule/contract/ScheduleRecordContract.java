/*
 * Record view with only paged data callbacks, implemented by the cost record list screen.
 */
package com.garleza.schedule.contract;

import com.garleza.base.mvp.PagedDataView;

public interface ScheduleRecordContract {
    interface ScheduleRecordView extends PagedDataView {
    }
}

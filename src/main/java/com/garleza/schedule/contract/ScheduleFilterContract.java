/*
 * Filter view that adds nothing beyond paged data callbacks.
 */
package com.garleza.schedule.contract;

import com.garleza.base.mvp.PagedDataView;

public interface ScheduleFilterContract {
    interface ScheduleFilterView extends PagedDataView {
    }
}

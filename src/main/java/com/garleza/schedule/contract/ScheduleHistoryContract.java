/*
 * History view: paged data callbacks plus initDetail, which receives the header and history
 * records.
 */
package com.garleza.schedule.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.schedule.bean.ScheduleDetailInfoBean;

public interface ScheduleHistoryContract {
    interface ScheduleHistoryView extends PagedDataView {
        void initDetail(ScheduleDetailInfoBean data);
    }
}

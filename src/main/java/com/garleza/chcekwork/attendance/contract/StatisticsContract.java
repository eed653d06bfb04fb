/*
 * A paged-list view that also receives the late, early-leave and absence totals through
 * showStatistics.
 */
package com.garleza.chcekwork.attendance.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.chcekwork.attendance.model.bean.AttendanceStatistics;

/**
 * 考勤管理
 */
public interface StatisticsContract {
    interface AttendanceStatisticsView extends PagedDataView {
        void showStatistics(AttendanceStatistics statistics);
    }
}

/*
 * Statistics view contract: the NetErrorView callbacks plus showAttendanceStat, which
 * AttendanceStatPresenter feeds with the response data.
 */
package com.garleza.attendanceanalyze.contract;

import com.garleza.attendanceanalyze.bean.AttendanceStatBean;
import com.garleza.base.mvp.NetErrorView;

public interface AttendanceStatContract {

    interface AttendanceStatView extends NetErrorView {
        void showAttendanceStat(AttendanceStatBean bean);
    }
}

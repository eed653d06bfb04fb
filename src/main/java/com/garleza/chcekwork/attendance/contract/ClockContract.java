/*
 * Declares the callbacks a clock-in view offers its presenter, on top of permission and
 * network-error handling. They cover loading records for one day or a time range, showing the
 * check rules, and clocking in or out, either now or at a given time with a state string.
 */
package com.garleza.chcekwork.attendance.contract;

import com.garleza.base.mvp.PermissionView;
import com.garleza.base.mvp.NetErrorView;
import com.garleza.chcekwork.attendance.model.bean.AttendanceDayInfo;
import com.garleza.chcekwork.attendance.model.bean.AttendanceRecord;

/**
 * 考勤管理
 */
public interface ClockContract {
    interface CheckInView extends PermissionView,NetErrorView{
        void showEmpty();

        void loadRecord(long dayTime);

        void loadRecordsInRange(long rangeStart, long rangeEnd);

        void clockIn(AttendanceRecord record, String checkState);

        /**
         * The time is a boxed Long, so null can be passed; how null is handled is up to the
         * implementer.
         */
        void clockInAtTime(AttendanceRecord firstInRecord, String inState, Long firstInTimeLong);

        void showCheckRules(AttendanceDayInfo attendanceDayInfo);

        void clockOut(AttendanceRecord attendanceRecord, String checkState);

        void clockOutAtTime(AttendanceRecord attendanceRecord, String checkState, Long aLong);

        void refreshRecords();
    }
}

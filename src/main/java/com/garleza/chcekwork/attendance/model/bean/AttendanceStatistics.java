/*
 * Late, early-leave and absence totals nested in SignRecord, without the normal count that
 * AttendanceDetailInfo carries.
 */
package com.garleza.chcekwork.attendance.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 考勤管理
 */
public class AttendanceStatistics {
    @SerializedName("lateCount")
    public int lateCount;
    @SerializedName("leaveEarlyCount")
    public int leaveEarlyCount;
    @SerializedName("absenceCount")
    public int absenceCount;
}

/*
 * Counts of normal, late, early-leave and absent check-ins for one period. Gson fills them from
 * queryCheckKinds, and initDetails prints each with a "次" suffix.
 */
package com.garleza.chcekwork.attendance.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 考勤管理
 */
public class AttendanceDetailInfo {
    @SerializedName("absenceCount")
    public int absenceCount;
    @SerializedName("lateCount")
    public int lateCount;
    @SerializedName("leaveEarlyCount")
    public int leaveEarlyCount;
    @SerializedName("normalCheckCount")
    public int normalCheckCount;
}

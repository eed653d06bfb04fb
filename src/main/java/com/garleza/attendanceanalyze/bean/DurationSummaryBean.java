/*
 * Gson model of a personal summary of four duration totals and four attendance counts, loaded by
 * DurationStatPresenter and handed to the view's startFragment.
 */
package com.garleza.attendanceanalyze.bean;

import com.google.gson.annotations.SerializedName;

public class DurationSummaryBean {

    @SerializedName("businessTravelDuration")
    public String businessTravelDuration;
    @SerializedName("goOutDuration")
    public String goOutDuration;
    @SerializedName("leaveDuration")
    public String leaveDuration;
    @SerializedName("overtimeDuration")
    public String overtimeDuration;
    /**
     * These counts are Strings here, unlike the int counts in AttendanceStatBean, so parse them
     * before doing arithmetic.
     */
    @SerializedName("absenceCount")
    public String absenceCount;
    @SerializedName("leaveEarlyCount")
    public String leaveEarlyCount;
    @SerializedName("lateCount")
    public String lateCount;
    @SerializedName("normalCount")
    public String normalCount;
}

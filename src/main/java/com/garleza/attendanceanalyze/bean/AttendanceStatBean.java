/*
 * Gson model of the by-month company attendance statistics that AttendanceStatPresenter hands to
 * its view. Status counts sit at the top level, and counts of other kinds of work time sit in a
 * nested object.
 */
package com.garleza.attendanceanalyze.bean;

import com.google.gson.annotations.SerializedName;

public class AttendanceStatBean {

    @SerializedName("absenceCount")
    public int absenceCount;
    @SerializedName("leaveEarlyCount")
    public int leaveEarlyCount;
    @SerializedName("lateCount")
    public int lateCount;
    @SerializedName("normalCount")
    public int normalCount;
    @SerializedName("otherWorkTime")
    public OtherWorkTimeBean otherWorkTime;

    public static class OtherWorkTimeBean {

        @SerializedName("businessTravelCount")
        public int businessTravelCount;
        @SerializedName("goOutCount")
        public int goOutCount;
        @SerializedName("leaveCount")
        public int leaveCount;
        @SerializedName("overtimeCount")
        public int overtimeCount;
    }
}

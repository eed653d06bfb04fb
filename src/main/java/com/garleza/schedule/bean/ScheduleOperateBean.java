/*
 * Names a schedule and an operation on it; operatType and isSurplus are Integer, so a missing key
 * stays null rather than 0.
 */
package com.garleza.schedule.bean;

import com.google.gson.annotations.SerializedName;

public class ScheduleOperateBean {
    @SerializedName("projectName")
    public String projectName;
    @SerializedName("scheduleId")
    public String scheduleId;
    @SerializedName("operatType")
    public Integer operatType;
    @SerializedName("isSurplus")
    public Integer isSurplus;
}

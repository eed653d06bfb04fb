/*
 * Carries a schedule id with its current progress quantity, kept as a string.
 */
package com.garleza.schedule.bean;

import com.google.gson.annotations.SerializedName;

public class ScheduleQuantityBean {
    @SerializedName("currentScheduleQuantity")
    public String currentScheduleQuantity;
    @SerializedName("scheduleId")
    public String scheduleId;
}

/*
 * Pairs a project name with its schedule id, as read by Gson.
 */
package com.garleza.schedule.bean;

import com.google.gson.annotations.SerializedName;

public class ScheduleNameBean {
    @SerializedName("projectName")
    public String projectName;
    @SerializedName("scheduleId")
    public String scheduleId;
}

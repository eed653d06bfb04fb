/*
 * A schedule tree node read by Gson: name, schedule id, type code and a childList of nested nodes,
 * null when absent.
 */
package com.garleza.schedule.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScheduleTreeNodeBean {
    @SerializedName("projectName")
    public String projectName;
    @SerializedName("scheduleId")
    public String scheduleId;
    @SerializedName("projectType")
    public int projectType;
    @SerializedName("childList")
    public List<ScheduleTreeNodeBean> children;
}

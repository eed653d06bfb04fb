/*
 * A project tree node as Gson reads it: name, type code, leaf flag and a nested childList of the
 * same type.
 */
package com.garleza.schedule.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 工程项目
 */

public class ScheduleProjectTreeBean {
    @SerializedName("projectName")
    public String projectName;
    @SerializedName("projectType")
    public int projectType;
    @SerializedName("childList")
    public List<ScheduleProjectTreeBean> children;
    @SerializedName("isLeaf")
    public int leaf;
}

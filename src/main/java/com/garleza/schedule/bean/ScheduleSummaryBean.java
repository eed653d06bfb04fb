/*
 * Summary of one schedule as Gson reads it: project name, creator, plan dates and duration,
 * quantity unit, finished and total quantities, and three percentages. Numbers are primitives, so
 * absent keys read as 0.
 */
package com.garleza.schedule.bean;

import com.google.gson.annotations.SerializedName;

public class ScheduleSummaryBean {
    @SerializedName("projectName")
    public String projectName;
    @SerializedName("createUser")
    public String createUser;
    @SerializedName("scheduleId")
    public String scheduleId;
    @SerializedName("planBeginDate")
    public String planBeginDate;
    @SerializedName("planEndDate")
    public String planEndDate;
    @SerializedName("planTimeLimit")
    public int planTimeLimit;
    @SerializedName("quantityUnit")
    public String quantityUnit;
    @SerializedName("controlPercent")
    public double controlPercent;
    @SerializedName("imagePercent")
    public double imagePercent;
    @SerializedName("billPercent")
    public double billPercent;
    @SerializedName("finishQuantity")
    public double finishQuantity;
    @SerializedName("sumQuantity")
    public double sumQuantity;
}

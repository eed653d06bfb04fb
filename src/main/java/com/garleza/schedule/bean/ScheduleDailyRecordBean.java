/*
 * One day's progress record as Gson reads it; the quantities stay strings as received, and
 * isSubmit is an int flag rather than a boolean.
 */
package com.garleza.schedule.bean;

import com.google.gson.annotations.SerializedName;

public class ScheduleDailyRecordBean {
    @SerializedName("currentDate")
    public String currentDate;
    @SerializedName("isSubmit")
    public int isSubmit;
    @SerializedName("surplusQuantity")
    public String surplusQuantity;
    @SerializedName("scheduleFinishQuantity")
    public String scheduleFinishQuantity;
    @SerializedName("currentScheduleQuantity")
    public String currentScheduleQuantity;
    @SerializedName("quantityUnit")
    public String quantityUnit;
}

/*
 * Cost detail of one schedule item as Gson reads it, delivered through the showDetail callbacks.
 * It holds plan dates and duration, total quantity and unit, and fees in contract, target and
 * actual groups, each split into person, machine and material parts. Numeric fields are primitive
 * doubles or ints, so a key missing from the JSON leaves 0 instead of null.
 */
package com.garleza.schedule.bean;

import com.google.gson.annotations.SerializedName;

public class ScheduleCostDetailBean {
    @SerializedName("contractMachineFee")
    public double contractMachineFee;
    @SerializedName("contractFee")
    public double contractFee;
    @SerializedName("contractPrice")
    public double contractPrice;
    @SerializedName("contractMaterialFee")
    public double contractMaterialFee;
    @SerializedName("contractNo")
    public String contractNo;
    @SerializedName("contractPersonFee")
    public double contractPersonFee;
    @SerializedName("projectId")
    public  String projectId;
    @SerializedName("projectName")
    public String projectName;
    /**
     * An int here, unlike the String planTimeLimit in ScheduleDetailBean and the long in
     * ScheduleAddProjectUploadBean.
     */
    @SerializedName("planTimeLimit")
    public int planTimeLimit;
    @SerializedName("planBeginDate")
    public String planBeginDate;
    @SerializedName("planEndDate")
    public String planEndDate;
    @SerializedName("sumQuantity")
    public double sumQuantity;
    @SerializedName("targetPersonFee")
    public double targetPersonFee;
    @SerializedName("targetMachineFee")
    public double targetMachineFee;
    @SerializedName("targetPrice")
    public double targetPrice;
    @SerializedName("targetMaterialFee")
    public double targetMaterialFee;
    @SerializedName("targetFee")
    public double targetFee;
    @SerializedName("actualMachineFee")
    public double actualMachineFee;
    @SerializedName("actualFee")
    public double actualFee;
    @SerializedName("actualMaterialFee")
    public double actualMaterialFee;
    @SerializedName("actualPersonFee")
    public double actualPersonFee;
    @SerializedName("quantityUnit")
    public String quantityUnit;
    /**
     * Kept as an int flag, not a boolean.
     */
    @SerializedName("isEdit")
    public int isEdit;
    @SerializedName("scheduleId")
    public String scheduleId;
    @SerializedName("actualSumFee")
    public double actualSumFee;
    @SerializedName("warnLinePercent")
    public double warnLinePercent;
}

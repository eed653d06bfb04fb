/*
 * One node of a schedule progress tree as Gson reads it. childList nests further nodes of the same
 * type, so a whole tree arrives in one object. It feeds ScheduleNodeItem, whose list item type is
 * this node's projectType, and ScheduleDetailView.setScheduleDetailData.
 */
package com.garleza.schedule.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScheduleProgressBean {
    @SerializedName("projectName")
    public String projectName;
    @SerializedName("projectId")
    public String projectId;
    @SerializedName("projectType")
    public int projectType;
    @SerializedName("planTimeLimit")
    public int planTimeLimit;
    @SerializedName("sumQuantity")
    public double sumQuantity;
    @SerializedName("quantityUnit")
    public String quantityUnit;
    @SerializedName("planBeginDate")
    public String planBeginDate;
    @SerializedName("planEndDate")
    public String planEndDate;
    /**
     * Null when the key is absent, so code walking the tree must check it.
     */
    @SerializedName("childList")
    public List<ScheduleProgressBean> children;
    @SerializedName("isLeaf")
    public int leaf;
    @SerializedName("finishState")
    public int finishState;
    @SerializedName("serialNumber")
    public String serialNumber;
    @SerializedName("finishQuantity")
    public double finishQuantity;
    @SerializedName("controlPercent")
    public double controlPercent;
    @SerializedName("imagePercent")
    public double imagePercent;
    @SerializedName("billPercent")
    public double billPercent;
    @SerializedName("isEdit")
    public int isEdit;
    @SerializedName("scheduleId")
    public String scheduleId;
    @SerializedName("isUser")
    public int isUser;

    /**
     * A boolean, while the other flags here (isLeaf, isEdit, isUser) are ints.
     */
    @SerializedName("isOver")
    public boolean isOver;
}

/*
 * One check record as sent by the server, including its time, address, rule and state.
 */
package com.garleza.chcekwork.attendance.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 考勤管理
 */
public class AttendanceRecord {
    @SerializedName("checkAddress")
    public String checkAddress;
    @SerializedName("checkTime")
    public String checkTime;
    @SerializedName("checkRuleId")
    public String checkRuleId;
    /**
     * A boxed Integer, so a missing state stays null instead of 0, and unboxing it without a check
     * throws.
     */
    @SerializedName("checkState")
    public Integer checkState;
    @SerializedName("checkId")
    public String checkId;
    @SerializedName("checkType")
    public int checkType;
    /**
     * 是否在考勤范围内
     */
    @SerializedName("isInCheckRange")
    public int isInCheckRange;
}

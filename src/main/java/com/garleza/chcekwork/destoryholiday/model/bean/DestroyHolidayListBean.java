package com.garleza.chcekwork.destoryholiday.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 可销假的请假记录，列表的一行，也带到销假页
 */
public class DestroyHolidayListBean implements Serializable {

    @SerializedName("leaveId")
    private String leaveId;
    @SerializedName("leaveType")
    private int leaveType;
    //请假类型名称
    @SerializedName("dictItemName")
    private String holidayType;
    @SerializedName("monthDay")
    private String monthDay;
    //审批状态，如 销假拒绝
    @SerializedName("state")
    private String state;
    //销假状态名称，如 销假中
    @SerializedName("statusName")
    private String statusName;
    @SerializedName("leaveDurationDay")
    private String durationDay;
    @SerializedName("leaveStartTime")
    private String startTime;
    @SerializedName("leaveEndTime")
    private String endTime;
    @SerializedName("revokeReason")
    private String reason;

    public String getLeaveId() {
        return leaveId;
    }

    public int getLeaveType() {
        return leaveType;
    }

    public String getHolidayType() {
        return holidayType;
    }

    public String getMonthDay() {
        return monthDay;
    }

    public String getState() {
        return state;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getDurationDay() {
        return durationDay;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getReason() {
        return reason;
    }
}

/*
 * Holds one leave request in two roles: Gson decodes it from queryCheckLeaveById for the detail
 * screen, and LeaveSubmitPresenter reads a filled instance when sending a new request. Gson fills
 * the private fields by reflection from the annotated JSON keys, so fields that are only read need
 * no setters. The setters cover the values that are set before submission.
 */
package com.garleza.chcekwork.leave.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FiVoBean;
import com.garleza.model.bean.FileBean;

import java.util.List;

/**
 * 请假详情
 */
public class LeaveDetail {

    @SerializedName("orgName")
    private String orgName;
    @SerializedName("createUserId")
    private String createUserId;

    @SerializedName("leaveStartTime")
    private String leaveStartTime;

    @SerializedName("leaveType")
    private String leaveType;

    /**
     * Numeric leave type kept as a string. LeaveSubmitPresenter sends this value, not leaveType,
     * under the "leaveType" form key.
     */
    @SerializedName("intLeaveType")
    private String intLeaveType;

    @SerializedName("createTime")
    private String createTime;

    @SerializedName("leaveReason")
    private String leaveReason;

    @SerializedName("dictItemName")
    private String dictItemName;//假别

    @SerializedName("leaveDurationDay")
    private String leaveDurationDay;

    @SerializedName("createUser")
    private String createUser;

    @SerializedName("leaveEndTime")
    private String leaveEndTime;

    /**
     * Primitive, so it stays 0 when the JSON omits "state".
     */
    @SerializedName("state")
    private int state;

    /**
     * Null when the response has no "leaveImg" key, so callers must check before iterating.
     */
    @SerializedName("leaveImg")
    private List<FileBean> leaveImg;

    /**
     * Null when the response has no "flowInstance" key.
     */
    @SerializedName("flowInstance")
    private FiVoBean flowInstance;

    public String getOrgName() {
        return orgName;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public String getLeaveStartTime() {
        return leaveStartTime;
    }

    public void setLeaveStartTime(String leaveStartTime) {
        this.leaveStartTime = leaveStartTime;
    }

    /**
     * Nothing in this class reads leaveType back, and submission sends intLeaveType instead.
     */
    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public String getIntLeaveType() {
        return intLeaveType;
    }

    public void setIntLeaveType(String intLeaveType) {
        this.intLeaveType = intLeaveType;
    }

    public String getCreateTime() {
        return createTime;
    }


    public String getLeaveReason() {
        return leaveReason;
    }

    public void setLeaveReason(String leaveReason) {
        this.leaveReason = leaveReason;
    }

    public void setDictItemName(String dictItemName) {
        this.dictItemName = dictItemName;
    }

    public String getLeaveDurationDay() {
        return leaveDurationDay;
    }

    public void setLeaveDurationDay(String leaveDurationDay) {
        this.leaveDurationDay = leaveDurationDay;
    }

    public String getDictItemName() {
        return dictItemName;
    }

    public void setLeaveEndTime(String leaveEndTime) {
        this.leaveEndTime = leaveEndTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getLeaveEndTime() {
        return leaveEndTime;
    }

    public int getState() {
        return state;
    }

    public List<FileBean> getLeaveImg() {
        return leaveImg;
    }

    public FiVoBean getFlowInstance() {
        return flowInstance;
    }
}

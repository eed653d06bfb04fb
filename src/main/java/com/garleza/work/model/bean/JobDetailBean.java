/*
 * Read-only detail of a job record decoded by Gson, exposed through getters only. It carries the
 * creator, organisation, job fields, an int state, attachment FileBeans and the approval-flow
 * FiVoBean. The education here is the display name educationName, while the matching request
 * JobInfoBean also sends a numeric education code.
 */
package com.garleza.work.model.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FiVoBean;
import com.garleza.model.bean.FileBean;

import java.util.List;

public class JobDetailBean {

    @SerializedName("createTime")
    private String createTime;
    @SerializedName("createUser")
    private String createUser;
    /**
     * Only read through the getter placed at the end of the class.
     */
    @SerializedName("createUserId")
    private String createUserId;
    /**
     * Text label only. The numeric education code sent by JobInfoBean is not kept in this response
     * type.
     */
    @SerializedName("educationName")
    private String educationName;
    @SerializedName("jobDate")
    private String jobDate;
    @SerializedName("jobDuty")
    private String jobDuty;
    /**
     * jobNowNumber and jobNumber are kept as strings. They are not parsed to numbers, so any
     * comparison or arithmetic needs parsing by the caller.
     */
    @SerializedName("jobNowNumber")
    private String jobNowNumber;
    @SerializedName("jobNumber")
    private String jobNumber;
    @SerializedName("jobPosition")
    private String jobPosition;
    @SerializedName("orgName")
    private String orgName;
    @SerializedName("quality")
    private String quality;
    @SerializedName("remark")
    private String remark;
    /**
     * A missing key leaves 0, which looks the same as a state sent as 0.
     */
    @SerializedName("state")
    private int state;
    @SerializedName("workHistory")
    private String workHistory;
    /**
     * Null, not empty, when the JSON has no attachList.
     */
    @SerializedName("attachList")
    private List<FileBean> attachList;
    /**
     * Null when the JSON lacks flowInstance, so callers reading the flow must check it first.
     */
    @SerializedName("flowInstance")
    private FiVoBean flowInstance;

    public List<FileBean> getAttachList() {
        return attachList;
    }

    public FiVoBean getFlowInstance() {
        return flowInstance;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getEducationName() {
        return educationName;
    }

    public String getJobDate() {
        return jobDate;
    }

    public String getJobDuty() {
        return jobDuty;
    }

    public String getJobNowNumber() {
        return jobNowNumber;
    }

    public String getJobNumber() {
        return jobNumber;
    }

    public String getJobPosition() {
        return jobPosition;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getQuality() {
        return quality;
    }

    public String getRemark() {
        return remark;
    }

    public int getState() {
        return state;
    }

    public String getWorkHistory() {
        return workHistory;
    }

    public String getCreateUserId() {
        return createUserId;
    }
}

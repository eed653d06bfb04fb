/*
 * Gson model of one work detail response, filled from the JSON keys named in the annotations. It
 * is read only through getters, and nothing in the class changes a field after parsing.
 * AddworkDetailPresenter hands the parsed object straight to the view.
 */
package com.garleza.chcekwork.addwork.model.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FiVoBean;
import com.garleza.model.bean.FileBean;

import java.util.List;

public class WorkDetail {
    @SerializedName("orgName")
    private String orgName;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("createUser")
    private String createUser;
    @SerializedName("createUserId")
    private String createUserId;
    /**
     * Primitive, so a missing key leaves 0.
     */
    @SerializedName("state")
    private int state;
    /**
     * Kept as the server's string and not parsed here; convert it before doing arithmetic.
     */
    @SerializedName("workDurationDay")
    private String workDurationDay;
    @SerializedName("workEndTime")
    private String workEndTime;
    @SerializedName("workReason")
    private String workReason;
    @SerializedName("workStartTime")
    private String workStartTime;
    /**
     * Workflow instance attached to the record; null when the key is absent.
     */
    @SerializedName("flowInstance")
    private FiVoBean flowInstance;
    /**
     * Attached files; null rather than empty when the key is absent, so check before iterating.
     */
    @SerializedName("workImg")
    private List<FileBean> workImg;

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }


    public String getCreateUserId() {
        return createUserId;
    }

    public int getState() {
        return state;
    }

    public String getWorkDurationDay() {
        return workDurationDay;
    }

    public String getWorkEndTime() {
        return workEndTime;
    }

    public String getWorkReason() {
        return workReason;
    }

    public FiVoBean getFlowInstance() {
        return flowInstance;
    }

    public String getWorkStartTime() {
        return workStartTime;
    }

    public List<FileBean> getWorkImg() {
        return workImg;
    }

    public String getOrgName() {
        return orgName;
    }
}

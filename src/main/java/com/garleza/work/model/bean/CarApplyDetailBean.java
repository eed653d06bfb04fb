/*
 * Read-only view of a single car-use record, filled by Gson from JSON and read through getters
 * only. Plain strings, an int state, two loosely typed times and a nested FiVoBean for the
 * approval flow come back exactly as the JSON carried them.
 */
package com.garleza.work.model.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FiVoBean;

public class CarApplyDetailBean {
    @SerializedName("applyReason")
    private String applyReason;
    @SerializedName("carNumber")
    private String carNumber;
    @SerializedName("carType")
    private String carType;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("createUser")
    private String createUser;
    /**
     * Only exposed through the getter at the end of the class, like every other field here.
     */
    @SerializedName("createUserId")
    private String createUserId;
    /**
     * Declared as Object, so Gson's fallback adapter picks the Java type from the JSON: a string
     * gives String, a number gives Double, an object gives a map. Callers must check the runtime
     * type before formatting it.
     */
    @SerializedName("endTime")
    private Object endTime;
    @SerializedName("orgName")
    private String orgName;
    @SerializedName("remark")
    private String remark;
    /**
     * Typed the same way as endTime, so the two may arrive as different runtime types in one
     * response.
     */
    @SerializedName("startTime")
    private Object startTime;
    /**
     * A missing key leaves this at 0, which cannot be told apart from a state sent as 0.
     */
    @SerializedName("state")
    private int state;
    @SerializedName("targetAddress")
    private String targetAddress;
    /**
     * Null when the JSON has no flowInstance key.
     */
    @SerializedName("flowInstance")
    private FiVoBean flowInstance;

    public FiVoBean getFlowInstance() {
        return flowInstance;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getCarType() {
        return carType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public Object getEndTime() {
        return endTime;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getRemark() {
        return remark;
    }

    public Object getStartTime() {
        return startTime;
    }

    public int getState() {
        return state;
    }

    public String getTargetAddress() {
        return targetAddress;
    }

    public String getCreateUserId() {
        return createUserId;
    }
}

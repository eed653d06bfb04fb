/*
 * Gson model of one revoke detail, as returned by the detail endpoint and passed to
 * DetailView.setDestroyholidayDetail. Gson fills the fields through their serialized names, and
 * the getters expose them read-only; there are no setters. A key missing from the response leaves
 * its field null, or 0 for state.
 */
package com.garleza.chcekwork.destoryholiday.model.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FiVoBean;
import com.garleza.model.bean.FileBean;

import java.util.List;

public class RevokeDetailBean {
    @SerializedName("leaveStartTime")
    private String leaveStartTime;
    @SerializedName("revokeReason")
    private String revokeReason;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("dictItemName")
    private String dictItemName;
    /**
     * Day counts and times are kept as the raw strings the server sends; nothing here parses them.
     */
    @SerializedName("leaveDurationDay")
    private String leaveDurationDay;
    @SerializedName("startTime")
    private String startTime;
    @SerializedName("endTime")
    private String endTime;
    @SerializedName("leaveEndTime")
    private String leaveEndTime;
    @SerializedName("createUser")
    private String createUser;
    /**
     * state is the only numeric field; this class does not interpret its values.
     */
    @SerializedName("state")
    private int state;
    @SerializedName("createUserId")
    private String createUserId;
    @SerializedName("orgName")
    private String orgName;
    /**
     * Flow instance for the approval workflow, and the attachments listed under leaveImg; either
     * may be null when absent from the JSON.
     */
    @SerializedName("flowInstance")
    private FiVoBean flowInstance;
    @SerializedName("leaveImg")
    private List<FileBean> leaveImg;

    public String getOrgName() {
        return orgName;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getLeaveStartTime() {
        return leaveStartTime;
    }

    public String getRevokeReason() {
        return revokeReason;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDictItemName() {
        return dictItemName;
    }

    public String getLeaveDurationDay() {
        return leaveDurationDay;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getLeaveEndTime() {
        return leaveEndTime;
    }

    public int getState() {
        return state;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public FiVoBean getFlowInstance() {
        return flowInstance;
    }

    public List<FileBean> getLeaveImg() {
        return leaveImg;
    }
}

/*
 * Read-only Gson model for the record returned by queryCommonApplyById, including its attachments
 * and flow instance. Gson fills the fields by reflection, so the class needs no setters.
 */
package com.garleza.work.model.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FiVoBean;
import com.garleza.model.bean.FileBean;

import java.util.List;

public class ApplyBean  {
    @SerializedName("applyName")
    private String applyName;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("createUser")
    private String createUser;
    @SerializedName("createUserId")
    private String createUserId;
    @SerializedName("orgName")
    private String orgName;
    @SerializedName("applyContent")
    private String applyContent;
    /**
     * A missing state in the JSON leaves it at 0, so 0 can't be told apart from an absent value.
     */
    @SerializedName("state")
    private int state;

    /**
     * Null, not empty, when the response has no attachList.
     */
    @SerializedName("attachList")
    private List<FileBean> attachList;
    /**
     * Null when flowInstance is absent from the response.
     */
    @SerializedName("flowInstance")
    private FiVoBean flowInstance;


    public int getState() {
        return state;
    }

    public List<FileBean> getAttachList() {
        return attachList;
    }

    public FiVoBean getFlowInstance() {
        return flowInstance;
    }

    public String getApplyContent() {
        return applyContent;
    }

    public String getApplyName() {
        return applyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public String getOrgName() {
        return orgName;
    }
}

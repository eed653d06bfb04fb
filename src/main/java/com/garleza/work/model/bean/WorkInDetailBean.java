/*
 * Read-only record of an entry with creator, organisation, int state, date, result text, FileBean
 * attachments and the approval-flow FiVoBean. Gson decodes it and getters expose the fields.
 */
package com.garleza.work.model.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FiVoBean;
import com.garleza.model.bean.FileBean;

import java.util.List;

public class WorkInDetailBean {

    @SerializedName("createTime")
    private String createTime;
    @SerializedName("createUser")
    private String createUser;
    @SerializedName("createUserId")
    private String createUserId;
    @SerializedName("orgName")
    private String orgName;
    @SerializedName("state")
    private int state;
    /**
     * Declared as Object, so Gson picks String, Double or a map depending on the JSON value.
     * WorkResultBean sends this key as a String.
     */
    @SerializedName("workInDate")
    private Object workInDate;
    @SerializedName("workResult")
    private String workResult;
    /**
     * Null, not empty, when the key is missing, and flowInstance is null in the same case.
     */
    @SerializedName("attachList")
    private List<FileBean> attachList;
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

    public String getOrgName() {
        return orgName;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public int getState() {
        return state;
    }

    public Object getWorkInDate() {
        return workInDate;
    }

    public String getWorkResult() {
        return workResult;
    }
}

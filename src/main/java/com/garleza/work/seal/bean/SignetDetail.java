/*
 * Read-only model of one seal application, filled by Gson from the queryApplySignetById response
 * in DetailPresenter.loadDetail and handed to DetailView.setDetail. Fields are private with
 * getters only. A key missing from the JSON leaves a String or list null and leaves state at 0.
 */
package com.garleza.work.seal.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FiVoBean;
import com.garleza.model.bean.FileBean;

import java.util.List;

public class SignetDetail {

    @SerializedName("createTime")
    private String createTime;

    @SerializedName("createUser")
    private String createUser;

    @SerializedName("createUserId")
    private String createUserId;

    @SerializedName("fileName")
    private String fileName;

    @SerializedName("isOutName")
    private String isOutName;

    @SerializedName("orgName")
    private String orgName;

    @SerializedName("remark")
    private String remark;

    @SerializedName("signetFile")
    private String signetFile;

    /**
     * Holds one String, not a list, so any splitting into separate names is left to the caller.
     */
    @SerializedName("signetNameList")
    private String signetNameList;

    @SerializedName("state")
    private int state;

    @SerializedName("targetUser")
    private String targetUser;

    @SerializedName("useDate")
    private String useDate;

    /**
     * Typed as List<FileBean>, so Gson builds FileBean elements directly, unlike the raw lists in
     * PapersDetail that PapersPresenter must convert.
     */
    @SerializedName("img")
    private List<FileBean> img;

    /**
     * Nested object deserialized as FiVoBean and returned unchanged by getFlowInstance.
     */
    @SerializedName("flowInstance")
    private FiVoBean flowInstance;

    public List<FileBean> getImg() {
        return img;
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

    public String getFileName() {
        return fileName;
    }

    public String getIsOutName() {
        return isOutName;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getRemark() {
        return remark;
    }

    public String getSignetFile() {
        return signetFile;
    }

    public String getSignetNameList() {
        return signetNameList;
    }

    public int getState() {
        return state;
    }

    public String getTargetUser() {
        return targetUser;
    }

    public String getUseDate() {
        return useDate;
    }

    public String getCreateUserId() {
        return createUserId;
    }
}

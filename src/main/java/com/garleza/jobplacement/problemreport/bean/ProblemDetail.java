/*
 * Read-only model of one problem report from the detail request. Gson fills it by reflection from
 * the JSON keys named in the @SerializedName annotations. There are no setters, so values change
 * only by parsing a new response.
 */
package com.garleza.jobplacement.problemreport.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FiVoBean;
import com.garleza.model.bean.FileBean;

import java.util.List;

public class ProblemDetail {
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("createUser")
    private String createUser;
    @SerializedName("createUserId")
    private String createUserId;
    @SerializedName("problemContent")
    private String problemContent;
    @SerializedName("problemTypeName")
    private String problemTypeName;
    @SerializedName("state")
    private int state;

    @SerializedName("orgName")
    private String orgName;

    @SerializedName("problemImg")
    private List<FileBean> problemImg;

    @SerializedName("flowInstance")
    private FiVoBean flowInstance;

    public String getOrgName() {
        return orgName;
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

    public String getCreateUserId() {
        return createUserId;
    }

    public String getProblemContent() {
        return problemContent;
    }

    public String getProblemTypeName() {
        return problemTypeName;
    }

    public int getState() {
        return state;
    }

    public List<FileBean> getProblemImg() {
        return problemImg;
    }
}

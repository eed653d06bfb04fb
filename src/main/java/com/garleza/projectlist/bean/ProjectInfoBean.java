/*
 * Carries the same Gson-mapped project fields as ProjectDetailBean, without isOneself and without
 * Parcelable support, so it cannot be placed in an intent as a Parcelable. Changing a
 * SerializedName value stops that field from being filled.
 */
package com.garleza.projectlist.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 项目信息
 *
 */

public class ProjectInfoBean {

    @SerializedName("projectId")
    public String projectId;
    @SerializedName("projectName")
    public String projectName;
    @SerializedName("managerUser")
    public String managerUser;
    @SerializedName("managerUserId")
    public String managerUserId;
    @SerializedName("projectCost")
    public String projectCost;
    @SerializedName("projectDesigner")
    public String projectDesigner;
    @SerializedName("projectDesignerUser")
    public String projectDesignerUser;
    @SerializedName("projectDesignerTel")
    public String projectDesignerTel;
    @SerializedName("projectBuilderUser")
    public String projectBuilderUser;
    @SerializedName("projectBuilder")
    public String projectBuilder;
    @SerializedName("projectBuilderTel")
    public String projectBuilderTel;
    /**
     * The JSON key is spelled "projectMoniter", not the field name.
     */
    @SerializedName("projectMoniter")
    public String projectMonitor;
    @SerializedName("projectMoniterUser")
    public String projectMonitorUser;
    @SerializedName("projectMoniterTel")
    public String projectMonitorTel;
    @SerializedName("projectArea")
    public String projectArea;
    /**
     * The JSON key is spelled "projectAdress", not the field name.
     */
    @SerializedName("projectAdress")
    public String projectAddress;
    /**
     * Gson fills each list element as a ProjectUserListBean.
     */
    @SerializedName("mcProjectUserList")
    public List<ProjectUserListBean> projectUserList;
}

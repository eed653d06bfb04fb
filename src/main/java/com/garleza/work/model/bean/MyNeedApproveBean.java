/*
 * Gson model of one workflow row, returned in PagedResult pages by queryUserAllStartWorkFlow,
 * queryUserAudited and queryUserAllMyApprove. It exposes a getter and a setter for each of its
 * twelve fields. It implements Serializable but declares no serialVersionUID, so Java derives one
 * from the class's shape, and adding or removing a field makes rows serialized earlier unreadable.
 */
package com.garleza.work.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 我的审批
 */

public class MyNeedApproveBean implements Serializable {

    /**
     * menuId is an int and reads 0 when the JSON omits it.
     */
    @SerializedName("menuId")
    private int menuId;
    @SerializedName("nodeInstanceId")
    private String nodeInstanceId;
    @SerializedName("flowName")
    private String flowName;
    @SerializedName("flowSubTitle")
    private String flowSubTitle;
    /**
     * flowState holds a number, and flowStateName holds its display text. The two are stored
     * independently, and nothing here keeps them in step.
     */
    @SerializedName("flowState")
    private int flowState;
    @SerializedName("flowStateName")
    private String flowStateName;
    @SerializedName("dataPkId")
    private String dataPkId;
    @SerializedName("createUserName")
    private String createUserName;
    @SerializedName("orgName")
    private String orgName;
    /**
     * createTime is kept as the server's string, unparsed.
     */
    @SerializedName("createTime")
    private String createTime;
    /**
     * applyLevel and applyLevelName work like flowState and flowStateName: a number and a label,
     * each filled on its own.
     */
    @SerializedName("applyLevel")
    private int applyLevel;
    @SerializedName("applyLevelName")
    private String applyLevelName;

    public int getMenuId() {
        return menuId;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public String getNodeInstanceId() {
        return nodeInstanceId;
    }

    public void setNodeInstanceId(String nodeInstanceId) {
        this.nodeInstanceId = nodeInstanceId;
    }

    public String getFlowName() {
        return flowName;
    }

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }

    public String getFlowSubTitle() {
        return flowSubTitle;
    }

    public void setFlowSubTitle(String flowSubTitle) {
        this.flowSubTitle = flowSubTitle;
    }

    public int getFlowState() {
        return flowState;
    }

    public void setFlowState(int flowState) {
        this.flowState = flowState;
    }

    public String getFlowStateName() {
        return flowStateName;
    }

    public void setFlowStateName(String flowStateName) {
        this.flowStateName = flowStateName;
    }

    public String getDataPkId() {
        return dataPkId;
    }

    public void setDataPkId(String dataPkId) {
        this.dataPkId = dataPkId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getApplyLevel() {
        return applyLevel;
    }

    public void setApplyLevel(int applyLevel) {
        this.applyLevel = applyLevel;
    }

    public String getApplyLevelName() {
        return applyLevelName;
    }

    public void setApplyLevelName(String applyLevelName) {
        this.applyLevelName = applyLevelName;
    }
}

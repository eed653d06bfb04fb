/*
 * Week report record shared by the detail queries, the paged week list and WeekPlanPresenter's
 * upload. The upload serializes it into the "entity" form part. Fields a submission supplies have
 * setters: company, org, work text and time string, month and week, plan text, month and time
 * string, and attachments. Several of these, such as workMonth, workWeek, planMonth and
 * planTimeStr, are write-only. Ids, state, state name, creator, org name and workflow data have
 * getters only and come from the parsed JSON. Some fields are declared after the methods; Gson
 * maps them by their annotations regardless of position.
 */
package com.garleza.jobplacement.workplan.entity;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FiVoBean;
import com.garleza.model.bean.FileBean;

import java.util.List;

/**
 * 周报实体
 */
public class WeekWorkPlan {

    @SerializedName("weekPlanId")
    private String weekPlanId;
    @SerializedName("companyId")
    private String companyId;

    @SerializedName("workContent")
    private String workContent;

    @SerializedName("unfinishedWork")
    private String unfinishedWork;

    @SerializedName("workHelp")
    private String workHelp;

    /**
     * The only time string with both a getter and a setter; planTimeStr below is write-only.
     */
    @SerializedName("workTimeStr")
    private String workTimeStr;

    @SerializedName("workMonth")
    private String workMonth;

    /**
     * An int here, while WeekPlanPresenter sends the week to the last-week query as a String.
     */
    @SerializedName("workWeek")
    private int workWeek;

    @SerializedName("planContent")
    private String planContent;

    @SerializedName("planMonth")
    private String planMonth;

    @SerializedName("planTimeStr")
    private String planTimeStr;

    @SerializedName("orgId")
    private String orgId;
    //状态
    @SerializedName("state")
    private int state;

    @SerializedName("stateName")
    private String stateName;

    /**
     * Attachments use the "attachList" key here, whereas the day and month models use "dayPlanImg"
     * and "monthPlanImg".
     */
    @SerializedName("attachList")
    private List<FileBean> attachList;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getWeekPlanId() {
        return weekPlanId;
    }

    public String getWorkContent() {
        return workContent;
    }

    public void setWorkContent(String workContent) {
        this.workContent = workContent;
    }

    public String getUnfinishedWork() {
        return unfinishedWork;
    }

    public void setUnfinishedWork(String unfinishedWork) {
        this.unfinishedWork = unfinishedWork;
    }

    public String getWorkHelp() {
        return workHelp;
    }

    public void setWorkHelp(String workHelp) {
        this.workHelp = workHelp;
    }

    public String getWorkTimeStr() {
        return workTimeStr;
    }

    public void setWorkTimeStr(String workTimeStr) {
        this.workTimeStr = workTimeStr;
    }

    public void setWorkMonth(String workMonth) {
        this.workMonth = workMonth;
    }

    public void setWorkWeek(int workWeek) {
        this.workWeek = workWeek;
    }

    public String getPlanContent() {
        return planContent;
    }

    public void setPlanContent(String planContent) {
        this.planContent = planContent;
    }

    public void setPlanMonth(String planMonth) {
        this.planMonth = planMonth;
    }

    public void setPlanTimeStr(String planTimeStr) {
        this.planTimeStr = planTimeStr;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public int getState() {
        return state;
    }

    public String getStateName() {
        return stateName;
    }

    public List<FileBean> getAttachList() {
        return attachList;
    }

    public void setAttachList(List<FileBean> attachList) {
        this.attachList = attachList;
    }
    /**
     * Creator fields are declared below the methods; their position does not affect Gson mapping.
     */
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("createUser")
    private String createUser;
    @SerializedName("createUserId")
    private String createUserId;

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    /**
     * Returns a field declared further down, which Java allows.
     */
    public FiVoBean getFlowInstance() {
        return flowInstance;
    }
    public String getOrgName() {
        return orgName;
    }
    //对应计划
    @SerializedName("currentWeekPlan")
    public String currentWeekPlan;
    @SerializedName("flowInstance")
    private FiVoBean flowInstance;
    @SerializedName("orgName")
    private String orgName;
}

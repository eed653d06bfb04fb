/*
 * Month summary record that is used in both directions. Gson fills it from the month detail and
 * month list queries. MonthPlanPresenter serializes a filled instance into the "entity" form part
 * when it submits. Setters exist only for the fields a new submission supplies: company, org, work
 * text, unfinished work, help, months, next-month plan and attachments. Ids, state, status,
 * creator and workflow data have getters only and come from the server.
 */
package com.garleza.jobplacement.workplan.entity;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FiVoBean;
import com.garleza.model.bean.FileBean;

import java.util.List;

/**
 * 月总结实体
 */
public class MonthWorkPlan {

    /**
     * Has a getter but no setter, so a locally built instance keeps it null.
     */
    @SerializedName("monthPlanId")
    private String monthPlanId;
    @SerializedName("companyId")
    private String companyId;

    @SerializedName("workContent")
    private String workContent;

    @SerializedName("unfinishedWork")
    private String unfinishedWork;

    @SerializedName("workHelp")
    private String workHelp;

    @SerializedName("workMonth")
    private String workMonth;

    //下月计划
    @SerializedName("planContent")
    private String planContent;

    /**
     * Declared above its field; Java and Gson's name mapping do not depend on that order.
     */
    public void setPlanMonth(String planMonth) {
        this.planMonth = planMonth;
    }

    @SerializedName("planMonth")
    private String planMonth;
    @SerializedName("orgId")
    private String orgId;
    //状态
    @SerializedName("state")
    private int state;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("createUser")
    private String createUser;
    @SerializedName("createUserId")
    private String createUserId;
    /**
     * A string mapped from "status", kept apart from the int "state" field above; each has its own
     * JSON key.
     */
    @SerializedName("status")
    private String status;

    //对应计划
    @SerializedName("currentMonthPlan")
    public String currentMonthPlan;
    @SerializedName("flowInstance")
    private FiVoBean flowInstance;
    @SerializedName("monthPlanImg")
    private List<FileBean> monthPlanImg;
    @SerializedName("orgName")
    private String orgName;
    public String getMonthPlanId() {
        return monthPlanId;
    }

    /**
     * Write-only: there is no getter, so the value is only used when the object is serialized for
     * upload.
     */
    public void setCompanyId(String companyId) {
        this.companyId = companyId;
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

    public String getWorkMonth() {
        return workMonth;
    }

    public void setWorkMonth(String workMonth) {
        this.workMonth = workMonth;
    }

    public String getPlanContent() {
        return planContent;
    }

    public void setPlanContent(String planContent) {
        this.planContent = planContent;
    }

    /**
     * Also write-only, like companyId, for serialization into the upload entity.
     */
    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public int getState() {
        return state;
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

    public String getStatus() {
        return status;
    }

    public FiVoBean getFlowInstance() {
        return flowInstance;
    }

    /**
     * Null, not empty, when the response has no "monthPlanImg" key.
     */
    public List<FileBean> getMonthPlanImg() {
        return monthPlanImg;
    }

    public void setMonthPlanImg(List<FileBean> monthPlanImg) {
        this.monthPlanImg = monthPlanImg;
    }

    public String getOrgName() {
        return orgName;
    }
}

package com.garleza.jobplacement.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FileBean;

import java.util.List;

/**
 * 日计划(日总结): the form the day work screen submits and a row of the day summary list.
 */
public class DailyPlanBean {

    @SerializedName("dayPlanId")
    private String planId;
    @SerializedName("companyId")
    private String companyId;
    @SerializedName("createUser")
    private String userName;
    @SerializedName("createTime")
    private String createTime;
    //工作日期
    @SerializedName("workDate")
    private String planDate;
    //今日总结
    @SerializedName("workContent")
    private String todaySummary;
    //未完成工作
    @SerializedName("unfinishedWork")
    private String notFinishWork;
    //需协助工作
    @SerializedName("workHelp")
    private String needHelpWork;
    //明日日期
    @SerializedName("planDate")
    private String tomorrowDate;
    //明日计划
    @SerializedName("planContent")
    private String tomorrowPlan;
    @SerializedName("status")
    private String status;
    @SerializedName("dayPlanImg")
    private List<FileBean> fileList;

    public String getPlanId() {
        return planId;
    }

    public String getUserName() {
        return userName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return todaySummary;
    }

    public String getStatus() {
        return status;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setPlanDate(String planDate) {
        this.planDate = planDate;
    }

    public void setTodaySummary(String todaySummary) {
        this.todaySummary = todaySummary;
    }

    public void setNotFinishWork(String notFinishWork) {
        this.notFinishWork = notFinishWork;
    }

    public void setNeedHelpWork(String needHelpWork) {
        this.needHelpWork = needHelpWork;
    }

    public void setTomorrowDate(String tomorrowDate) {
        this.tomorrowDate = tomorrowDate;
    }

    public void setTomorrowPlan(String tomorrowPlan) {
        this.tomorrowPlan = tomorrowPlan;
    }

    public void setFileList(List<FileBean> fileList) {
        this.fileList = fileList;
    }
}

/*
 * Read-only Gson model of one daily report. It carries the creator, the organization and the
 * creation time, the work done and left unfinished, help requested, the related plan, attachments
 * and the approval workflow object. Every field except currentDayPlan is private and has only a
 * getter, so values come solely from the parsed JSON. WorkPlanDetailLoader hands it to the view
 * after the day-detail query.
 */
package com.garleza.jobplacement.workplan.entity;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FiVoBean;
import com.garleza.model.bean.FileBean;

import java.util.List;

/**
 * 工作日报
 */
public class DayWorkPlan {

    @SerializedName("orgName")
    private String orgName;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("createUser")
    private String createUser;
    @SerializedName("createUserId")
    private String createUserId;
    /**
     * Taken from the "flowInstance" key as a FiVoBean; it stays null when the response omits that
     * key.
     */
    @SerializedName("flowInstance")
    private FiVoBean flowInstance;
    //计划内容
    @SerializedName("planContent")
    private String planContent;
    //对应计划
    @SerializedName("currentDayPlan")
    public String currentDayPlan;
    //状态
    @SerializedName("state")
    private int state;
    //未完工作
    @SerializedName("unfinishedWork")
    private String unfinishedWork;
    //工作内容
    @SerializedName("workContent")
    private String workContent;
    //工作日期
    @SerializedName("workDate")
    private String workDate;
    //协助
    @SerializedName("workHelp")
    private String workHelp;
    //附件
    @SerializedName("dayPlanImg")
    private List<FileBean> dayPlanImg;

    public String getOrgName() {
        return orgName;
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

    public FiVoBean getFlowInstance() {
        return flowInstance;
    }

    public String getPlanContent() {
        return planContent;
    }

    public int getState() {
        return state;
    }

    public String getUnfinishedWork() {
        return unfinishedWork;
    }

    public String getWorkContent() {
        return workContent;
    }

    public String getWorkDate() {
        return workDate;
    }

    public String getWorkHelp() {
        return workHelp;
    }

    /**
     * Returns the parsed list itself; it is null, not empty, when the response has no
     * "dayPlanImg".
     */
    public List<FileBean> getDayPlanImg() {
        return dayPlanImg;
    }

}

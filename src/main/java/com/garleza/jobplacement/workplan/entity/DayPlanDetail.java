/*
 * Holds a day plan's text and attached files as Gson parses them from the day-plan query. It has
 * getters only, so its fields are set by deserialization alone and stay null for absent keys.
 */
package com.garleza.jobplacement.workplan.entity;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FileBean;

import java.util.List;

/**
 * 工作日报计划详情
 */
public class DayPlanDetail {

    @SerializedName("planContent")
    private String planContent;
    @SerializedName("dayPlanImg")
    private List<FileBean> dayPlanImg;

    public String getPlanContent() {
        return planContent;
    }

    public List<FileBean> getDayPlanImg() {
        return dayPlanImg;
    }
}

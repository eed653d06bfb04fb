/*
 * Gson model for last week's summary, holding only the plan text from the last-week query.
 */
package com.garleza.jobplacement.workplan.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 查询上周计划的总结信息
 */
public class WeekPlanFinish {

    @SerializedName("planContent")
    public String planContent;
}

/*
 * Gson model for last month's summary, holding only the plan text from the last-month query.
 */
package com.garleza.jobplacement.workplan.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 查询上月计划的总结信息
 */
public class MonthPlanFinish {

    @SerializedName("planContent")
    public String planContent;
}

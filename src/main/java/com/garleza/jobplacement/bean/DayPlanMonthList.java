package com.garleza.jobplacement.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a month's day plans.
 */
public class DayPlanMonthList {

    @SerializedName("totalCount")
    private int totalCount;
    @SerializedName("recordList")
    private List<DailyPlanBean> recordList;

    public int getTotalCount() {
        return totalCount;
    }

    public List<DailyPlanBean> getRecordList() {
        return recordList;
    }
}

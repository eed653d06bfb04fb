/*
 * Header of one schedule item plus its history of progress entries, passed to
 * ScheduleHistoryView.initDetail. The historyList key holds an object, not an array: totalCount
 * plus recordList, whose entries each give a creation time and the finished, current and remaining
 * quantities as strings.
 */
package com.garleza.schedule.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScheduleDetailInfoBean {
    @SerializedName("projectName")
    public String projectName;
    @SerializedName("planBeginDate")
    public String planBeginDate;
    @SerializedName("planEndDate")
    public String planEndDate;
    @SerializedName("planTimeLimit")
    public String planTimeLimit;
    @SerializedName("sumQuantity")
    public String sumQuantity;
    @SerializedName("quantityUnit")
    public String quantityUnit;
    @SerializedName("historyList")
    public ScheduleHistoryBean historyList;

    public static class ScheduleHistoryBean {
        @SerializedName("totalCount")
        public int totalCount;
        /**
         * Null when the JSON lacks recordList, so check it before iterating.
         */
        @SerializedName("recordList")
        public List<ScheduleHistoryRecord> recordList;

        public static class ScheduleHistoryRecord {
            @SerializedName("createTime")
            public String createTime;
            @SerializedName("scheduleFinishQuantity")
            public String scheduleFinishQuantity;
            @SerializedName("currentScheduleQuantity")
            public String currentScheduleQuantity;
            @SerializedName("surplusQuantity")
            public String surplusQuantity;

        }
    }
}

/*
 * Gson model of a read-status response: one page of daily-check log records with a total count,
 * plus unread counts by type. ReadCountContract's initBottomNum receives the whole bean.
 */
package com.garleza.maintenance.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReadCountBean {

    /**
     * Maps the nested JSON object pageBeanVo, whose recordList and totalCount arrive as separate
     * values.
     */
    @SerializedName(value = "pageBeanVo")
    public PageBean pageBean;

    @SerializedName(value = "readLogCountVo")
    public List<ReadCountItem> readLogCounts;

    public static class PageBean {

        @SerializedName(value = "recordList")
        public List<RecordItem> recordList;
        @SerializedName(value = "totalCount")
        public int totalCount;

        public static class RecordItem {

            @SerializedName(value = "detailCreateTime")
            public String detailCreateTime;
            @SerializedName(value = "responsibleUser")
            public String responsibleUser;
            /**
             * isRead is an int flag from the server, not a boolean.
             */
            @SerializedName(value = "isRead")
            public int isRead;
            @SerializedName(value = "maintenanceManageId")
            public String maintenanceManageId;
            @SerializedName(value = "maintenanceManageTypeName")
            public String maintenanceManageTypeName;
            @SerializedName(value = "maintenanceManageStateName")
            public String maintenanceManageStateName;
            @SerializedName(value = "maintenanceManageTitle")
            public String maintenanceManageTitle;
            /**
             * Numeric state, with its display text in maintenanceManageStateName.
             */
            @SerializedName(value = "maintenanceManageState")
            public int maintenanceManageState;
            @SerializedName(value = "description")
            public String description;
            @SerializedName(value = "detailCreateUser")
            public String detailCreateUser;
        }
    }

    /**
     * Pairs an unread count with the integer readType it belongs to.
     */
    public static class ReadCountItem {

        @SerializedName(value = "noReadCount")
        public int noReadCount;
        @SerializedName(value = "readType")
        public int readType;
    }
}

/*
 * Gson model of one daily-check log detail. It has header fields such as title, date, responsible
 * user, required rectification date and state. It also has a list of DetailItem entries, each with
 * its own description, image URLs, type and creator.
 */
package com.garleza.maintenance.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 日检日志详情
 */
public class MaintenanceDetailBean {

    @SerializedName("maintenanceManageTitle")
    public String manageTitle;                      //标题
    @SerializedName("maintenanceManageDate")
    public String manageDate;                       //时间
    @SerializedName("responsibleUser")
    public String responsibleUser;                  //责任人
    @SerializedName("responsibleUserId")
    public String responsibleUserId;
    @SerializedName("maintenanceManageRqstdDate")
    public String requestDate;                      //要求整改时间
    /**
     * manageState holds the numeric state and manageStateName holds its display text; both are
     * read from the JSON.
     */
    @SerializedName("maintenanceManageState")
    public int manageState;                         //状态
    @SerializedName("maintenanceManageStateName")
    public String manageStateName;                  //状态
    @SerializedName("createUser")
    public String createUser;
    @SerializedName("createUserId")
    public String createUserId;

    @SerializedName("detail")
    public List<DetailItem> detail;

    /**
     * One entry in the log's detail list, with its own creator and creation time separate from the
     * log header.
     */
    public static class DetailItem {
        @SerializedName("description")
        public String description;
        @SerializedName("maintenanceImg")
        public List<String> maintenanceImg;
        @SerializedName("maintenanceManageType")
        public int manageType;                      //类型
        @SerializedName("createUser")
        public String createUser;
        @SerializedName("createTime")
        public String createTime;
    }

}

/*
 * Search criteria for daily-check logs, serialized by Gson: a title keyword, project id, integer
 * search type, user id and company id.
 */
package com.garleza.maintenance.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 日检日志搜索条件
 */
public class MaintenanceSearchBean {

    @SerializedName("maintenanceManageTitle")
    public String manageTitle;              //标题

    @SerializedName("projectId")
    public String projectId;

    @SerializedName("searchType")
    public int searchType;

    @SerializedName("userId")
    public String userId;

    @SerializedName("companyId")
    public String companyId;


}

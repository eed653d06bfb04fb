/*
 * Gson model for one row of the paged monthly log list that PermissionPresenter loads; buildLogId
 * identifies the log, matching the parameter LogDetailPresenter.loadDetail sends.
 */
package com.bratevex.constructionlog.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 施工日志摘要Bean
 */

public class BuildLogSummaryBean {

    @SerializedName("buildContent")
    public String buildContent;
    @SerializedName("buildLogId")
    public String buildLogId;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("createUser")
    public String createUser;
    @SerializedName("weather")
    public String weather;
    @SerializedName("weekTime")
    public String weekTime;
    @SerializedName("monthDate")
    public String monthDate;
}

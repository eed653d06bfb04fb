/*
 * Holds one project choice for the purchase report filter, mapped by Gson and Serializable so Java
 * serialization can carry it.
 */
package com.garleza.purchase.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PurReportProjectBean implements Serializable {
    /**
     * Gson keeps the -1 id and the 全部项目 name when the JSON lacks these keys, because it builds the
     * object through the no-argument constructor.
     */
    @SerializedName("projectId")
    public String projectId = "-1";
    @SerializedName("projectName")
    public String projectName = "全部项目";

    @SerializedName("companyId")
    public String companyId;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("projectUser")
    public String projectUser;
    @SerializedName("createUser")
    public String createUser;
    @SerializedName("createUserId")
    public String createUserId;
}

/*
 * Gson query parameters for listing logs by project, company, green type and month.
 */
package com.garleza.greencure.bean;

import com.google.gson.annotations.SerializedName;

public class LogQueryBean {

    /**
     * 项目id
     */
    @SerializedName("projectId")
    public String projectId;
    /**
     * 绿化类型
     */
    @SerializedName("greenType")
    public int greenType;

    /**
     * 公司id
     */
    @SerializedName("companyId")
    public String companyId;

    @SerializedName("month")
    public String month;
    /**
     * groupName is an int, so it is sent as a JSON number.
     */
    @SerializedName("groupName")
    public int groupName;
}

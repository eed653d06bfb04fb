/*
 * One row of a schedule's cost record list; type chooses the detail route when the row is tapped,
 * and dataPkId is the id passed to that screen.
 */
package com.garleza.schedule.bean;

import com.google.gson.annotations.SerializedName;

public class ScheduleApproveRecordBean {
    @SerializedName("createUser")
    public String createUser;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("sumCost")
    public String sumCost;
    @SerializedName("dataPkId")
    public String dataPkId;
    @SerializedName("type")
    public int type;
    @SerializedName("typeName")
    public String typeName;
}

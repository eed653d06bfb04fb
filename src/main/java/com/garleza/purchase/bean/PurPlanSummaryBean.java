/*
 * Holds one purchase plan summary row as Gson reads it: the purchase id, project, creator,
 * creation time as text, the plan state as an int with its display name, and an item name mapped
 * from the JSON key iteamName, which the incoming data must use exactly.
 */
package com.garleza.purchase.bean;

import com.google.gson.annotations.SerializedName;

public class PurPlanSummaryBean {

    /**
     * purchaseId : 5935230
     * projectName : 港航局新港公路预算
     * planStateName : 未报审
     * planState : 11
     * createTime : 1551412784000
     * iteamName : 测试关闭后
     */

    @SerializedName("purchaseId")
    public String purchaseId;
    @SerializedName("projectName")
    public String projectName;
    @SerializedName("planStateName")
    public String planStateName;
    @SerializedName("planState")
    public int planState;
    @SerializedName("createUser")
    public String createUser;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("iteamName")
    public String iteamName;
}

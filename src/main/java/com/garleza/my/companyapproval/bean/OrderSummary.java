/*
 * One row of the paged order list delivered through OrderListContract, holding both an int
 * orderType and a String orderTypeName, plus state name, creation time and sn.
 */
package com.garleza.my.companyapproval.bean;

import com.google.gson.annotations.SerializedName;

public class OrderSummary {
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("orderName")
    public String orderName;
    @SerializedName("orderStateName")
    public String orderStateName;
    @SerializedName("orderType")
    public int orderType;
    @SerializedName("orderTypeName")
    public String orderTypeName;
    @SerializedName("sn")
    public String sn;
}

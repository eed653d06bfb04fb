/*
 * Gson model of one fee-type cost record. CostItemAdapter shows its projectName as the row label
 * instead of deriving one from type.
 */
package com.garleza.projectcost.bean;

import com.google.gson.annotations.SerializedName;

//费用类成本
public class FeeCost {
    @SerializedName("costAmount")
    public double costAmount;

    @SerializedName("createTime")
    public String createTime;
    @SerializedName("createUser")
    public String createUser;

    @SerializedName("type")
    public int type;

    @SerializedName("projectFeeId")
    public String projectFeeId;

    @SerializedName("projectName")
    public String projectName;
}

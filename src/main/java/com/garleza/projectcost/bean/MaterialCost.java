/*
 * Gson model of one material cost record, whose costType picks the label CostItemAdapter shows
 * beside the amount.
 */
package com.garleza.projectcost.bean;

import com.google.gson.annotations.SerializedName;

//材料成本
public class MaterialCost {
    @SerializedName("costAmount")
    public double costAmount;

    //1 记录预报销, 2 一次性报销, 其他 包料进场验报
    @SerializedName("costType")
    public int costType;

    @SerializedName("createTime")
    public String createTime;
    @SerializedName("createUser")
    public String createUser;

    @SerializedName("costMaterialId")
    public String costMaterialId;
}

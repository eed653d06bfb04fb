/*
 * Holds one row of the purchase list summary and the plan list as Gson reads it: item and project
 * names, the purchase id, and the plan state as both an int and its display text, plus a separate
 * stateName.
 */
package com.garleza.purchase.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 采购清单摘要和采购计划列表item
 */
public class PurPlanListItemBean {


    /**
     * itemName : 针向测试材料A
     * planState : 1
     * planStateName : 已报审
     * projectName : 港航局新港公路预算
     * stateName :
     */

    @SerializedName("itemName")
    public String itemName;
    @SerializedName("planState")
    public int planState;
    @SerializedName("planStateName")
    public String planStateName;
    @SerializedName("projectName")
    public String projectName;
    @SerializedName("purchaseId")
    public String purchaseId;
    @SerializedName("stateName")
    public String stateName;
}

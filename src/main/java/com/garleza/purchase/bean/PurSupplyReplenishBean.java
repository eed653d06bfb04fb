/*
 * Adds the purchase id to the workflow parameters inherited from BaseFlowParamBean for a supply
 * replenishment request.
 */
package com.garleza.purchase.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.workflow.bean.BaseFlowParamBean;

public class PurSupplyReplenishBean extends BaseFlowParamBean {
    @SerializedName("purchaseId")
    public String purchaseId;
}

/*
 * Gson-mapped amount with its percentage share, the percent kept as text.
 */
package com.garleza.projectcost.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 占成本的百分比
 */
public class CostPercent {
    @SerializedName("costAmount")
    public double costAmount;
    @SerializedName("percent")
    public String percent;
}

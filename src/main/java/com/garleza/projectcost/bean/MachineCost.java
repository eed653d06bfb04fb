/*
 * Gson model of one machine cost record. CostItemAdapter gives machineWorkMode values 1 and 3
 * their own labels and every other value a third.
 */
package com.garleza.projectcost.bean;

import com.google.gson.annotations.SerializedName;

//机械成本
public class MachineCost {
    @SerializedName("costAmount")
    public double costAmount;
    //计费方式
    @SerializedName("machineWorkMode")
    public int machineWorkMode;

    @SerializedName("createTime")
    public String createTime;
    @SerializedName("createUser")
    public String createUser;

    @SerializedName("machineName")
    public String machineName;

    @SerializedName("costMachineId")
    public String costMachineId;
}

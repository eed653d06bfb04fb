/*
 * Gson model of one personnel cost record. CostItemAdapter maps workMode 1 and 3 to fixed labels
 * and appends workTypeName except for mode 3.
 */
package com.garleza.projectcost.bean;

import com.google.gson.annotations.SerializedName;

//人员成本
public class PersonnelCost {
    @SerializedName("costAmount")
    public double costAmount;
    @SerializedName("workMode")
    public int workMode;

    @SerializedName("createTime")
    public String createTime;
    @SerializedName("createUser")
    public String createUser;

    @SerializedName("workTypeName")
    public String workTypeName;

    @SerializedName("costPersonnelId")
    public String costPersonnelId;
}

/*
 * Gson model for one full-time candidate row shown by FullPersonalAdapter. Every field is read
 * from a JSON key of the same name. lightFlag 1 shows the highlight icon, skipType and keyId go to
 * the talent-market screen on tap, and the two position names fill the brackets after userName.
 */
package com.garleza.store.market.model;

import com.google.gson.annotations.SerializedName;

public class FullPersonalInfo {
    @SerializedName(value = "age")
    public int age;
    @SerializedName(value = "districtName")
    public String districtName;
    @SerializedName(value = "eduTypeName")
    public String eduTypeName;
    @SerializedName(value = "headIcon")
    public String headIcon;
    @SerializedName(value = "jobPositionName")
    public String jobPositionName;
    @SerializedName(value = "lightFlag")
    public int lightFlag;
    @SerializedName(value = "salary")
    public String salary;
    @SerializedName(value = "skipType")
    public int skipType;
    @SerializedName(value = "subJobPositionName")
    public String subJobPositionName;
    @SerializedName(value = "userName")
    public String userName;
    @SerializedName(value = "workExpType")
    public String workExpType;
    @SerializedName(value = "keyId")
    public String keyId;
}

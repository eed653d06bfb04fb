/*
 * Gson model for one part-time job row shown by PartJobAdapter. createTime is read from the JSON
 * key createTimeStr, and jobRequirementNum is kept as a string. lightFlag drives the highlight
 * icon, and skipType with keyId drives tap navigation.
 */
package com.garleza.store.market.model;

import com.google.gson.annotations.SerializedName;

public class PartJobInfo {
    @SerializedName(value = "createTimeStr")
    public String createTime;
    @SerializedName(value = "districtName")
    public String districtName;
    @SerializedName(value = "goodsTitle")
    public String goodsTitle;
    @SerializedName(value = "jobRequirementNum")
    public String jobRequirementNum;
    @SerializedName(value = "keyId")
    public String keyId;
    @SerializedName(value = "lightFlag")
    public int lightFlag;
    @SerializedName(value = "payTypeName")
    public String payTypeName;
    @SerializedName(value = "salary")
    public String salary;
    @SerializedName(value = "skipType")
    public int skipType;
}

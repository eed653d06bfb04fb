/*
 * Gson model for one full-time job row shown by FullJobAdapter. createTime is read from the JSON
 * key createTimeStr. lightFlag 1 turns on the highlight icon, and skipType with keyId is passed to
 * the talent-market screen on tap.
 */
package com.garleza.store.market.model;

import com.google.gson.annotations.SerializedName;

public class FullJobInfo {
    @SerializedName(value = "companyName")
    public String companyName;//公司名称
    @SerializedName(value = "createTimeStr")
    public String createTime;
    @SerializedName(value = "districtName")
    public String districtName;
    @SerializedName(value = "eduTypeName")
    public String eduTypeName;
    @SerializedName(value = "goodsTitle")
    public String goodsTitle;
    @SerializedName(value = "keyId")
    public String keyId;
    @SerializedName(value = "lightFlag")
    public int lightFlag;
    @SerializedName(value = "salary")
    public String salary;
    @SerializedName(value = "skipType")
    public int skipType;
    @SerializedName(value = "workExpTypeName")
    public String workExpTypeName;
}

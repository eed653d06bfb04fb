/*
 * Gson model of one product's audit record. Each public field is filled from the JSON key named in
 * its SerializedName. Numbers stay 0 and strings null when a key is absent, and times and fees are
 * kept as the strings received.
 */
package com.garleza.store.shop.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 产品审核信息
 */
public class GoodsAuditInfo {

    @SerializedName("goodsId")
    public String goodsId;
    @SerializedName("goodsTypeIndex")
    public String goodsTypeIndex;
    @SerializedName("imgUrl")
    public String imgUrl;
    @SerializedName("goodsTitle")
    public String goodsTitle;
    @SerializedName("state")
    public int state;
    @SerializedName("stateName")
    public String stateName;
    @SerializedName("auditDesc")
    public String auditDesc;
    @SerializedName("readTimes")
    public int readTimes;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("skipType")
    public int skipType;
    @SerializedName("workState")
    public int workState;
    @SerializedName("lightFlag")
    public int lightFlag;
    @SerializedName("feeNewPublish")
    public String feeNewPublish;
}

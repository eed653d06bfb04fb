/*
 * Shared JSON body for every publish request, with wire names set by SerializedName; each subclass
 * per listing type supplies setGoodsId.
 */
package com.garleza.store.publish.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.util.UserPrefs;

import java.util.List;

public abstract class PublishInfo {

    @SerializedName("attach")
    public List attach;
    @SerializedName("goodsTypeId")
    public String goodsTypeId;

    @SerializedName("goodsTypeFullName")
    public String goodsTypeFullName;

    @SerializedName("provinceId")
    public String provinceId;

    @SerializedName("cityId")
    public String cityId;

    @SerializedName("districtId")
    public String districtId;

    @SerializedName("provinceName")
    public String provinceName;

    @SerializedName("cityName")
    public String cityName;

    @SerializedName("districtName")
    public String districtName;

    @SerializedName("goodsTitle")
    public String goodsTitle;

    @SerializedName("fromSource")
    public int fromSource = UserPrefs.getClientType() == 1 ? 10 : 20;//来源标识

    @SerializedName("goodsDesc")
    public String goodsDesc;

    @SerializedName("goodsTypeIndex")
    public String goodsTypeIndex;

    @SerializedName("feeNewPublish")
    public String feeNewPublish;

    @SerializedName("skipType")
    public int skipType;


    public abstract void setGoodsId(String goodsId);
}

/*
 * Gson model of a product's work state, filled from the JSON keys named in SerializedName, with
 * the end date kept as a raw string.
 */
package com.garleza.store.shop.bean;

import com.google.gson.annotations.SerializedName;

public class GoodsWorkInfo {

    @SerializedName("skipType")
    public int skipType;
    @SerializedName("goodsId")
    public String goodsId;
    @SerializedName("workEndDate")
    public String workEndDate;
    @SerializedName("workState")
    public int workState;
}

/*
 * Gson-mapped query holding an integer skip type plus a string goods type index, province id and
 * city id.
 */
package com.garleza.store.purchase.bean;

import com.google.gson.annotations.SerializedName;

public class PurchaseQueryBean {

    @SerializedName("skipType")
    public int skipType;
    @SerializedName("goodsTypeIndex")
    public String goodsTypeIndex;
    @SerializedName("provinceId")
    public String provinceId;
    @SerializedName("cityId")
    public String cityId;
}

/*
 * Gson model holding a goods category's full name, id, index string and integer skipType, each
 * read from a JSON key of the same name.
 */
package com.garleza.store.market.model;

import com.google.gson.annotations.SerializedName;

/**
 * 商品分类
 */

public class GoodsType {
    @SerializedName(value = "goodsTypeFullName")
    public String goodsTypeFullName;
    @SerializedName(value = "goodsTypeId")
    public String goodsTypeId;
    @SerializedName(value = "goodsTypeIndex")
    public String goodsTypeIndex;
    @SerializedName(value = "skipType")
    public int skipType;
}

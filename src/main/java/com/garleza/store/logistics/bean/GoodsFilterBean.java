/*
 * Holds the goods-source filter criteria: a category index and province and city ids, each mapped
 * by Gson to the JSON key of the same name.
 */
package com.garleza.store.logistics.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 选择货源筛选
 */
public class GoodsFilterBean {

    @SerializedName("goodsTypeIndex")
    public String goodsTypeIndex;//商品分类ID

    @SerializedName("provinceId")
    public String provinceId;//省Id

    @SerializedName("cityId")
    public String cityId;//市Id

}

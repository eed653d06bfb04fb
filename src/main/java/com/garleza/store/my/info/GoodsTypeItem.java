package com.garleza.store.my.info;

import com.google.gson.annotations.SerializedName;

/**
 * 商品类型和商品规格
 */

public class GoodsTypeItem {
    //商品亮灯价格ID
    @SerializedName("productPriceId")
    public String productPriceId;

    //折扣价
    @SerializedName("discountPrice")
    public String discountPrice;

    //亮灯时间
    @SerializedName("lightTime")
    public long lightTime;

    //亮灯时间计算规则
    @SerializedName("lightTimeTypeName")
    public String lightTimeTypeName;

    //原价
    @SerializedName("originalPrice")
    public String originalPrice;

    //折扣
    @SerializedName("discount")
    public String discount;

    //结束时间
    @SerializedName("endHour")
    public String endHour;
}

/*
 * Default-type publish bean; setGoodsId stores the id in its own serialized goodsId field.
 */
package com.garleza.store.publish.bean;

import com.google.gson.annotations.SerializedName;

public class GoodsInfo extends PublishInfo {

    @SerializedName("goodsId")
    public String goodsId;

    @Override
    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
}

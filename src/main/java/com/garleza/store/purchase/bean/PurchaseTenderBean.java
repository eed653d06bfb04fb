/*
 * Extends the publish model with a tender end time and tender id, and sends the inherited goods-id
 * setter into the tender id.
 */
package com.garleza.store.purchase.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.store.publish.bean.PublishInfo;

public class PurchaseTenderBean extends PublishInfo {

    @SerializedName("endTime")
    public String endTime;
    @SerializedName("tenderId")
    public String tenderId;

    @Override
    public void setGoodsId(String goodsId) {
        tenderId = goodsId;
    }
}

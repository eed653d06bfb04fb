/*
 * Gson model of one publish group: a title and its list of item types. In each item, skipType
 * picks the publish route in StorePublishListFragment, leafFlag 1 sends the user straight to
 * publishing, and upGoodsTypeId with goodsTypeId forms the post key.
 */
package com.garleza.store.category.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StorePublishGroupBean {
    @SerializedName("pushTitle")
    public String pushTitle;
    @SerializedName("goodsPushTypeVoList")
    public List<StorePublishGoodsBean> goodsPushTypeVoList;

    public static class StorePublishGoodsBean{
        @SerializedName("goodsTypeIconUrl")
        public String goodsTypeIconUrl;
        @SerializedName("goodsTypeId")
        public String goodsTypeId;
        @SerializedName("goodsTypeName")
        public String goodsTypeName;
        @SerializedName("upGoodsTypeId")
        public String upGoodsTypeId;
        @SerializedName("skipType")
        public int skipType;
        @SerializedName("leafFlag")
        public int leafFlag;
    }
}

/*
 * Shop header data handed to ShopDetailContract.View.initShopDetail: the name, the avatar, and the
 * personal and company auth flags.
 */
package com.garleza.store.goods.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 网上集市详情
 **/
public class ShopDetailBean {

    @SerializedName("realName")
    public String realName;

    @SerializedName("headIcon")
    public String headIcon;

    @SerializedName("myAuthenFlag")
    public int myAuthenFlag;

    @SerializedName("companyAuthenFlag")
    public int companyAuthenFlag;
}

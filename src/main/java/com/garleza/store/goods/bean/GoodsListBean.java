/*
 * One row of a marketplace list page, shared by the goods, info, transport, tender and financial
 * list requests, whose differing id keys all land in goodsId. workState starts at -1, and Gson
 * builds the object through the implicit no-argument constructor, so a row without workState keeps
 * -1.
 */
package com.garleza.store.goods.bean;

import com.google.gson.annotations.SerializedName;

public class GoodsListBean {

    @SerializedName("cityName")
    public String cityName;
    @SerializedName("districtName")
    public String districtName;
    @SerializedName("companyAuthen")
    public int companyAuthen;
    @SerializedName(value = "goodsId", alternate = {"infoId", "transportId", "professionId", "tenderId", "keyId"})
    public String goodsId;
    @SerializedName("goodsTitle")
    public String goodsTitle;
    @SerializedName("imgUrl")
    public String imgUrl;
    @SerializedName("personAuthen")
    public int personAuthen;
    @SerializedName("lightFlag")
    public int lightFlag;
    @SerializedName("endFlagTime")
    public String endFlagTime;
    //0:闲置,1:忙
    @SerializedName("workState")
    public int workState = -1;
    @SerializedName("skipType")
    public int skipType;

}

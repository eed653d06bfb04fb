/*
 * Gson model of a product detail response. Each field reads the JSON key of the same name. The
 * publisher is a nested PublishUserBean and the attachments are plain strings. lightFlag and
 * workState are primitive ints, so they read as 0 when the key is absent, and the object fields
 * stay null. The record is tied to a transport entry through transportId.
 */
package com.garleza.store.logistics.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.store.goods.bean.PublishUserBean;

import java.util.List;

public class GoodsInfoBean {
    /******** 产品详情 *******/

    @SerializedName("cityName")
    public String cityName;
    @SerializedName("createUserIcon")
    public String createUserIcon;
    @SerializedName("createUserId")
    public String createUserId;
    @SerializedName("createUserName")
    public String createUserName;
    @SerializedName("districtName")
    public String districtName;
    @SerializedName("goodsTypeFullName")
    public String goodsTypeFullName;
    @SerializedName("imgUrl")
    public String imgUrl;
    @SerializedName("lightFlagTime")
    public String lightFlagTime;
    @SerializedName("lightFlag")
    public int lightFlag;
    @SerializedName("publishUserVo")
    public PublishUserBean publishUserVo;
    @SerializedName("goodsDesc")
    public String goodsDesc;
    @SerializedName("transportId")
    public String transportId;
    @SerializedName("goodsTitle")
    public String goodsTitle;
    @SerializedName("workState")
    public int workState;
    @SerializedName("workEndDate")
    public String workEndDate;
    /**
     * The attachments here are plain strings, unlike the FileBean list in GoodsPublishBean.
     */
    @SerializedName("attach")
    public List<String> attach;
    @SerializedName("easemobIm")
    public String easemobIm;
}

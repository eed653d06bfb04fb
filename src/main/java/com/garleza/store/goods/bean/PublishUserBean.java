/*
 * Publisher data shown on detail screens. GoodsDetailUi takes userAccount as the phone number for
 * the call dialog, feeds both auth flags to the auth label, and shows publishRec beside a posts
 * icon.
 */
package com.garleza.store.goods.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 发布人信息
 **/
public class PublishUserBean {


    @SerializedName("myAuthenFlag")
    public int myAuthenFlag;
    @SerializedName("companyAuthenFlag")
    public int companyAuthenFlag;

    @SerializedName("headIcon")
    public String headIcon;
    @SerializedName("realName")
    public String realName;
    @SerializedName("userId")
    public String userId;
    @SerializedName("userAccount")
    public String userAccount;
    @SerializedName("publishRec")
    public int publishRec;//发布记录
}

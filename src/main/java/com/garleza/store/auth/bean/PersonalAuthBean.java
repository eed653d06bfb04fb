/*
 * Gson body for a personal verification request. StorePersonalAuthActivity sets all five fields,
 * and it sets idCardUrl only after the photo upload returns a URL.
 */
package com.garleza.store.auth.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 个人信息
 */

public class PersonalAuthBean {

    @SerializedName("realName")
    public String realName;
    @SerializedName("userIdCard")
    public String userIdCard;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("verifyCode")
    public String verifyCode;
    @SerializedName("idCardUrl")
    public String idCardUrl;

}

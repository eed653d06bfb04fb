/*
 * Profile data mapped from JSON through Gson's SerializedName keys. StoreSettingActivity fills its
 * rows from it, showing sex 1 as 男, 2 as 女, and any other value as blank.
 */
package com.garleza.store.setting.bean;

import com.google.gson.annotations.SerializedName;

public class UserInfo {
    /**
     * 头像
     */
    @SerializedName("headIcon")
    public String headIcon;

    /**
     * 昵称
     */
    @SerializedName("nickName")
    public String nickName;

    /**
     * 真实姓名
     */
    @SerializedName("realName")
    public String realName;

    /**
     * 性别
     */
    @SerializedName("sex")
    public int sex;

    /**
     * 生日
     */
    @SerializedName("birthDay")
    public String birthDay;

    /**
     * 账号
     */
    @SerializedName("userAccount")
    public String userAccount;
}

/*
 * Gson model of a user: id, name, birthday string, work phone, company id and an integer sex code,
 * each read from the JSON key of the same name.
 */
package com.garleza.my.setting.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 用户相关信息
 */
public class UserInfoBean {
    @SerializedName("userId")
    public String userId;
    @SerializedName("userName")
    public String userName;
    @SerializedName("birthday")
    public String birthday;
    @SerializedName("workTel")
    public String workTel;
    @SerializedName("sex")
    public int sex;
    @SerializedName("companyId")
    public String companyId;
}

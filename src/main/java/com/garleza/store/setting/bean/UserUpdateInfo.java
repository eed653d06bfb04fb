/*
 * Profile-update fields for Gson serialization; sex is a boxed Integer, so unlike UserInfo's int
 * it can hold null.
 */
package com.garleza.store.setting.bean;

import com.google.gson.annotations.SerializedName;

public class UserUpdateInfo {
    /**
     * 生日
     */
    @SerializedName("birthDay")
    public String birthDay;

    /**
     * 用户昵称
     */
    @SerializedName("nickName")
    public String nickName;

    /**
     * 用户性别 1：男 2：女
     */
    @SerializedName("sex")
    public Integer sex;

    /**
     * 用户id
     */
    @SerializedName("userId")
    public String userId;
}

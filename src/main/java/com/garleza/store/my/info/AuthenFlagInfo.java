/*
 * Holds the two certification flags that Gson reads from person-center responses; 1 means
 * certified.
 */
package com.garleza.store.my.info;

import com.google.gson.annotations.SerializedName;

public class AuthenFlagInfo {
    //企业认证标识：包含下列值：0.否,1.是
    @SerializedName("companyAuthenFlag")
    public int companyAuthenFlag;
    //个人认证标志 0.未认证 1.已认证
    @SerializedName("myAuthenFlag")
    public int myAuthenFlag;

}

/*
 * User summary that Gson fills from the headIcon, userAccount and userName keys.
 */
package com.garleza.supplier.bean;

import com.google.gson.annotations.SerializedName;

public class UserBean {

    @SerializedName("headIcon")
    public String headIcon;
    @SerializedName("userAccount")
    public String userAccount;
    @SerializedName("userName")
    public String userName;
}

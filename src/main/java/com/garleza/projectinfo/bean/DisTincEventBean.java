/*
 * Gson-mapped user phone, user name and an integer type; Serializable, so it can go into a Bundle
 * or Intent.
 */
package com.garleza.projectinfo.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DisTincEventBean implements Serializable {

    @SerializedName("userphone")
    public String userphone;
    @SerializedName("type")
    public int type;
    @SerializedName("username")
    public String username;
}

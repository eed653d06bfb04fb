/*
 * Gson model pairing a user id with a user name.
 */
package com.garleza.projectcost.bean;

import com.google.gson.annotations.SerializedName;

public class User {
    @SerializedName("userId")
    public String userId;
    @SerializedName("userName")
    public String userName;
}

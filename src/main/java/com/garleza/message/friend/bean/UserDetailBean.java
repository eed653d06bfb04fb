/*
 * Holds a user's profile as returned by the user-detail request; UserDetailPresenter passes it to
 * the view only when the response's data is present.
 */
package com.garleza.message.friend.bean;

import com.google.gson.annotations.SerializedName;

public class UserDetailBean{

    @SerializedName("easemobIm")
    public String easemobIm;
    @SerializedName("friendDesc")
    public String friendDesc;
    @SerializedName("headIcon")
    public String headIcon;
    @SerializedName("userAccount")
    public String userAccount;
    @SerializedName("userName")
    public String userName;
    @SerializedName("friendshipId")
    public String friendshipId;

}

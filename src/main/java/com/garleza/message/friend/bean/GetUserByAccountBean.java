/*
 * Describes one user returned by an account search. SearchUserPresenter receives a list of these
 * and removes any entry whose userId matches the logged-in user before showing the rest. It
 * implements Serializable, and each @SerializedName value gives the JSON key for its field.
 */
package com.garleza.message.friend.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 通讯中的搜索用户  列表
 *
 */

public class GetUserByAccountBean implements Serializable {

    /**
     * SearchUserPresenter compares this against the logged-in user's id to keep that user out of
     * the shown results.
     */
    @SerializedName("userId")
    public String userId;
    @SerializedName("userAccount")
    public String userAccount;
    @SerializedName("email")
    public String email;
    @SerializedName("userName")
    public String userName;
    @SerializedName("headIcon")
    public String headIcon;
    @SerializedName("orgName")
    public String orgName;
    @SerializedName("postName")
    public String postName;
    @SerializedName("state")
    public int state;
    @SerializedName("isCheckup")
    public int isCheckup;
    @SerializedName("friendType")
    public int friendType;
    @SerializedName("friendDesc")
    public String friendDesc;
    @SerializedName("stateName")
    public String stateName;
    @SerializedName("easemobIm")
    public String easemobIm;

}

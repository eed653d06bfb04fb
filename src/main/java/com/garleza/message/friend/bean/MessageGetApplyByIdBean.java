/*
 * Carries the details of one friend application as returned when it is fetched by id, covering
 * both the sending and the receiving user. FriendMessagePresenter overwrites friendType with the
 * value its own caller supplies before handing the bean to the view.
 */
package com.garleza.message.friend.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MessageGetApplyByIdBean implements Serializable {

    @SerializedName("toId")
    public String toId;
    @SerializedName("fromId")
    public String fromId;
    @SerializedName("friendshipType")
    public int friendshipType;
    @SerializedName("applyDesc")
    public String applyDesc;
    @SerializedName("fromName")
    public String fromName;
    @SerializedName("toName")
    public String toName;
    @SerializedName("fromHeadIcon")
    public String fromHeadIcon;
    @SerializedName("toHeadIcon")
    public String toHeadIcon;
    @SerializedName("friendType")
    public Integer friendType;
    @SerializedName("fromUserAccount")
    public String fromUserAccount;
    @SerializedName("toUserAccount")
    public String toUserAccount;
    @SerializedName("state")
    public int state;
    @SerializedName("friendDesc")
    public String friendDesc;

}

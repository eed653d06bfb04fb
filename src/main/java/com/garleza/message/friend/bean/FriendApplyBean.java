/*
 * Holds the fields of an outgoing friend application. SendApplicationPresenter serialises an
 * instance into the JSON body it sends. Each @SerializedName value names that field's JSON key,
 * and the int fields stay 0 unless a caller sets them.
 */
package com.garleza.message.friend.bean;

import com.google.gson.annotations.SerializedName;

public class FriendApplyBean {

    /**
     * 申请理由
     */
    @SerializedName("applyDesc")
    public String applyDesc;
    /**
     * 来自的系统标识
     */
    @SerializedName("currentAppId")
    public int currentAppId;
    /**
     * 备注
     */
    @SerializedName("friendDesc")
    public String friendDesc;
    /**
     * 好友关系类型
     */
    @SerializedName("friendshipType")
    public int friendshipType;
    /**
     * 好友分类
     */
    @SerializedName("friendType")
    public int friendType;
    /**
     * 申请方id
     */
    @SerializedName("fromId")
    public String fromId;
    /**
     * 被申请人
     */
    @SerializedName("toId")
    public String toId;
    /**
     * 被申请人名称
     */
    @SerializedName("toName")
    public String toName;
}

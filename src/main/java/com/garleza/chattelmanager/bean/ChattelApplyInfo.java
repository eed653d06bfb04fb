/*
 * Carries one application about an existing chattel as a Gson-mapped JSON object: its reason,
 * type, target address, result and device count. Every value is public and bound to its key by
 * annotation.
 */
package com.garleza.chattelmanager.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public   class ChattelApplyInfo {

    @SerializedName("chattelActualityId")
    public String chattelActualityId;
    @SerializedName("reason")
    public String reason;
    /**
     * The list has no element type, so Gson fills it with whatever the JSON array holds. Strings
     * arrive as String and objects arrive as maps, which callers must cast themselves.
     */
    @SerializedName("currentImg")
    public List currentImg;
    @SerializedName("applyType")
    public String applyType;
    @SerializedName("toAddressType")
    public String toAddressType;
    @SerializedName("toAddressId")
    public String toAddressId;
    @SerializedName("toAddress")
    public String toAddress;
    @SerializedName("dealResult")
    public String dealResult;
    @SerializedName("warehoseState")
    public String warehoseState;
    /**
     * Kept as text, unlike the int deviceNum in ChattelActualityInfo.
     */
    @SerializedName("deviceNum")
    public String deviceNum;
    /**
     * Declared as Object, so Gson keeps this JSON value in its generic form without any fixed
     * shape.
     */
    @SerializedName("nodeList")
    public Object nodeList;
}

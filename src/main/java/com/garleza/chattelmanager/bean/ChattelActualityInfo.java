/*
 * Holds one chattel record read from JSON by Gson. Each public field is bound to the key named in
 * its SerializedName annotation, and keys missing from the JSON leave null or zero.
 */
package com.garleza.chattelmanager.bean;

import com.google.gson.annotations.SerializedName;

public   class ChattelActualityInfo {

    @SerializedName("chattelActualityId")
    public String chattelActualityId;
    @SerializedName("chattelName")
    public String chattelName;
    @SerializedName("icon")
    public String icon;
    @SerializedName("chattelImg")
    public String chattelImg;
    /**
     * Parsed as an int here, while ChattelApplyInfo reads the same key as a String, so a
     * non-numeric value fails only in this class.
     */
    @SerializedName("deviceNum")
    public int deviceNum;
    @SerializedName("createUser")
    public String createUser;
    @SerializedName("createUserId")
    public String createUserId;
}

/*
 * Describes who a chattel belongs to and where it is, as read from JSON by Gson. The fields hold
 * the owner, the time of ownership, the address and the images.
 */
package com.garleza.chattelmanager.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public   class ChattelBelongInfo {

    @SerializedName("chattelName")
    public String chattelName;
    /**
     * Typed as a list of strings, so the JSON must hold an array here; a single string fails to
     * parse.
     */
    @SerializedName("chattelImg")
    public  List<String> chattelImg;
    @SerializedName("chattelTypeName")
    public String chattelTypeName;
    @SerializedName("chattelRegisterSn")
    public String chattelRegisterSn;
    @SerializedName("belongUser")
    public String belongUser;
    @SerializedName("belongTime")
    public String belongTime;
    @SerializedName("currentAddress")
    public String currentAddress;
    @SerializedName("deviceNum")
    public String deviceNum;
}

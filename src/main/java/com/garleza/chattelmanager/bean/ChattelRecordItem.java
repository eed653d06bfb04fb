/*
 * Holds one entry in a chattel's history of applications, as mapped by Gson. The fields give the
 * application type and state, each as a code with a display name, plus the time and the from and
 * to addresses.
 */
package com.garleza.chattelmanager.bean;

import com.google.gson.annotations.SerializedName;

public class ChattelRecordItem {
    @SerializedName("cycleRecordId")
    public String cycleRecordId;
    /**
     * An int code with its readable form in applyTypeName, while ChattelApplyInfo reads applyType
     * as a String.
     */
    @SerializedName("applyType")
    public int applyType;
    @SerializedName("applyTypeName")
    public String applyTypeName;
    /**
     * A single image string, where ChattelDetail and ChattelBelongInfo hold a list.
     */
    @SerializedName("chattelImg")
    public String chattelImg;
    @SerializedName("chattelName")
    public String chattelName;
    @SerializedName("chattelRegisterSn")
    public String chattelRegisterSn;
    @SerializedName("deviceNum")
    public String deviceNum;
    /**
     * The state code stays a String, with stateName holding its display text.
     */
    @SerializedName("state")
    public String state;
    @SerializedName("stateName")
    public String stateName;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("toAddress")
    public String toAddress;
    @SerializedName("fromAddress")
    public String fromAddress;
}

/*
 * Holds the full detail of one chattel as mapped from JSON by Gson. The fields cover its name,
 * images, type, registration data, owner and contact, current address and counts.
 */
package com.garleza.chattelmanager.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChattelDetail {
    @SerializedName("chattelName")
    public String chattelName;
    /**
     * An array of image values, where ChattelRecordItem holds just one image as a string.
     */
    @SerializedName("chattelImg")
    public List<String> chattelImg;
    @SerializedName("chattelTypeName")
    public String chattelTypeName;
    @SerializedName("chattelRegisterNorm")
    public String chattelRegisterNorm;
    @SerializedName("chattelRegisterSn")
    public String chattelRegisterSn;
    @SerializedName("registerUser")
    public String registerUser;
    /**
     * Dates are kept as the text the JSON carries, and nothing here parses them.
     */
    @SerializedName("registerDate")
    public String registerDate;
    @SerializedName("registerAddress")
    public String registerAddress;
    @SerializedName("belongUser")
    public String belongUser;
    @SerializedName("belongUserMobile")
    public String belongUserMobile;
    @SerializedName("currentAddress")
    public String currentAddress;
    /**
     * Both counts are ints, so a missing key reads as 0, the same as a real zero.
     */
    @SerializedName("deviceNum")
    public int deviceNum;
    @SerializedName("registerNum")
    public int registerNum;
    @SerializedName("createTime")
    public String createTime;
}

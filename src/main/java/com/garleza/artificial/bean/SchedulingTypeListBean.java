/*
 * Holds one dictionary entry for a scheduling type as sent by the server: its id, type, code,
 * value, display name, parent id, count and creator data. ScheduleDetailBean keeps a list of
 * these, and Serializable lets that list be passed between components.
 */
package com.garleza.artificial.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SchedulingTypeListBean implements Serializable {

    @SerializedName("dictItemId")
    public String dictItemId;
    @SerializedName("dictType")
    public String dictType;
    @SerializedName("dictItemCode")
    public String dictItemCode;
    @SerializedName("dictItemValue")
    public String dictItemValue;
    @SerializedName("dictItemName")
    public String dictItemName;
    @SerializedName("upDicItemId")
    public String upDicItemId;
    @SerializedName("count")
    public String count;
    @SerializedName("isfixed")
    public String isfixed;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("createUserId")
    public String createUserId;
    @SerializedName("createUser")
    public String createUser;
}

package com.garleza.bidrecord.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** 跟踪类型
 */

public class BidFollowTypeBean implements Serializable {

    //类型
    @SerializedName("dictItemValue")
    public int dictItemValue;
    //名称
    @SerializedName("dictItemName")
    public String dictItemName;

}

/*
 * Win-bid form: winning price, remarks, a state kept as a string and two file lists, the second
 * keyed attachList.
 */
package com.garleza.bidrecord.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * State is a String here, unlike the int state in the list and detail beans.
 */
public class BidWinBidBean implements Serializable {

    //文件集合
    @SerializedName("fileList")
    public List<Object> fileList;

    //中标金额
    @SerializedName("bidPrice")
    public String bidPrice;

    //备注
    @SerializedName("remarks")
    public String remarks;

    //中标状态
    @SerializedName("state")
    public String state;

    //邮寄 file
    @SerializedName("attachList")
    public List<Object> attachList;

}

/*
 * Records the fee paid for bid documents as a string, plus an untyped list of receipt files.
 */
package com.garleza.bidrecord.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BidBookPurchaseBean implements Serializable {

    //价格
    @SerializedName("bookFees")
    public String bookFees;
    //收据
    @SerializedName("fileList")
    public List<Object> fileList;
}

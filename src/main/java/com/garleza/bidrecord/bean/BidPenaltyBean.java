/*
 * Penalty record: money, count and reason as strings plus files; unlike many sibling beans it is
 * not Serializable.
 */
package com.garleza.bidrecord.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BidPenaltyBean {

    @SerializedName("money")
    public String money;
    @SerializedName("count")
    public String count;
    @SerializedName("reason")
    public String reason;
    @SerializedName("fileList")
    public List<Object> fileList;

}

/*
 * Carries only the reason text submitted when bidding is stopped.
 */
package com.garleza.bidrecord.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BidStopBean implements Serializable {

    //    停止理由
    @SerializedName("reason")
    public String reason;

}

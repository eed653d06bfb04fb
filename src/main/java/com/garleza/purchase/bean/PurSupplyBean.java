/*
 * Holds a supply submission for a purchase: the sender's details, the purchase id, and one entry
 * per purchase line with its line id and the supplied and supplement amounts as doubles.
 */
package com.garleza.purchase.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PurSupplyBean {

    @SerializedName("sendAddress")
    public String sendAddress;
    @SerializedName("sendDate")
    public String sendDate;
    @SerializedName("sendDesc")
    public String sendDesc;
    @SerializedName("sendMobile")
    public String sendMobile;
    @SerializedName("sendUserName")
    public String sendUserName;
    @SerializedName("purchaseId")
    public String purchaseId;
    @SerializedName("supplyDetailList")
    public List<PurSupplyItemBean> supplyDetailList;


    /**
     * Only purchaseDetailId and supplyNum appear in the sample; a supplementNum missing from the
     * JSON stays 0.0.
     */
    public static class PurSupplyItemBean {
        /**
         * purchaseDetailId : 10665536
         * supplyNum : 0
         */
        @SerializedName("purchaseDetailId")
        public String purchaseDetailId;
        @SerializedName("supplementNum")
        public double supplementNum;
        @SerializedName("supplyNum")
        public double supplyNum;
    }
}

/*
 * Outgoing order payload with public fields. orderType, orderRes and clientNum are ints that
 * default to 0 when unset, so Gson always writes them, while the String fields stay null unless
 * set.
 */
package com.garleza.my.companyapproval.bean;

import com.google.gson.annotations.SerializedName;

public class OrderRequest {
    @SerializedName("orderName")
    public String orderName;
    @SerializedName("orderTotal")
    public String orderTotal;
    @SerializedName("orderType")
    public int orderType;
    @SerializedName("orderRes")
    public int orderRes;
    @SerializedName("clientNum")
    public int clientNum;
    @SerializedName("productPriceId")
    public String productPriceId;
    @SerializedName("proStartDate")
    public String proStartDate;
    @SerializedName("proEndDate")
    public String proEndDate;
}

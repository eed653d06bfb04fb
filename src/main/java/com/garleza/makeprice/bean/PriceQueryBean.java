/*
 * Filter for the price-approval list. readType and searchType are Integer, so Gson leaves them out
 * of the JSON while they are null, as happens to readType when PriceBottomPresenter is given type
 * 0.
 */
package com.garleza.makeprice.bean;

import com.google.gson.annotations.SerializedName;

public class PriceQueryBean {

    @SerializedName("companyId")
    public String companyId;
    @SerializedName("projectId")
    public String projectId;
    @SerializedName("priceApprovalObj")
    public String priceApprovalObj;
    @SerializedName("readType")
    public Integer readType;
    @SerializedName("searchType")
    public Integer searchType;
}

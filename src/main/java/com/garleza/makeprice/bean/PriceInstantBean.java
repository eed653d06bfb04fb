/*
 * One row of an instant-price list, which Gson reads from the paged results that
 * PriceListPresenter hands to the list view.
 */
package com.garleza.makeprice.bean;

import com.google.gson.annotations.SerializedName;

public class PriceInstantBean {

    @SerializedName("instantPriceId")
    public long instantPriceId;
    /**
     * The JSON key is spelled priceTaraget. The field name can change, but the annotation value
     * decides which key Gson reads.
     */
    @SerializedName("priceTaraget")
    public String priceTaraget;
    @SerializedName("applyPrice")
    public String applyPrice;
    @SerializedName("finalPrice")
    public String finalPrice;
    @SerializedName("createUser")
    public String createUser;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("state")
    public int state;
    @SerializedName("stateName")
    public String stateName;

}

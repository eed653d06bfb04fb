/*
 * One price option as listed in BuyForm; the price stays a String and the period is an int that
 * reads as 0 when absent.
 */
package com.garleza.my.companyapproval.bean;

import com.google.gson.annotations.SerializedName;

public class ProductPrice {
    @SerializedName("productId")
    public String productId;
    @SerializedName("productPrice")
    public String productPrice;
    @SerializedName("productPricePeriod")
    public int productPricePeriod;
    @SerializedName("productPriceTitle")
    public String productPriceTitle;
}

/*
 * Pairs a company id with a stock name, mapped to JSON by Gson.
 */
package com.garleza.material.bean;

import com.google.gson.annotations.SerializedName;

public class StockNameBean {

    @SerializedName("companyId")
    public String companyId;
    @SerializedName("stocklName")
    public String stocklName;

}

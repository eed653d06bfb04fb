/*
 * Holds the filters for a stock query, namely company, warehouse state, current address and
 * material type, mapped to JSON through Gson.
 */
package com.garleza.material.bean;

import com.google.gson.annotations.SerializedName;

public class StockQueryBean  {

    @SerializedName("companyId")
    public String companyId;
    @SerializedName("warehoseState")
    public int warehoseState;
    @SerializedName("currentAddressId")
    public String currentAddressId;
    @SerializedName("materialTypeId")
    public String materialTypeId;

}

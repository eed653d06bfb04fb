/*
 * Carries stock quantity query fields through Gson: company, material type, storage address, a
 * quantity status, the quantity as text and the count type.
 */
package com.garleza.material.bean;

import com.google.gson.annotations.SerializedName;

public class StockNumQueryBean {

    @SerializedName("companyId")
    public String companyId;
    @SerializedName("materialTypeId")
    public String materialTypeId;
    @SerializedName("stockAddressId")
    public String stockAddressId;
    @SerializedName("materialTypeName")
    public String materialTypeName;
    @SerializedName("stockNumStatus")
    public int stockNumStatus;
    /**
     * Held as a String, so no numeric parsing happens here.
     */
    @SerializedName("stockNum")
    public String stockNum;
    /**
     * 1 按整数计数
     */
    @SerializedName("countType")
    public int countType;

}

/*
 * Gson model pairing a company id and name with an identifyNumber string, each mapped from the
 * JSON key of the same name.
 */
package com.garleza.my.setting.bean;

import com.google.gson.annotations.SerializedName;

public class CompanyIdentity {
    @SerializedName("companyId")
    public String companyId;
    @SerializedName("companyName")
    public String companyName;
    @SerializedName("identifyNumber")
    public String identifyNumber;
}

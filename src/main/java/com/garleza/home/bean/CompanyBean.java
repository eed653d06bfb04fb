/*
 * Gson model of a company entry: its id and its display name.
 */
package com.garleza.home.bean;

import com.google.gson.annotations.SerializedName;

public class CompanyBean {
    @SerializedName("companyId")
    public String companyId;
    @SerializedName("companyName")
    public String companyName;
}

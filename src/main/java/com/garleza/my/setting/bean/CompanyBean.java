/*
 * Gson model of a company: id, name and an integer mainFlag, each read from the JSON key of the
 * same name.
 */
package com.garleza.my.setting.bean;

import com.google.gson.annotations.SerializedName;

public class CompanyBean {
    @SerializedName("companyId")
    public String   companyId;
    @SerializedName("companyName")
    public String   companyName;
    @SerializedName("mainFlag")
    public int      mainFlag;
}

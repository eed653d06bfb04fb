/*
 * Gson model of a verified company for display. Unlike CompanyDetailBean it has no id or code
 * fields. Business, sub-business, province and city come only as names, and size and nature each
 * come as a single string.
 */
package com.garleza.store.auth.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 认证的企业信息
 */

public class CompanyInfoBean2 {

    @SerializedName("companyName")
    public String companyName;
    @SerializedName("businessName")
    public String businessName;
    @SerializedName("subBusinessName")
    public String subBusinessName;
    @SerializedName("provinceName")
    public String provinceName;
    @SerializedName("cityName")
    public String cityName;
    @SerializedName("companyAddress")
    public String companyAddress;
    @SerializedName("companySize")
    public String companySize;
    @SerializedName("briefDesc")
    public String briefDesc;
    @SerializedName("licenseNumber")
    public String licenseNumber;
    @SerializedName("licenseUrl")
    public String licenseUrl;
    /**
     * Read from the keys "lefalPersonName" and "lefalPersonIdcard", as in CompanyDetailBean.
     */
    @SerializedName("lefalPersonName")
    public String legalPersonName;
    @SerializedName("lefalPersonIdcard")
    public String legalPersonIdCard;
    @SerializedName("companyNature")
    public String companyNature;

}

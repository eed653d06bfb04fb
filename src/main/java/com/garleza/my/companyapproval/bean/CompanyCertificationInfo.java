/*
 * Read-only Gson model of a company's certification record, nested inside CompanyInfo: region ids
 * and names, business fields, the corporate name and two identity values. Fields are private with
 * getters only, so values arrive solely through Gson's deserialization and callers cannot change
 * them afterwards.
 */
package com.garleza.my.companyapproval.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 企业认证资料
 */
public class CompanyCertificationInfo {
    /**
     * Region fields pair ids with names; the same four JSON keys appear in RegionInfo,
     * SelectedRegion and CompanyRegistration, so their spelling must stay identical across these
     * classes.
     */
    @SerializedName("provinceId")
    private String provinceId;
    @SerializedName("provinceName")
    private String provinceName;
    @SerializedName("cityId")
    private String cityId;
    @SerializedName("cityName")
    private String cityName;

    @SerializedName("business")
    private String business;
    @SerializedName("businessLicence")
    private String businessLicence;
    @SerializedName("businessName")
    private String businessName;
    /**
     * The A and B identity values are separate strings whose JSON keys differ only in the final
     * letter.
     */
    @SerializedName("corporateIdentityA")
    private String corporateIdentityA;
    @SerializedName("corporateIdentityB")
    private String corporateIdentityB;
    @SerializedName("corporateName")
    private String corporateName;
    @SerializedName("registeredAddress")
    private String registeredAddress;

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getBusiness() {
        return business;
    }

    public String getBusinessLicence() {
        return businessLicence;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getCorporateIdentityA() {
        return corporateIdentityA;
    }

    public String getCorporateIdentityB() {
        return corporateIdentityB;
    }

    public String getCorporateName() {
        return corporateName;
    }

    public String getRegisteredAddress() {
        return registeredAddress;
    }
}

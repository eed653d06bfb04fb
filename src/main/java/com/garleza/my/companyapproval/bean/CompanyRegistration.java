/*
 * Write-only model for sending region, company id, address, business and corporate name: it has
 * setters but no getters, so its values are read back only when Gson serializes the private fields
 * under the annotated keys.
 */
package com.garleza.my.companyapproval.bean;

import com.google.gson.annotations.SerializedName;

public class CompanyRegistration {
    /**
     * Fields left unset stay null, and with Gson's default settings null fields are left out of
     * the written JSON.
     */
    @SerializedName("provinceId")
    private String provinceId;
    @SerializedName("provinceName")
    private String provinceName;
    @SerializedName("cityId")
    private String cityId;
    @SerializedName("cityName")
    private String cityName;
    /**
     * companyId is the only key here with no match in CompanyCertificationInfo; the other seven
     * share that class's key names.
     */
    @SerializedName("companyId")
    private String companyId;
    @SerializedName("registeredAddress")
    private String registeredAddress;
    @SerializedName("business")
    private String business;
    @SerializedName("corporateName")
    private String corporateName;

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setRegisteredAddress(String registeredAddress) {
        this.registeredAddress = registeredAddress;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public void setCorporateName(String corporateName) {
        this.corporateName = corporateName;
    }
}

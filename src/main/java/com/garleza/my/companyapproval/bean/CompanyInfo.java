/*
 * Gson model pairing a company name with its nested CompanyCertificationInfo; when the JSON lacks
 * the companyCertification object its getter returns null.
 */
package com.garleza.my.companyapproval.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 公司信息
 */
public class CompanyInfo {
    @SerializedName("companyCertification")
    private CompanyCertificationInfo companyCertification;

    @SerializedName("companyName")
    private String companyName;

    public CompanyCertificationInfo getCompanyCertification() {
        return companyCertification;
    }

    public String getCompanyName() {
        return companyName;
    }
}

package com.garleza.my.invoice.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gson maps each field from the JSON key named in its annotation, so renaming a field here does
 * not change the wire format.
 */
public class InvoiceCompany {
    @SerializedName("companyId")
    public String companyId;
    @SerializedName("address")
    public String address;
    @SerializedName("taxCode")
    public String taxCode;
    @SerializedName("openingBank")
    public String openingBank;
    @SerializedName("bankAccount")
    public String bankAccount;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("taxCompanyName")
    public String taxCompanyName;
}

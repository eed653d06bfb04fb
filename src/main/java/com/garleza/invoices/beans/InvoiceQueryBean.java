/*
 * Filter criteria for an invoice query; implementing Serializable lets the whole object travel in
 * an Intent extra or Bundle. Every criterion is a String, so an unset one stays null rather than
 * zero. Contract and project are held both as ids and as names.
 */
package com.garleza.invoices.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InvoiceQueryBean implements Serializable {
    @SerializedName(value = "invoiceCode")
    public String invoiceCode;
    @SerializedName(value = "contractId")
    public String contractId;
    @SerializedName(value = "contractName")
    public String contractName;
    @SerializedName(value = "costType")
    public String costType;
    @SerializedName(value = "invoiceType")
    public String invoiceType;

    @SerializedName(value = "companyId")
    public String companyId;
    @SerializedName(value = "startTime")
    public String startTime;
    @SerializedName(value = "endTime")
    public String endTime;
    @SerializedName(value = "dataFlag")
    public String dataFlag;
    @SerializedName(value = "projectId")
    public String projectId;
    @SerializedName(value = "projectName")
    public String projectName;

    public String invoiceTypeName;
    public String costTypeName;
    /**
     * Starts with a fixed label while dataFlag is still null.
     */
    public String dataFlagName = "全部";

    @SerializedName(value = "state")
    public String state;
    /**
     * The initializer runs in the default constructor, so Gson leaves docType at 1 when the key is
     * absent.
     */
    @SerializedName(value = "docType")
    public int docType = 1;
}

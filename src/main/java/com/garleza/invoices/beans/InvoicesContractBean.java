/*
 * Gson model of a contract with its invoicing totals; Serializable so it can be passed in an
 * Intent or Bundle. Every money figure is a String, while contractType is an int that reads as
 * zero when absent.
 */
package com.garleza.invoices.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InvoicesContractBean implements Serializable {

    @SerializedName(value = "contractId")
    public String contractId;
    @SerializedName(value = "contractName")
    public String contractName;
    @SerializedName(value = "contractType")
    public int contractType;
    @SerializedName(value = "invoiceSumMoney")
    public String invoiceSumMoney;
    @SerializedName(value = "noPayTotal")
    public String noPayTotal;
    @SerializedName(value = "payTotal")
    public String payTotal;
    @SerializedName(value = "scheduleInvoice")
    public String scheduleInvoice;
    @SerializedName(value = "sumTotal")
    public String sumTotal;


}

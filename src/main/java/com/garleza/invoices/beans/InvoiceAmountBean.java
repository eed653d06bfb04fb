/*
 * Gson model of invoice amount totals, handed to views through
 * InvoiceAmountContract.AmountView.onInvoiceAmount. Every figure is a String, so it must be parsed
 * before any arithmetic, and a key missing from the JSON leaves its field null.
 */
package com.garleza.invoices.beans;

import com.google.gson.annotations.SerializedName;

public class InvoiceAmountBean {

    @SerializedName(value = "costMoney")
    public String costMoney;
    @SerializedName(value = "inputTax")
    public String inputTax;
    @SerializedName(value = "invoiceAmount")
    public String invoiceAmount;
    @SerializedName(value = "outputTax")
    public String outputTax;
    @SerializedName(value = "salesMoney")
    public String salesMoney;
    @SerializedName(value = "scheduleInvoice")
    public String scheduleInvoice;
    @SerializedName(value = "sumTotal")
    public String sumTotal;
    @SerializedName(value = "taxPayable")
    public String taxPayable;
    @SerializedName(value = "payTotal")
    public String payTotal;
}

/*
 * Gson model of one invoice row: its id, type and flag codes, and the invoice and tax amounts as
 * Strings.
 */
package com.garleza.invoices.beans;

import com.google.gson.annotations.SerializedName;

public class InvoiceItemBean {
    @SerializedName(value = "dataFlag")
    public int dataFlag;
    @SerializedName(value = "docType")
    public int docType;
    @SerializedName(value = "invoiceId")
    public String invoiceId;
    @SerializedName(value = "invoiceMoney")
    public String invoiceMoney;
    @SerializedName(value = "invoiceType")
    public int invoiceType;
    /**
     * Key spelled taxTateMoney, identical to the other invoice beans.
     */
    @SerializedName(value = "taxTateMoney")
    public String taxTateMoney;
}

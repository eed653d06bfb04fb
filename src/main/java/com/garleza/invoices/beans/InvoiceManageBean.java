/*
 * Gson model of an invoice management entry with its id, type, state, sort order and amounts as
 * Strings.
 */
package com.garleza.invoices.beans;

import com.google.gson.annotations.SerializedName;

public class InvoiceManageBean {
    @SerializedName(value = "invoiceMoney")
    public String invoiceMoney;
    @SerializedName(value = "invoiceType")
    public int invoiceType;

    @SerializedName(value = "manageId")
    public String manageId;

    /**
     * Primitive int, so a missing sort key reads as zero.
     */
    @SerializedName(value = "sort")
    public int sort;
    @SerializedName(value = "state")
    public int state;
    @SerializedName(value = "taxTateMoney")
    public String taxTateMoney;
}

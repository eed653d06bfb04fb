/*
 * Gson model of an invoice cancellation: reason, creator and time, workflow instance, state code,
 * and the cancelled invoice nested as an InvoiceDetailBean2.
 */
package com.garleza.invoices.beans;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FiVoBean;

public class InvoiceCancelBean {
    @SerializedName(value = "cancelReason")
    public String cancelReason;
    @SerializedName(value = "createTime")
    public String createTime;
    @SerializedName(value = "createUser")
    public String createUser;
    @SerializedName(value = "createUserId")
    public String createUserId;
    @SerializedName(value = "flowInstance")
    public FiVoBean flowInstance;

    /**
     * Primitive int, so a missing state key leaves it at zero rather than null.
     */
    @SerializedName(value = "state")
    public int state;

    @SerializedName(value = "invoiceVo")
    public InvoiceDetailBean2 invoiceVo;
}

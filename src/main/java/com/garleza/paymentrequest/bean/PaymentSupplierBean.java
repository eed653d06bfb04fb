/*
 * Holds one supplier row from the supplier list query, with money figures kept as strings that
 * Gson fills by their serialized names; it implements Serializable.
 */
package com.garleza.paymentrequest.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Description:对公付款供应商
 */
public class PaymentSupplierBean implements Serializable{
    @SerializedName("costMoney")
    public String costMoney;
    @SerializedName("payTotal")
    public String payTotal;
    @SerializedName("supplierId")
    public String supplierId;
    @SerializedName("supplierName")
    public String supplierName;
    @SerializedName("balanceMoney")
    public String balanceMoney;
}

/*
 * Holds one person-machine fee line inside PersonMachineFeeBean.detailList. Gson maps it, and
 * Serializable lets it pass through Java serialization.
 */
package com.garleza.materials.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 人机费用明细
 */
public class PersonMachineFeeDetailBean implements Serializable {
    /**
     * billCount and invoiceType are primitive ints, so they read as 0 when absent.
     */
    @SerializedName("billCount")
    public int billCount;
    @SerializedName("invoiceCode")
    public String invoiceCode;
    @SerializedName("costDetailId")
    public String costDetailId;
    @SerializedName("costId")
    public String costId;
    @SerializedName("invoiceType")
    public int invoiceType;
    @SerializedName("feeType")
    public String feeType;
    @SerializedName("feeName")
    public String feeName;
    @SerializedName("feeTitle")
    public String feeTitle;
    /**
     * This is text, so a value of 300.00 keeps its exact digits.
     */
    @SerializedName("reimburseFee")
    public String reimburseFee;
    @SerializedName("feeTypeName")
    public String feeTypeName;
    /**
     * The image fields are typed Object, so JSON arrays arrive as lists of maps.
     */
    @SerializedName("materialBillImg")
    public Object materialBillImg;
    @SerializedName("materialPracticalImg")
    public Object materialPracticalImg;

    @SerializedName("supplierId")
    public String supplierId;
    @SerializedName("supplierName")
    public String supplierName;
}

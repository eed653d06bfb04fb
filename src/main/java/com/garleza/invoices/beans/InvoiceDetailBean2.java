/*
 * Gson model of a single invoice's details, passed to the detail, attachment and flow views
 * through their contracts' initDetail methods. It holds the attached files as FileBean objects,
 * the workflow instance, buyer and seller names, contract and project names, and the invoice codes
 * and amounts. Money and tax rate values are Strings, while type, state and flag codes are ints.
 */
package com.garleza.invoices.beans;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FiVoBean;
import com.garleza.model.bean.FileBean;

import java.util.List;

public class InvoiceDetailBean2 {

    @SerializedName(value = "attachs")
    public List<FileBean> attachs;
    @SerializedName(value = "buyCompanyName")
    public String buyCompanyName;
    @SerializedName(value = "contractName")
    public String contractName;
    @SerializedName(value = "costTypeName")
    public String costTypeName;
    @SerializedName(value = "createTime")
    public String createTime;
    @SerializedName(value = "createUser")
    public String createUser;

    @SerializedName(value = "createUserId")
    public String createUserId;
    /**
     * dataFlag, docType, invoiceType and state are primitive ints, so absent keys read as zero.
     */
    @SerializedName(value = "dataFlag")
    public int dataFlag;
    @SerializedName(value = "docType")
    public int docType;
    @SerializedName(value = "flowInstance")
    public FiVoBean flowInstance;
    @SerializedName(value = "invoiceCode")
    public String invoiceCode;
    @SerializedName(value = "invoiceId")
    public String invoiceId;
    @SerializedName(value = "invoiceMoney")
    public String invoiceMoney;
    @SerializedName(value = "invoiceSumMoney")
    public String invoiceSumMoney;
    @SerializedName(value = "invoiceType")
    public int invoiceType;
    @SerializedName(value = "projectName")
    public String projectName;
    @SerializedName(value = "remarks")
    public String remarks;
    @SerializedName(value = "saleCompanyName")
    public String saleCompanyName;
    @SerializedName(value = "state")
    public int state;
    /**
     * taxRate is a String here, whereas InvoiceFormBean holds it as an int.
     */
    @SerializedName(value = "taxRate")
    public String taxRate;
    /**
     * The key is spelled taxTateMoney and must match the JSON exactly, so the spelling cannot
     * change on one side alone.
     */
    @SerializedName(value = "taxTateMoney")
    public String taxTateMoney;
}

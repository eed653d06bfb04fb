/*
 * Gson model of an invoice form, extending CidBean with the invoice's contract, project, company
 * names, codes and amounts. Contract and project are carried both as ids and as names. Cost type,
 * document type, invoice type, menu id and tax rate are ints, so absent keys read as zero, while
 * money values stay Strings.
 */
package com.garleza.invoices.beans;

import com.google.gson.annotations.SerializedName;
import com.garleza.workflow.bean.CidBean;

public class InvoiceFormBean extends CidBean {
    @SerializedName(value = "buyCompanyName")
    public String buyCompanyName;
    @SerializedName(value = "cancelReason")
    public String cancelReason;
    @SerializedName(value = "contractId")
    public String contractId;
    @SerializedName(value = "contractName")
    public String contractName;
    /**
     * costType is an int here but a String in InvoiceQueryBean.
     */
    @SerializedName(value = "costType")
    public int costType;
    @SerializedName(value = "docType")
    public int docType;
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
    @SerializedName(value = "menuId")
    public int menuId;
    /**
     * nodeList is a single String, not a list, in both Java and JSON.
     */
    @SerializedName(value = "nodeList")
    public String nodeList;
    @SerializedName(value = "projectId")
    public String projectId;
    @SerializedName(value = "projectName")
    public String projectName;
    @SerializedName(value = "remarks")
    public String remarks;
    @SerializedName(value = "ruleId")
    public String ruleId;
    @SerializedName(value = "saleCompanyName")
    public String saleCompanyName;
    /**
     * An int, unlike the String taxRate in InvoiceDetailBean2.
     */
    @SerializedName(value = "taxRate")
    public int taxRate;
    /**
     * JSON key spelled taxTateMoney, matching the other invoice beans.
     */
    @SerializedName(value = "taxTateMoney")
    public String taxTateMoney;

    /**
     * Declared as Object, so when parsing JSON Gson fills it with generic maps or lists rather
     * than FileBean instances.
     */
    @SerializedName(value = "attachs")
    public Object attachs;

}

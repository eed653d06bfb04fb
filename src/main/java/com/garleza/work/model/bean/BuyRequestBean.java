/*
 * Write-only Gson model for a purchase request. The caller builds it through the setters, and Gson
 * serializes it under the annotated keys.
 */
package com.garleza.work.model.bean;

import com.google.gson.annotations.SerializedName;

public class BuyRequestBean {

    /**
     * buyType is a primitive, so it is always written, as 0 if never set. String fields left null
     * are omitted under Gson's default settings.
     */
    @SerializedName("buyType")
    private int buyType;
    /**
     * buyDate is sent as whatever string the caller set; no format is checked here.
     */
    @SerializedName("buyDate")
    private String buyDate;
    @SerializedName("buyReason")
    private String buyReason;
    @SerializedName("itemName")
    private String itemName;
    @SerializedName("itemSpec")
    private String itemSpec;
    /**
     * itemNumber is a string, so any text the caller sets is sent unchanged.
     */
    @SerializedName("itemNumber")
    private String itemNumber;
    @SerializedName("itemUnit")
    private String itemUnit;
    @SerializedName("remark")
    private String remark;
    @SerializedName("companyId")
    private String companyId;
    @SerializedName("orgId")
    private String orgId;

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public void setBuyDate(String buyDate) {
        this.buyDate = buyDate;
    }

    public void setBuyReason(String buyReason) {
        this.buyReason = buyReason;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemSpec(String itemSpec) {
        this.itemSpec = itemSpec;
    }

    public void setItemNumber(String itemNumber) {
        this.itemNumber = itemNumber;
    }

    public void setItemUnit(String itemUnit) {
        this.itemUnit = itemUnit;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }
}

/*
 * Holds the fields of a car-use request so that Gson can turn them into a JSON body. Callers fill
 * it only through the setters, because there are no getters. Gson reads the private fields by
 * reflection under the keys given in @SerializedName. A field whose setter is never called stays
 * null, and Gson with its default settings leaves null fields out of the output.
 */
package com.garleza.work.model.bean;

import com.google.gson.annotations.SerializedName;

public class CarApplyBean {
    /**
     * Start and end times are opaque strings; no format or ordering between them is checked here.
     */
    @SerializedName("startTime")
    private String startTime;
    @SerializedName("endTime")
    private String endTime;
    @SerializedName("carType")
    private String carType;
    @SerializedName("targetAddress")
    private String targetAddress;
    @SerializedName("applyReason")
    private String applyReason;
    @SerializedName("remark")
    private String remark;
    @SerializedName("carNumber")
    private String carNumber;
    /**
     * Both ids are copied as given, with no check that they are present.
     */
    @SerializedName("companyId")
    private String companyId;
    @SerializedName("orgId")
    private String orgId;

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setTargetAddress(String targetAddress) {
        this.targetAddress = targetAddress;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }
}

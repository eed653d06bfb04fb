/*
 * Write-only request body that Gson serializes, carrying a date string, result text and company
 * and organisation ids. Callers fill it only through the setters.
 */
package com.garleza.work.model.bean;

import com.google.gson.annotations.SerializedName;

public class WorkResultBean {
    /**
     * Plain string whose format is not checked here, even though WorkInDetailBean reads this key
     * back as Object.
     */
    @SerializedName("workInDate")
    private String workInDate;
    @SerializedName("workResult")
    private String workResult;
    @SerializedName("companyId")
    private String companyId;
    @SerializedName("orgId")
    private String orgId;
    public void setWorkInDate(String workInDate) {
        this.workInDate = workInDate;
    }

    public void setWorkResult(String workResult) {
        this.workResult = workResult;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }
}

/*
 * Write-only Gson model with four string fields: setters fill it, and Gson writes each field under
 * its annotated name and, by default, leaves out any field that is still null.
 */
package com.garleza.work.model.bean;

import com.google.gson.annotations.SerializedName;

public class ApplySubmitBean {

    @SerializedName("applyName")
    private String applyName;
    @SerializedName("applyContent")
    private String applyContent;
    @SerializedName("remark")
    private String remark;
    @SerializedName("companyId")
    private String companyId;

    public void setApplyContent(String applyContent) {
        this.applyContent = applyContent;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}

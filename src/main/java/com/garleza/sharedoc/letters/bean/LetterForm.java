/*
 * Write-only form data for a letter, filled through setters and serialized by Gson under the keys
 * named in each SerializedName annotation. There are no getters, so the values are read back only
 * through serialization. Any field never set stays null, and a default Gson leaves null fields out
 * of its output.
 */
package com.garleza.sharedoc.letters.bean;

import com.google.gson.annotations.SerializedName;

public class LetterForm {
    @SerializedName("letterType")
    private String letterType;
    @SerializedName("letterTypeName")
    private String letterTypeName;
    @SerializedName("letterTitle")
    private String letterTitle;
    @SerializedName("letterTime")
    private String letterTime;
    @SerializedName("fromCompany")
    private String fromCompany;
    @SerializedName("letterContent")
    private String letterContent;
    @SerializedName("remark")
    private String remark;
    @SerializedName("companyId")
    private String companyId;
    @SerializedName("orgId")
    private String orgId;
    @SerializedName("orgName")
    private String orgName;

    /**
     * Setters store the values exactly as given, with no trimming or validation, so callers must
     * check input before setting it.
     */
    public void setLetterType(String letterType) {
        this.letterType = letterType;
    }

    public void setLetterTypeName(String letterTypeName) {
        this.letterTypeName = letterTypeName;
    }

    public void setLetterTitle(String letterTitle) {
        this.letterTitle = letterTitle;
    }

    public void setLetterTime(String letterTime) {
        this.letterTime = letterTime;
    }

    public void setFromCompany(String fromCompany) {
        this.fromCompany = fromCompany;
    }

    public void setLetterContent(String letterContent) {
        this.letterContent = letterContent;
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

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
}

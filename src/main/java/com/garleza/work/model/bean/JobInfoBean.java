/*
 * Write-only request body for a job record that Gson serializes from its private fields. Callers
 * fill it through the setters only, and any field never set stays null. Gson's default settings
 * omit null fields, so an unset field is not sent at all.
 */
package com.garleza.work.model.bean;

import com.google.gson.annotations.SerializedName;

public class JobInfoBean {
    @SerializedName("jobPosition")
    private String jobPosition;
    @SerializedName("jobNumber")
    private String jobNumber;
    @SerializedName("jobNowNumber")
    private String jobNowNumber;
    @SerializedName("jobDate")
    private String jobDate;
    /**
     * Boxed Integer rather than int, so leaving it unset sends nothing instead of 0. Gson omits
     * null fields by default.
     */
    @SerializedName("education")
    private Integer education;
    @SerializedName("workHistory")
    private String workHistory;
    @SerializedName("quality")
    private String quality;
    @SerializedName("remark")
    private String remark;
    /**
     * companyId and orgId are set only by callers, and nothing here checks that they are filled
     * in.
     */
    @SerializedName("companyId")
    private String companyId;
    @SerializedName("orgId")
    private String orgId;
    @SerializedName("jobDuty")
    private String jobDuty;
    /**
     * Sent alongside the numeric education code. The setter does not keep the two consistent; that
     * is left to the caller.
     */
    @SerializedName("educationName")
    private String educationName;

    public void setEducationName(String educationName) {
        this.educationName = educationName;
    }

    public void setJobPosition(String jobPosition) {
        this.jobPosition = jobPosition;
    }

    public void setJobNumber(String jobNumber) {
        this.jobNumber = jobNumber;
    }

    public void setJobNowNumber(String jobNowNumber) {
        this.jobNowNumber = jobNowNumber;
    }

    public void setJobDate(String jobDate) {
        this.jobDate = jobDate;
    }

    public void setEducation(Integer education) {
        this.education = education;
    }

    public void setWorkHistory(String workHistory) {
        this.workHistory = workHistory;
    }

    public void setQuality(String quality) {
        this.quality = quality;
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

    public void setJobDuty(String jobDuty) {
        this.jobDuty = jobDuty;
    }
}

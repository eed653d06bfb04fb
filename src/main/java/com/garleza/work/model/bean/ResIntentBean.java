/*
 * Write-only request body that Gson serializes, carrying an intent text, a date string and a
 * company id. Unset fields stay null and are left out under Gson's defaults.
 */
package com.garleza.work.model.bean;

import com.google.gson.annotations.SerializedName;

public class ResIntentBean {
    @SerializedName("resIntent")
    private String resIntent;
    @SerializedName("resDate")
    private String resDate;
    @SerializedName("companyId")
    private String companyId;
    public void setResIntent(String resIntent) {
        this.resIntent = resIntent;
    }

    public void setResDate(String resDate) {
        this.resDate = resDate;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}

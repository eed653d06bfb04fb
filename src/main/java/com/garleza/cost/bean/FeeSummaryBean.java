/*
 * Holds a project's name and its fee total as text, filled by Gson from the annotated keys.
 */
package com.garleza.cost.bean;

import com.google.gson.annotations.SerializedName;

public class FeeSummaryBean {

    @SerializedName("projectName")
    public String projectName;
    @SerializedName("feeSumMoney")
    public String feeSumMoney;
    @SerializedName("")
    public String extraText;
}

/*
 * One row of an expense list, parsed from RecordPage.recordList or the "list" key of
 * ApproveDetail.
 */
package com.garleza.smallforecast.bean;

import com.google.gson.annotations.SerializedName;

public class RecordItem {
    @SerializedName("recordId")
    public String recordId;
    @SerializedName("expenseType")
    public String expenseType;
    /**
     * Parsed as a number here, unlike the string amounts in the other beans.
     */
    @SerializedName("expenseMoney")
    public double expenseMoney;
    @SerializedName("expenseName")
    public String expenseName;
    @SerializedName("createTime")
    public String createTime;
}

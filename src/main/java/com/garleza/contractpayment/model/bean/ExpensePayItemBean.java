/*
 * One row of the paged expense list from queryExpensePayList, which ReimStatisticsPresenter hands
 * to its view; expensePayId is the key ReimDetailPresenter loads the detail by.
 */
package com.garleza.contractpayment.model.bean;

import com.google.gson.annotations.SerializedName;

public class ExpensePayItemBean {

    @SerializedName("createTime")
    public String createTime;
    @SerializedName("expensePayId")
    public String expensePayId;
    @SerializedName("payName")
    public String payName;
    @SerializedName("payTotal")
    public double payTotal;
    @SerializedName("state")
    public int state;
    @SerializedName("stateName")
    public String stateName;

}

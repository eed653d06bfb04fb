/*
 * Gson-mapped single expense record, sent as the JSON body when a record is added and read back
 * when one record is shown.
 */
package com.garleza.smallforecast.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExpenseRecord {
    /**张数**/
    @SerializedName("billCount")
    public int billCount;
    /**金额**/
    @SerializedName("expenseMoney")
    public String expenseMoney;
    /**支出类型名称**/
    @SerializedName(value = "expenseTypeName", alternate = {"expenseName"})
    public String expenseTypeName;
    /**支出类型值**/
    @SerializedName("expenseType")
    public String expenseType;
    /**支出事由**/
    @SerializedName("expenseReason")
    public String expenseReason;
    /**
     * Raw list, so Gson fills it with generic objects; RecordDetailPresenter converts it to
     * FileBean items after parsing.
     */
    @SerializedName("attachList")
    public List attachList;
}

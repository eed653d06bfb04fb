/*
 * Form body for one small expense line. AddExpensePresenter.submitExpense serializes the whole
 * object with Gson and posts it as JSON, so each SerializedName value is the key sent in the
 * request.
 */
package com.garleza.smallforecastproject.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FileBean;

import java.util.List;

/**
 * 小额报销单
 */
public class SmallExpenseForm {
    @SerializedName("billCount")
    public int billCount;
    @SerializedName("expenseMoney")
    public String expenseMoney;
    @SerializedName("expenseReason")
    public String expenseReason;
    @SerializedName("expenseType")
    public String expenseType;
    /**
     * Attached images as FileBean entries, serialized inline with the form.
     */
    @SerializedName("imgList")
    public List<FileBean> imgList;
    @SerializedName("projectId")
    public String projectId;
    @SerializedName("projectName")
    public String projectName;
}

/*
 * Gson-mapped group of expense lines under one project, as returned by the expense list queries.
 * ExpenseListPresenter flattens each group into a header row followed by one row per ExpenseItem.
 */
package com.garleza.smallforecastproject.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 一个项目的报销数据，包含多个具体的报销
 */
public class ExpenseGroup {
    @SerializedName("expenseId")
    public int expenseId;
    //报销列表
    @SerializedName("expenseList")
    public List<ExpenseItem> expenseList;
    //项目id
    @SerializedName("projectId")
    public String projectId;
    //项目名称
    @SerializedName("projectName")
    public String projectName;

    /**
     * One expense line; the amount is kept as a String, so no number parsing happens when it is
     * loaded.
     */
    public class ExpenseItem {
        //日期
        @SerializedName("createTime")
        public String createTime;
        //编号
        @SerializedName("expenseDetailId")
        public String expenseDetailId;
        //金额
        @SerializedName("expenseMoney")
        public String expenseMoney;
        //类型
        @SerializedName("expenseType")
        public String expenseType;
        // 类型名称
        @SerializedName("expenseTypeName")
        public String expenseTypeName;
    }
}

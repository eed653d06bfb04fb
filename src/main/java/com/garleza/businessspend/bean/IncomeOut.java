/*
 * Gson-mapped income/expense row. IncomeOutPresenter overwrites incomeOutName and fills category
 * from the type's description after loading.
 */
package com.garleza.businessspend.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 收支
 */

public class IncomeOut {

    @SerializedName("incomeOutMoney")
    public double incomeOutMoney;
    @SerializedName("incomeOutType")
    public int incomeOutType;
    @SerializedName("incomeOutName")
    public String incomeOutName;
    public String category;// 由类型描述解析得到
}

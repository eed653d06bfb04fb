package com.garleza.smallforecastproject.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 小额报销详情
 */
public class SmallExpenseDetail {
    //创建时间
    @SerializedName("createTime")
    public String createTime;
    //报销单id
    @SerializedName("expenseDetailId")
    public String expenseDetailId;
    //报销金额
    @SerializedName("expenseMoney")
    public String expenseMoney;
    //报销说明
    @SerializedName("expenseReason")
    public String expenseReason;
    //报销类型id
    @SerializedName("expenseType")
    public String expenseType;
    //报销类型名称
    @SerializedName(value = "expenseTypeName", alternate = "expenseName")
    public String expenseTypeName;
    //项目名称
    @SerializedName("projectName")
    public String projectName;
    //张数
    @SerializedName("billCount")
    public int billCount;
    //附件
    @SerializedName("attachList")
    public List attachList;

}

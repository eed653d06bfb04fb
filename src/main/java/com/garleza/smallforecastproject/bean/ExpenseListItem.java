/*
 * Row model for a multi-type list: one class carries either a project header or a single expense
 * line, and getItemType tells the adapter which kind it is.
 */
package com.garleza.smallforecastproject.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 有多类型的实体类
 */

public class ExpenseListItem implements MultiItemEntity {

    private int itemType;//0是报销项目，1是具体报销

    /**
     * Header row (type 0): copies the group fields, and the line fields stay null.
     */
    public ExpenseListItem(int expenseId, List<ExpenseGroup.ExpenseItem> expenseList, String
            projectId, String projectName) {
        itemType = 0;
        this.expenseId = expenseId;
        this.expenseList = expenseList;
        this.projectId = projectId;
        this.projectName = projectName;

    }

    /**
     * Detail row (type 1): copies one expense line; expenseId stays 0 and the group fields stay
     * null.
     */
    public ExpenseListItem(String createTime, String expenseDetailId, String expenseMoney,
                           String expenseType, String expenseTypeName) {
        itemType = 1;
        this.createTime = createTime;
        this.expenseDetailId = expenseDetailId;
        this.expenseMoney = expenseMoney;
        this.expenseType = expenseType;
        this.expenseTypeName = expenseTypeName;
    }

    public int expenseId;
    public List<ExpenseGroup.ExpenseItem> expenseList;//报销列表
    public String projectId;//项目id
    public String projectName;//项目名称
    public String createTime;  //日期
    public String expenseDetailId; //编号
    public String expenseMoney; //金额
    public String expenseType; //类型id
    public String expenseTypeName;//类型名称

    /**
     * Returns the value fixed by whichever constructor was used, 0 or 1.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

}

/*
 * Request body for submitting a small-expense claim through the workflow. It extends CidBean with
 * project, plan, payee account and total fields, and ExpenseApprovalPresenter.addExpense passes it
 * to uploadFlowRule. Unlike ApproveDetail, expenseTotal is a String here. graphImg is typed
 * Object, so whatever value it holds is serialized as given.
 */
package com.garleza.smallforecastproject.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.workflow.bean.CidBean;

/**
 * 报销单
 */
public class SmallExpenseCash extends CidBean {
    @SerializedName("cashApplyId")
    public String cashApplyId;
    @SerializedName("expenseDesc")
    public String expenseDesc;
    @SerializedName("expenseTitle")
    public String expenseTitle;
    //申请总额
    @SerializedName("expenseTotal")
    public String expenseTotal;
    //工作流图片id
    @SerializedName("graphImg")
    public Object graphImg;
    @SerializedName("menuId")
    public int menuId;
    /**
     * nodeList is kept as a single String, not a parsed list.
     */
    @SerializedName("nodeList")
    public String nodeList;
    @SerializedName("projectId")
    public String projectId;
    @SerializedName("projectName")
    public String projectName;
    //收款账户id
    @SerializedName("receiveAccountId")
    public String receiveAccountId;
    @SerializedName("rootScheduleId")
    public String rootScheduleId;
    @SerializedName("rootScheduleName")
    public String rootScheduleName;
    @SerializedName("ruleId")
    public String ruleId;
    @SerializedName("scheduleId")
    public String scheduleId;

    /**
     * Copies all fourteen arguments straight into the matching fields. Eleven of the parameters
     * are Strings, so passing two of them in swapped order still compiles; callers must follow the
     * parameter order shown.
     */
    public SmallExpenseCash(String cashApplyId, String expenseDesc, String expenseTitle,
                            String expenseTotal, Object graphImg, int menuId, String nodeList,
                            String projectId, String projectName, String receiveAccountId,
                            String rootScheduleId, String rootScheduleName, String ruleId,
                            String scheduleId) {
        this.cashApplyId = cashApplyId;
        this.expenseDesc = expenseDesc;
        this.expenseTitle = expenseTitle;
        this.expenseTotal = expenseTotal;
        this.graphImg = graphImg;
        this.menuId = menuId;
        this.nodeList = nodeList;
        this.projectId = projectId;
        this.projectName = projectName;
        this.receiveAccountId = receiveAccountId;
        this.rootScheduleId = rootScheduleId;
        this.rootScheduleName = rootScheduleName;
        this.ruleId = ruleId;
        this.scheduleId = scheduleId;
    }
}

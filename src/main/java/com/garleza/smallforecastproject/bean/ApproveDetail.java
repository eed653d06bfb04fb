/*
 * Gson-mapped holder for the approval result of one small-expense claim: the workflow instance,
 * project and plan names, the expense lines, the linked cash-advance title, the payee bank
 * account, and the submitter and total fields. The expense lines are read from the JSON key
 * smallExpenseListVo, not smallExpenseList. ExpenseConfirmPresenter.loadApproveDetail receives
 * this object and hands it to the view's setApproveDetail.
 */
package com.garleza.smallforecastproject.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FiVoBean;

import java.util.List;

public class ApproveDetail {
    //工作流对象
    @SerializedName("flowInstance")
    public FiVoBean flowInstance;
    //项目名称
    @SerializedName("projectName")
    public String projectName;
    //项目计划名称
    @SerializedName("rootScheduleName")
    public String rootScheduleName;
    //小额报销list
    @SerializedName("smallExpenseListVo")
    public List<SmallExpenseDetail> smallExpenseList;
    //小额报销申请（预借）单
    @SerializedName("cashApplyVo")
    public CashApplyInfo cashApplyVo;
    //收款账户
    @SerializedName("tpayAccount")
    public PayAccount tpayAccount;
    //报销说明
    @SerializedName("expenseDesc")
    public String expenseDesc;
    //工作流ImgId
    @SerializedName("autoGraphImg")
    public String autoGraphImg;
    //关联事项
    @SerializedName("expenseTitle")
    public String expenseTitle;
    //报销时间
    @SerializedName("createTime")
    public String createTime;
    //提交人
    @SerializedName("createUser")
    public String createUser;
    //提交人id
    @SerializedName("createUserId")
    public String createUserId;
    //申报总额
    @SerializedName("expenseTotal")
    public double expenseTotal;

    /**
     * Nested holder for the cash-advance part of the response; only its title is mapped.
     */
    public static class CashApplyInfo {
        //预借
        @SerializedName("cashApplyTitle")
        public String cashApplyTitle;
    }

    /**
     * Payee bank account, nested under the tpayAccount key; all four of its fields are plain
     * strings.
     */
    public static class PayAccount {
        //银行账号
        @SerializedName("accountNumber")
        public String accountNumber;
        //银行名称
        @SerializedName("bankName")
        public String bankName;
        //收款人
        @SerializedName("receiveUserName")
        public String receiveUserName;
        //开户行
        @SerializedName("subBankName")
        public String subBankName;
    }

    /**
     * Status code of the claim; if the JSON has no state key, the field keeps Java's default of 0.
     */
    @SerializedName("state")
    public int state;//状态
}

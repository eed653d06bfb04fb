/*
 * Carries one expense reimbursement's detail as Gson parses it from queryExpensePayById, which
 * ReimDetailPresenter forwards to its view. The top level holds the creator, state, workflow
 * instance, payee account and signature images. expensePayDetailList holds one nested item per
 * expense line, each with its own bill and practical image lists.
 */
package com.garleza.contractpayment.model.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FiVoBean;
import com.garleza.model.bean.FileBean;
import com.garleza.payee.PayeeListBean;
import com.garleza.workflow.bean.AutographImgBean;

import java.util.List;

public class ExpensePayDetailBean {

    @SerializedName("createTime")
    public String createTime;
    @SerializedName("createUser")
    public String createUser;
    @SerializedName("createUserId")
    public String createUserId;
    @SerializedName("flowInstance")
    public FiVoBean flowInstance;
    @SerializedName("payDay")
    public String payDay;
    @SerializedName("state")
    public int state;
    @SerializedName("tpayAccount")
    public PayeeListBean tpayAccount;
    @SerializedName("expensePayDetailList")
    public List<ExpensePayDetailItemBean> expensePayDetailList;
    /**
     * A list here, unlike the single autoGraphImage object in ContractPaymentDetailBean.
     */
    @SerializedName("autographImg")
    public List<AutographImgBean> autographImg;

    /**
     * One expense line; the class is static so Gson can create it without an outer instance.
     */
    public static class ExpensePayDetailItemBean {
        @SerializedName("billImg")
        public List<FileBean> billImg;
        @SerializedName("practicalImg")
        public List<FileBean> practicalImg;

        @SerializedName("expenseItemName")
        public String expenseItemName;
        @SerializedName("feeReason")
        public String feeReason;
        @SerializedName("feeSubName")
        public String feeSubName;
        @SerializedName("feeSubTotal")
        public double feeSubTotal;
        @SerializedName("invoiceCode")
        public String invoiceCode;
        @SerializedName("invoiceName")
        public String invoiceName;
        @SerializedName("invoiceType")
        public int invoiceType;
        @SerializedName("billCount")
        public int billCount;

    }
}

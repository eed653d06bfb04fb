/*
 * Holds the detail of one payment request as Gson parses it from the detail query response, keyed
 * by each field's serialized name. It carries the request text, amount, state, creator,
 * attachments as FileBean lists, the approval instance, the payee account and supplier data. A
 * nested SupplierVo holds the supplier's money figures. PaymentDetailPresenter passes it unchanged
 * to the detail view.
 */
package com.garleza.paymentrequest.model.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FiVoBean;
import com.garleza.model.bean.FileBean;
import com.garleza.payee.PayeeListBean;

import java.util.List;

/**
 * payTotal is a double here, while list items and submitted requests carry it as a string, so code
 * that moves amounts between them must convert.
 */
public class PaymentDetailBean {

    /**
     * 签名图片
     */
    @SerializedName("autoGraphImg")
    public String autoGraphImg;

    /**
     * 审批信息
     */
    @SerializedName("flowInstance")
    public FiVoBean flowInstance;

    /**
     * 预计付款日期
     */
    @SerializedName("payDay")
    public String payDay;
    /**
     * 付款收款人
     */
    @SerializedName("payUser")
    public String payUser;

    /**
     * 付款标题
     */
    @SerializedName("payName")
    public String payName;

    /**
     * 付款事由
     */
    @SerializedName("payReason")
    public String payReason;

    /**
     * 收款账户
     */
    @SerializedName("payRelaAccount")
    public PayeeListBean payRelaAccount;

    /**
     * 付款金额
     */
    @SerializedName("payTotal")
    public double payTotal;

    /**
     * 项目名
     */
    @SerializedName("projectName")
    public String projectName;

    /**
     * 状态
     */
    @SerializedName("state")
    public int state;

    /**
     * 实体附件
     */
    @SerializedName("entityFile")
    public List<FileBean> entityFile;

    /**
     * 证明附件
     */
    @SerializedName("proveFile")
    public List<FileBean> proveFile;
    /**
     * 创建人id
     */
    @SerializedName("createUserId")
    public String createUserId;
    /**
     * 创建人
     */
    @SerializedName("createUser")
    public String createUser;
    /**
     * 创建日期
     */
    @SerializedName("createTime")
    public String createTime;

    /**
     * 收款单位名称
     */
    @SerializedName("supplierName")
    public String supplierName;
    /**
     * 收款单位类型
     */
    @SerializedName("supplierType")
    public int supplierType;

    /**
     * Uses the same keys for its three amounts as PaymentSupplierBean but keeps them as strings
     * and has no supplier id or name; those sit on the outer bean.
     */
    public static class SupplierVo {
        /**
         * 已付款
         */
        @SerializedName("balanceMoney")
        public String balanceMoney;

        /**
         * 总计(预算成本)
         */
        @SerializedName("costMoney")
        public String costMoney;

        /**
         * 未付款
         */
        @SerializedName("payTotal")
        public String payTotal;

    }

    /**
     * 供应商基本信息
     */
    @SerializedName("supplierVo")
    public SupplierVo supplierVo;


}

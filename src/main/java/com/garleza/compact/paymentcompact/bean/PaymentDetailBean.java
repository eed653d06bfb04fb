package com.garleza.compact.paymentcompact.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FiVoBean;
import com.garleza.model.bean.FileBean;

import java.util.List;

/**
 * Payment detail as returned for display; the amounts are Strings.
 */
public class PaymentDetailBean {


    /**
     * autoGraphImage : 流水章图片地址
     * balanceStateName : 结算状态
     * bankName : 银行名称
     * contractName : 合同名称
     * createTime : 创建时间
     * createUser : 创建人
     * createUserId : 创建人id
     * currentPayTotal : 本次付款额
     * flowInstance : 流程实例
     * payTotal : 已付款
     * receiveAccount : 收款方账号
     * receiveName : 收款方名称
     * remark : 备注
     * sumTotal : 总价
     * state : 流程状态
     * attachList : 附件列表
     */

    @SerializedName("autoGraphImage")
    public String autoGraphImage;

    @SerializedName("balanceStateName")
    public String balanceStateName;

    @SerializedName("contractName")
    public String contractName;

    @SerializedName("createTime")
    public String createTime;

    @SerializedName("createUser")
    public String createUser;

    @SerializedName("createUserId")
    public String createUserId;

    @SerializedName("currentPayTotal")
    public String currentPayTotal;

    /**
     * Workflow instance used to show the approval progress for this payment.
     */
    @SerializedName("flowInstance")
    public FiVoBean flowInstance;

    @SerializedName("payTotal")
    public String payTotal;

    @SerializedName("receiveAccount")
    public String receiveAccount;

    @SerializedName("receiveName")
    public String receiveName;

    @SerializedName("remark")
    public String remark;

    @SerializedName("sumTotal")
    public String sumTotal;

    @SerializedName("state")
    public int state;

    @SerializedName("bankName")
    public String bankName;

    /**
     * Can be null when the response leaves out attachList, so check before iterating.
     */
    @SerializedName("attachList")
    public List<FileBean> attachList;
}

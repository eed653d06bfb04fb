package com.garleza.compact.paymentcompact.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.workflow.bean.CidBean;

import java.util.List;

/**
 * Payment submission body; the flow's cid comes from CidBean.
 */
public class PaymentSubmitBean extends CidBean {

    @SerializedName("contractId")
    public String contractId;//合同id

    @SerializedName("payDay")
    public String payDay;//付款日

    @SerializedName("bankName")
    public String bankName;//开户银行

    @SerializedName("currentPayTotal")
    public String currentPayTotal;//本次付款额

    @SerializedName("balanceState")
    public int balanceState;//结算状态

    @SerializedName("receiveName")
    public String receiveName;//收款方名称

    @SerializedName("receiveAccount")
    public String receiveAccount;//收款方账户

    @SerializedName("remark")
    public String remark;//备注

    /**
     * Typed as Object, so Gson serialises whatever element type the caller puts in.
     */
    @SerializedName("payFileList")
    public List<Object> payFileList;//付款附件集合

    @SerializedName("autographFile")
    public String autographFile;//媒体id
    @SerializedName("menuId")
    public int menuId;//流程id
    @SerializedName("menuName")
    public String menuName;//流程名称
    /**
     * Kept as Object so any node structure can be sent unchanged.
     */
    @SerializedName("nodeList")
    public Object nodeList;//节点列表
    @SerializedName("ruleId")
    public String ruleId;//规则id

}

/*
 * Holds the project-fee bill that queryProjectFeeById returns: header data, the payee account as
 * PayeeListBean, the workflow instance and the fee lines as ChargeInvoiceUploadBean items.
 */
package com.garleza.materials.model.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FiVoBean;
import com.garleza.payee.PayeeListBean;

import java.util.List;

public class FeeBillBean {

    @SerializedName("autoGraphImg")
    public String autoGraphImg;
    @SerializedName("cashApplyVo")
    public CashApplyInfo cashApplyVo;
    /**
     * This is a primitive double, so a missing or null feeSumMoney reads as 0.0.
     */
    @SerializedName("feeSumMoney")
    public double feeSumMoney;
    @SerializedName("flowInstanceVo")
    public FiVoBean flowInstanceVo;
    @SerializedName("projectName")
    public String projectName;
    @SerializedName("receiveAccountVo")
    public PayeeListBean receiveAccountVo;
    @SerializedName("remarks")
    public String remarks;
    /**
     * The list is typed, so Gson builds ChargeInvoiceUploadBean entries instead of maps.
     */
    @SerializedName("projectFeeDetailVoList")
    public List<ChargeInvoiceUploadBean> projectFeeDetailVoList;
    @SerializedName("createUser")
    public String createUser;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("createUserId")
    public String createUserId;
    /**
     * 流程状态
     */
    @SerializedName("state")
    public int state;
    @SerializedName("rootScheduleName")
    public String rootScheduleName;

    /**
     * The class is static, so Gson can build it for cashApplyVo; a missing cashApplyVo key leaves
     * that field null.
     */
    public static class CashApplyInfo {
        @SerializedName("cashApplyId")
        public String cashApplyId;
        @SerializedName("cashApplyTitle")
        public String cashApplyTitle;
    }
}

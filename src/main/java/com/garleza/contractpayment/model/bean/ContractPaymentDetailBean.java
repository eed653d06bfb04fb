/*
 * Carries one contract payment's detail as Gson parses it from the queryFeeContractPayById
 * response, which ContractPaymentDetailPresenter passes to its view. Besides the amounts and payee
 * text, it nests a workflow instance, an attachment list and a signature image bean. Any key
 * missing from the JSON leaves its field null or 0.
 */
package com.garleza.contractpayment.model.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FiVoBean;
import com.garleza.model.bean.FileBean;
import com.garleza.workflow.bean.AutographImgBean;

import java.util.List;

public class ContractPaymentDetailBean {

    @SerializedName("balanceStateName")
    public String balanceStateName;
    @SerializedName("contractName")
    public String contractName;
    @SerializedName("createUserId")
    public String createUserId;
    @SerializedName("createUser")
    public String createUser;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("currentPayTotal")
    public double currentPayTotal;
    @SerializedName("flowInstance")
    public FiVoBean flowInstance;
    @SerializedName("payTotal")
    public double payTotal;
    @SerializedName("receiveAccount")
    public String receiveAccount;
    @SerializedName("receiveName")
    public String receiveName;
    @SerializedName("remark")
    public String remark;
    @SerializedName("state")
    public int state;
    @SerializedName("subBankName")
    public String subBankName;
    @SerializedName("sumTotal")
    public double sumTotal;
    /**
     * This is null rather than empty when the JSON has no attachList key.
     */
    @SerializedName("attachList")
    public List<FileBean> attachList;
    @SerializedName("autoGraphImage")
    public AutographImgBean autoGraphImage;


}

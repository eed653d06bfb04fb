/*
 * One row of a contract's paged payment history, as Gson reads it from queryFeeContractPayList;
 * contractPayId is the key ContractPaymentDetailPresenter queries by.
 */
package com.garleza.contractpayment.model.bean;

import com.google.gson.annotations.SerializedName;

public class ContractPaymentItemBean {

    @SerializedName("contractPayId")
    public String contractPayId;
    @SerializedName("currentPayTotal")
    public double currentPayTotal;
    @SerializedName("payDay")
    public String payDay;
    @SerializedName("state")
    public int state;
    @SerializedName("stateName")
    public String stateName;
}

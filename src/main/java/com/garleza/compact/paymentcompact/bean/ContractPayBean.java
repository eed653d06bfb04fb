/*
 * Gson-mapped record of a payment entry. It carries the payment id, flow state code and state
 * name, payment day and creator, with the current payment amount held as a double rather than a
 * string.
 */
package com.garleza.compact.paymentcompact.bean;

import com.google.gson.annotations.SerializedName;

public class ContractPayBean {


    /**
     * contractPayId : 付款单id
     * state : 流程状态
     * stateName : 状态名称
     * payDay : 付款日
     * currentPayTotal : 本次付款额
     * createUser : 创建人
     */

    @SerializedName("contractPayId")
    public String contractPayId;

    @SerializedName("state")
    public int state;

    @SerializedName("stateName")
    public String stateName;

    @SerializedName("payDay")
    public String payDay;

    @SerializedName("currentPayTotal")
    public double currentPayTotal;

    @SerializedName("createUser")
    public String createUser;
}

/*
 * Gson-mapped body for starting a reimbursement flow, adding a menu, a cash-application id and
 * flow data to the CidBean fields.
 */
package com.garleza.pettycash.model.bean;

import com.garleza.workflow.bean.CidBean;

/**
 * 报销发起
 */
public class ReimFlowBean extends CidBean{

    @com.google.gson.annotations.SerializedName("autoGraphImg")
    public String autoGraphImg;

    @com.google.gson.annotations.SerializedName("menuId")
    public int menuId;

    @com.google.gson.annotations.SerializedName("menuName")
    public String menuName;

    @com.google.gson.annotations.SerializedName("cashApplyId")
    public String cashApplyId;

    /**
     * Typed as String here, while PettyCashSubmitBean declares nodeList as Object.
     */
    @com.google.gson.annotations.SerializedName("nodeList")
    public String nodeList;

    @com.google.gson.annotations.SerializedName("ruleId")
    public String ruleId;

}

/*
 * Gson-mapped request body for submitting a petty-cash application. It adds the application fields
 * to those inherited from CidBean.
 */
package com.garleza.pettycash.model.bean;

import com.garleza.workflow.bean.CidBean;

/**
 * 备用金申请提交
 */

public class PettyCashSubmitBean extends CidBean {
    @com.google.gson.annotations.SerializedName("applyDate")
    public String applyDate;
    @com.google.gson.annotations.SerializedName("applyMoney")
    public String applyMoney;
    @com.google.gson.annotations.SerializedName("applyReason")
    public String applyReason;
    /**
     * Declared as Object, so Gson writes whatever runtime value is assigned, whether a string,
     * list or map. The same holds for cashImg and nodeList.
     */
    @com.google.gson.annotations.SerializedName("autoGraphImg")
    public Object autoGraphImg;
    @com.google.gson.annotations.SerializedName("cashImg")
    public Object cashImg;
    @com.google.gson.annotations.SerializedName("cashTitle")
    public String cashTitle;
    @com.google.gson.annotations.SerializedName("companyId")
    public String companyId;
    /**
     * A primitive int, so it serializes as 0 when not set.
     */
    @com.google.gson.annotations.SerializedName("menuId")
    public int menuId;
    @com.google.gson.annotations.SerializedName("menuName")
    public String menuName;
    @com.google.gson.annotations.SerializedName("nodeList")
    public Object nodeList;
    @com.google.gson.annotations.SerializedName("projectId")
    public String projectId;
    @com.google.gson.annotations.SerializedName("projectName")
    public String projectName;
    @com.google.gson.annotations.SerializedName("receiveAccountId")
    public String receiveAccountId;
    @com.google.gson.annotations.SerializedName("ruleId")
    public String ruleId;
}

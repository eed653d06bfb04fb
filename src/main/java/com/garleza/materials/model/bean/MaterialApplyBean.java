/*
 * Holds the material-fee application that queryCostMaterialById returns, with its lines as
 * MaterialInvoiceUploadBean items, the payee as PayeeListBean and the workflow data under the
 * flowInstance key.
 */
package com.garleza.materials.model.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FiVoBean;
import com.garleza.payee.PayeeListBean;

import java.util.List;

public class MaterialApplyBean {

    @SerializedName("payAccount")
    public PayeeListBean payAccount;
    /**
     * The list is typed, so each line becomes a MaterialInvoiceUploadBean.
     */
    @SerializedName("detailList")
    public List<MaterialInvoiceUploadBean> detailList;
    /**
     * This is a primitive double, so a missing or null materialSumCost reads as 0.0.
     */
    @SerializedName("materialSumCost")
    public double materialSumCost;
    @SerializedName("autoGraphImg")
    public String autoGraphImg;
    /**
     * 流程状态
     */
    @SerializedName("state")
    public int state;
    @SerializedName("cashApplyName")
    public String cashApplyName;
    @SerializedName("remarks")
    public String remarks;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("createUser")
    public String createUser;
    @SerializedName("createUserId")
    public String createUserId;
    @SerializedName("projectName")
    public String projectName;
    /**
     * The JSON key flowInstance fills fiVoBean, as in CostCorrectBean.
     */
    @SerializedName("flowInstance")
    public FiVoBean fiVoBean;
    @SerializedName("rootScheduleName")
    public String rootScheduleName;

}

/*
 * Holds the person-machine fee that queryPersonMachineFeeById returns, with its lines as
 * PersonMachineFeeDetailBean items, the payee as PayeeListBean and the workflow data under the
 * flowInstance key.
 */
package com.garleza.materials.model.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FiVoBean;
import com.garleza.payee.PayeeListBean;

import java.util.List;

public class PersonMachineFeeBean {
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
     * This is a primitive double, so a missing or null sumCost reads as 0.0.
     */
    @SerializedName("sumCost")
    public double sumCost;
    @SerializedName("payAccount")
    public PayeeListBean payAccount;
    @SerializedName("detailList")
    public List<PersonMachineFeeDetailBean> detailList;
    /**
     * The flowInstance key fills fiVoBean.
     */
    @SerializedName("flowInstance")
    public FiVoBean fiVoBean;
    @SerializedName("rootScheduleName")
    public String rootScheduleName;
}

/*
 * Holds one purchase plan as Gson reads it: the creator and creation time, the project, the
 * request address and date, the supply user, a numeric state, the attached workflow instance as a
 * FiVoBean, and the requested items as PurPlanOrderDetailBean entries, the same item type
 * PurMenuFlowBean carries.
 */
package com.garleza.purchase.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FiVoBean;

import java.util.List;

public class PurPlanBean {

    @SerializedName("createTime")
    public String createTime;
    @SerializedName("createUser")
    public String createUser;
    @SerializedName("createUserId")
    public String createUserId;
    @SerializedName("flowInstance")
    public FiVoBean flowInstance;
    @SerializedName("natureTypeName")
    public String natureTypeName;
    @SerializedName("projectName")
    public String projectName;
    @SerializedName("remarks")
    public String remarks;
    @SerializedName("reqAddress")
    public String reqAddress;
    @SerializedName("reqDate")
    public String reqDate;
    @SerializedName("state")
    public int state;
    @SerializedName("supplyUserName")
    public String supplyUserName;
    @SerializedName("detailList")
    public List<PurPlanOrderDetailBean> detailList;

}

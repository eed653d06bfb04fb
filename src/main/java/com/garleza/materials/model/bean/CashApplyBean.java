/*
 * Carries a cash application to and from JSON through Gson, on top of whatever CidBean declares,
 * with each field bound to the exact key in its annotation. Several fields use near-duplicate
 * keys, such as remarks and remark or autoGraphImg and autographUrl. Gson fills each one only from
 * its own key, so a payload that sends "remark" leaves remarks null.
 */
package com.garleza.materials.model.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.workflow.bean.CidBean;

import java.util.List;

/**
 * 现金申请单详情
 */
public class CashApplyBean extends CidBean {

    @SerializedName("feeSumMoney")
    public String feeSumMoney;

    /**
     * This field is typed Object, so Gson keeps whatever JSON arrives: an object becomes a map, an
     * array a list and a number a Double.
     */
    @SerializedName("autoGraphImg")
    public Object autoGraphImg;
    @SerializedName("businessDate")
    public String businessDate;
    @SerializedName("cashApplyId")
    public String cashApplyId;

    /**
     * If menuId is missing, this primitive reads as 0.
     */
    @SerializedName("menuId")
    public int menuId;
    @SerializedName("menuName")
    public String menuName;
    @SerializedName("nodeList")
    public Object nodeList;
    @SerializedName("projectId")
    public String projectId;

    @SerializedName("projectName")
    public String projectName;
    @SerializedName("remarks")
    public String remarks;
    @SerializedName("ruleId")
    public String ruleId;
    @SerializedName("receiveAccountId")
    public String receiveAccountId;
    /**
     * This is a raw List, so element objects deserialize as maps, not beans.
     */
    @SerializedName("projectFeeDetailVoList")
    public List projectFeeDetailVoList;
    @SerializedName("scheduleId")
    public String scheduleId;
    @SerializedName("rootScheduleId")
    public String rootScheduleId;
    @SerializedName("rootScheduleName")
    public String rootScheduleName;

    @SerializedName("approveType")
    public String approveType;
    @SerializedName("autographUrl")
    public Object autographUrl;
    @SerializedName("detailList")
    public List detailList;
    @SerializedName("payeeId")
    public String payeeId;
    @SerializedName("remark")
    public String remark;
    @SerializedName("scheduleName")
    public String scheduleName;
    @SerializedName("selectDate")
    public String selectDate;
    @SerializedName("totalFee")
    public String totalFee;
    /**
     * This list is typed, so Gson builds NodeListUploadBean elements instead of maps.
     */
    @SerializedName("uploadNodes")
    public List<com.garleza.workflow.bean.NodeListUploadBean> uploadNodes;
}

/*
 * Gson-mapped data for one submitted small-expense approval: title, reason, amount, initiator,
 * creation time, rule image, approval flow instance, record items and review state.
 * ApprovePresenter fills it from the submit-info query and hands it to ApproveDetailView.
 */
package com.garleza.smallforecast.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FiVoBean;

import java.util.List;

public class ApproveDetail {
    /***规则图片**/
    @SerializedName("graphImg")
    public String graphImg;
    /**费用金额**/
    @SerializedName("expenseMoney")
    public String expenseMoney;
    /**报销标题**/
    @SerializedName("expenseTitle")
    public String expenseTitle;
    /**发起人ID**/
    @SerializedName("createUserId")
    public String createUserId;
    /**创建时间**/
    @SerializedName("createTime")
    public String createTime;
    /**发起人姓名**/
    @SerializedName("createUserName")
    public String createUserName;
    /**报销事由**/
    @SerializedName("expenseReason")
    public String expenseReason;
    @SerializedName("flowInstance")
    public FiVoBean flowInstance;
    /**
     * The JSON key is "list"; its entries are read into items.
     */
    @SerializedName("list")
    public List<RecordItem> items;
    /**审核状态**/
    @SerializedName("state")
    public int state;
}

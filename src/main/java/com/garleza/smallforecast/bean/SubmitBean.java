/*
 * Request body for submitting a small expense into approval. SubmitPresenter.submit fills it and
 * passes it to uploadFlowRule along with the fields inherited from CidBean.
 */
package com.garleza.smallforecast.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.workflow.bean.CidBean;

public class SubmitBean extends CidBean {
    @SerializedName("graphImg")
    public Object graphImg;
    @SerializedName("menuId")
    public int menuId;
    @SerializedName("expenseReason")
    public String expenseReason;
    @SerializedName("menuName")
    public String menuName;
    /**审核类型id**/
    @SerializedName("ruleId")
    public String ruleId;
    /**审批节点**/
    @SerializedName("nodeList")
    public String nodeList;
    /**报销标题**/
    @SerializedName("expenseTitle")
    public String expenseTitle;
}

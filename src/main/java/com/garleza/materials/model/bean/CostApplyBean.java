/*
 * Holds the fields of a cost application, mapped to JSON keys by Gson on top of CidBean: project,
 * workflow node, amounts, payee and signature. It carries several distinct keys that read alike,
 * such as remarks and remark, or sumCost, applyFee, totalFee and materialSumCost. Gson fills each
 * field only from its exact key.
 */
package com.garleza.materials.model.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.workflow.bean.CidBean;

import java.util.List;

public class CostApplyBean extends CidBean {
    //项目名称
    @SerializedName("projectName")
    public String projectName;

    //项目ID
    @SerializedName("projectId")
    public String projectId;
    //规则ID
    @SerializedName("ruleId")
    public String ruleId;
    //节点受理人
    @SerializedName("nodeList")
    public Object nodeList;
    //业务日期
    @SerializedName("businessDate")
    public String businessDate;
    //节点id
    @SerializedName("scheduleId")
    public String scheduleId;
    /**
     * Unlike scheduleId and the other fields around it, this one has no comment. Like them, it is
     * filled only from its own JSON key.
     */
    @SerializedName("rootScheduleId")
    public String rootScheduleId;

    //Json功能ID
    @SerializedName("menuId")
    public int menuId;
    //功能名称
    @SerializedName("menuName")
    public String menuName;

    /**
     * 申请金额
     */
    @SerializedName("sumCost")
    public String sumCost;

    /**
     * 费用类型
     */
    @SerializedName("costType")
    public int costType;
    /**
     * 合计总额
     */
    @SerializedName("materialSumCost")
    public String materialSumCost;

    /**
     * 摘要
     */
    @SerializedName("remarks")
    public String remarks;

    /**
     * Typed Object, so this keeps any JSON shape. When written back, Gson serializes it by its
     * runtime type.
     */
    @SerializedName("autoGraphImg")
    public Object autoGraphImg;


    /**
     * 收款人ID
     */
    @SerializedName("receiveAccountId")
    public String receiveAccountId;

    /**
     * 编号
     */
    @SerializedName("cashApplyId")
    public String cashApplyId;

    /**
     * This is a raw List, so detail objects deserialize as maps.
     */
    @SerializedName("detailList")
    public List detailList;

    @SerializedName("rootScheduleName")
    public String rootScheduleName;

    /**
     * Amounts are Strings, so a JSON number 12.50 arrives as the text "12.50" with no rounding.
     */
    @SerializedName("applyFee")
    public String applyFee;
    @SerializedName("approveType")
    public String approveType;
    @SerializedName("autographUrl")
    public Object autographUrl;
    /**
     * payType is a primitive int like costType, so a missing key reads as 0 and can't be told
     * apart from a real 0.
     */
    @SerializedName("payType")
    public int payType;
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
    @SerializedName("uploadNodes")
    public List<com.garleza.workflow.bean.NodeListUploadBean> uploadNodes;
}

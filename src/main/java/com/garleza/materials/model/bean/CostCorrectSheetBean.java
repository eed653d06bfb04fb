/*
 * Holds a cost-correction sheet as JSON fields for Gson, extending CidBean, with material,
 * machine-shift, mechanic and general pricing flattened into one shape. Most amounts are Strings,
 * but fromSource and menuId are Integer and materialSumCost and materialNumber are Double. Those
 * four can be null: a missing key leaves null, and by default Gson leaves nulls out when it
 * serializes. Unboxing any of them while it is null throws NullPointerException.
 */
package com.garleza.materials.model.bean;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import com.garleza.workflow.bean.CidBean;

/**
 * The fields fall into four groups: the budget target (project and schedule nodes), the material
 * detail, the machine and mechanic shift prices, and the correction itself with its reason, totals
 * and approval data.
 */
public class CostCorrectSheetBean extends CidBean {

    /**
     * 费用预算的名称
     */
    @SerializedName("projectName")
    public String projectName;
    /**
     * 项目ID
     */
    @SerializedName("projectId")
    public String projectId;
    /**
     * 费用预算的所属的根节点id
     */
    @SerializedName("rootScheduleId")
    public String rootScheduleId;
    /**
     * 规则id
     */
    @SerializedName("ruleId")
    public String ruleId;
    //供应商
    @SerializedName("supplierId")
    public String supplierId;
    //供应商名称
    @SerializedName("supplierName")
    public String supplierName;
    //材料类型
    @SerializedName("materialType")
    public String materialType;
    //使用情况
    @SerializedName("useRemark")
    public String useRemark;
    //施工图号 / 编号
    @SerializedName("materialNorm")
    public String materialNorm;
    //更正原因内容
    @SerializedName("correctReason")
    public String correctReason;
    //费用的编号
    @SerializedName("costCode")
    public String costCode;
    //费用id
    @SerializedName("costId")
    public String costId;
    //更正总额
    @SerializedName("estimateMoney")
    public String estimateMoney;
    //其他费用
    @SerializedName("otherFee")
    public String otherFee;
    //总台班
    @SerializedName("generalNumber")
    public String generalNumber;
    //综合单价
    @SerializedName("generalPrice")
    public String generalPrice;
    //综合价格
    @SerializedName("generalSumCost")
    public String generalSumCost;
    /**
     * 单据的原始来源
     */
    @SerializedName("fromSource")
    public Integer fromSource;
    /**
     * 节点的唯一id
     */
    @SerializedName("scheduleId")
    public String scheduleId;
    /**
     * 台班
     */
    @SerializedName("machineNumber")
    public String machineNumber;
    /**
     * 台班总价
     */
    @SerializedName("machineSumCost")
    public String machineSumCost;
    /**
     * 来源页
     */
    @SerializedName("menuId")
    public Integer menuId;
    /**
     * 节点受理人
     */
    @SerializedName("nodeList")
    public String nodeList;
    /**
     * 机械费综合单价
     */
    @SerializedName("mechanicPrice")
    public String mechanicPrice;
    /**
     * 机械费台班
     */
    @SerializedName("mechanicNumber")
    public String mechanicNumber;
    /**
     * 机械综合单价
     */
    @SerializedName("machinePrice")
    public String machinePrice;
    /**
     * 材料单价
     */
    @SerializedName("materialPrice")
    public String materialPrice;
    /**
     * 费用节点名称
     */
    @SerializedName("rootScheduleName")
    public String rootScheduleName;
    /**
     * 机械费用总价
     */
    @SerializedName("mechanicSumCost")
    public String mechanicSumCost;
    /**
     * 台班名称
     */
    @SerializedName("machineName")
    public String machineName;
    /**
     * 材料费合计
     */
    @SerializedName("materialSumCost")
    public Double materialSumCost;
    /**
     * 其他金额 /合计
     */
    @SerializedName("sumCost")
    public String sumCost;
    /**
     * 材料数量
     */
    @SerializedName("materialNumber")
    public Double materialNumber;
    /**
     * 材料单位
     */
    @SerializedName("materialUnit")
    public String materialUnit;
    /**
     * 材料名称
     */
    @SerializedName("materialName")
    public String materialName;

    /**
     * approveNodes and approveNodesJson are plain Strings, so the server must send text at these
     * keys. A JSON object here makes Gson fail instead of parsing it.
     */
    @SerializedName("approveNodes")
    public String approveNodes;
    @SerializedName("approveNodesJson")
    public String approveNodesJson;
    @SerializedName("approveType")
    public String approveType;
    /**
     * bizType, correctType and costType are primitive ints, so missing keys read as 0.
     */
    @SerializedName("bizType")
    public int bizType;
    @SerializedName("correctType")
    public int correctType;
    @SerializedName("costType")
    public int costType;
    @SerializedName("feeTotal")
    public String feeTotal;
    @SerializedName("formCode")
    public String formCode;
    /**
     * id, costId and recordId are separate keys, each filled on its own.
     */
    @SerializedName("id")
    public String id;
    /**
     * otherMoney sits beside otherFee and sumCost as a distinct key, and Gson fills it only from
     * "otherMoney".
     */
    @SerializedName("otherMoney")
    public String otherMoney;
    @SerializedName("recordId")
    public String recordId;
    @SerializedName("scheduleName")
    public String scheduleName;
    /**
     * Kept as text, so a value of 7.5 arrives as "7.5".
     */
    @SerializedName("totalWorkTime")
    public String totalWorkTime;
    @SerializedName("useName")
    public String useName;
}

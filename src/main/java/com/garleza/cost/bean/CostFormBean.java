/*
 * Models a labor-day cost form as Gson reads it from JSON. Each public field is bound to the key
 * named in its annotation, and the nested classes carry the per-entry details and the signature
 * image. Two sets of keys sit side by side in the same class. One set includes generalNumber,
 * mechanicSumCost and personnelCostDetailList, and the other includes generalCount, technicalTotal
 * and detailList. A given response fills only the fields whose keys it contains and leaves the
 * rest null or zero. Money, counts and dates are kept as strings, so any sum must be parsed first.
 */
package com.garleza.cost.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FileBean;

import java.util.List;

/**
 * 工日费用
 */

public class CostFormBean {
    @SerializedName("stateName")
    public String stateName;
    @SerializedName("costCode")
    public String costCode;
    @SerializedName("generalNumber")
    public String generalNumber;
    @SerializedName("generalSumCost")
    public String generalSumCost;
    @SerializedName("mechanicNumber")
    public String mechanicNumber;
    @SerializedName("mechanicSumCost")
    public String mechanicSumCost;
    @SerializedName("sumCost")
    public String sumCost;
    @SerializedName("autoGraph")
    public AutoGraph autoGraph;
    @SerializedName("personnelCostDetailList")
    public List<PersonnelCostDetail> personnelCostDetailList;

    //general  普工  ,mechnic  机工
    @SerializedName("generalPrice")
    public String generalPrice;
    /**
     * The price fields are text as sent. Nothing in this class multiplies a price by its count or
     * checks it against generalSumCost or mechanicSumCost.
     */
    @SerializedName("mechanicPrice")
    public String mechanicPrice;
    @SerializedName("businessDate") //业务日期
    public String businessDate;
    @SerializedName("supplierId") //供应商id
    public String supplierId;
    @SerializedName("supplierName") //供应商名称
    public String supplierName;
    @SerializedName("useRemark") //用途
    public String useRemark;
    @SerializedName("projectName") //工程名称
    public String projectName;
    @SerializedName("projectId") //项目ID
    public String projectId;
    @SerializedName("otherFee") //其他费用
    public String otherFee;
    @SerializedName("rootScheduleName") //任务所属文件夹名称
    public String rootScheduleName;
    @SerializedName("rootScheduleId") //任务所属文件夹id
    public String rootScheduleId;
    @SerializedName("scheduleId") // 任务ID
    public String scheduleId;
    @SerializedName("workSheetUrl") // 清单地址
    public String workSheetUrl;
    @SerializedName("sendFlag") // 发送标记
    public int sendFlag;
    @SerializedName("estimateMoney") //估算的费用
    public String estimateMoney;

    /**
     * workType and workMode also default to 0 when absent. workTypeName is read from its own key
     * and is not derived from workType here.
     */
    @SerializedName("workType") //工日类型
    public int workType;
    @SerializedName("workMode") //工日模式
    public int workMode;
    @SerializedName("workTypeName")//工天类型名称
    public String workTypeName;

    /**
     * The same type backs both personnelCostDetailList and detailList. Its three FileBean lists
     * (costAttachList, fileBeanList and fileList) and its remarks and remark fields are each bound
     * to their own key, so none is copied into another.
     */
    public static class PersonnelCostDetail {
        @SerializedName("costAttachList")
        public List<FileBean> costAttachList;
        @SerializedName("schedulingName")
        public String schedulingName;
        @SerializedName("workNumber")
        public String workNumber;
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("remarks")
        public String remarks;
    

        @SerializedName("count")
        public String count;
        @SerializedName("fileBeanList")
        public List<com.garleza.model.bean.FileBean> fileBeanList;
        @SerializedName("fileList")
        public List<com.garleza.model.bean.FileBean> fileList;
        @SerializedName("remark")
        public String remark;
        @SerializedName("title")
        public String title;
}

    /**
     * The two URL keys are independent. If the autoGraph object is absent the field is null, so it
     * must be checked before fileUrl or imgUrl is read.
     */
    public static class AutoGraph {
        @SerializedName("fileUrl")
        public String fileUrl;
    

        @SerializedName("imgUrl")
        public String imgUrl;
}

    /**
     * This list reads the detailList key, so it and personnelCostDetailList are filled
     * independently, even though they share an element type.
     */
    @SerializedName("detailList")
    public List<CostFormBean.PersonnelCostDetail> detailList;
    @SerializedName("feeTotal")
    public String feeTotal;
    @SerializedName("formCode")
    public String formCode;
    @SerializedName("generalCount")
    public String generalCount;
    @SerializedName("generalTotal")
    public String generalTotal;
    @SerializedName("listItemName")
    public String listItemName;
    @SerializedName("otherMoney")
    public String otherMoney;
    @SerializedName("remark")
    public String remark;
    @SerializedName("scheduleName")
    public String scheduleName;
    @SerializedName("technicalCount")
    public String technicalCount;
    @SerializedName("technicalPrice")
    public String technicalPrice;
    @SerializedName("technicalTotal")
    public String technicalTotal;
    @SerializedName("totalWorkTime")
    public String totalWorkTime;
    @SerializedName("useName")
    public String useName;
    /**
     * useType is an int that defaults to 0 when missing, unlike useName, which stays null.
     */
    @SerializedName("useType")
    public int useType;
}

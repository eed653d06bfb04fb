/*
 * Models a machine cost form as Gson reads it. Each public field takes the JSON key named in its
 * annotation, with nested classes for the signature and the per-entry details. It mixes keys such
 * as machineNumber, machineWorkMode and mcCostMachineDetailList with keys such as workHours,
 * workMode and detailList. A response fills whichever set it contains and leaves the others null
 * or zero.
 */
package com.garleza.cost.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FileBean;

import java.util.List;

/**
 * 机械费用
 */

public class MachineCostFormBean {

    @SerializedName("machineName") //机械名称
    public String machineName;
    @SerializedName("costCode")
    public String costCode;
    @SerializedName("sumCost")
    public String sumCost;
    @SerializedName("machineSumCost")
    public String machineSumCost;
    @SerializedName("signature")
    public Signature signature;
    @SerializedName("machinePrice")
    public String machinePrice;
    @SerializedName("machineNumber")
    public String machineNumber;
    /**
     * machineWorkMode and workMode are separate keys, and each int stays 0 when its key is
     * missing.
     */
    @SerializedName("machineWorkMode")
    public int machineWorkMode;
    @SerializedName("stateName")
    public String stateName;
    @SerializedName("mcCostMachineDetailList")
    public List<MachineCostDetail> mcCostMachineDetailList;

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
    @SerializedName("workSheetUrl") // 清单地址
    public String workSheetUrl;
    /**
     * sendFlag is 0 when the key is absent, so 0 cannot be told apart from a missing flag.
     */
    @SerializedName("sendFlag") // 发送标记
    public int sendFlag;
    @SerializedName("estimateMoney") //估算的费用
    public String estimateMoney;

    /**
     * The signature image has two independent URL keys. The field is null when the signature
     * object is absent.
     */
    public static class Signature {
        @SerializedName("fileUrl")
        public String fileUrl;
    

        @SerializedName("imgUrl")
        public String imgUrl;
}

    /**
     * costMachineImg and fileList are separate FileBean lists, and remarks and remark are separate
     * strings, each filled only from its own key.
     */
    public static class MachineCostDetail {
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("costMachineImg")
        public List<FileBean> costMachineImg;
        @SerializedName("schedulingName")
        public String schedulingName;
        @SerializedName("workNumber")
        public String workNumber;
        @SerializedName("createTime")
        public String createTime;

    

        @SerializedName("count")
        public String count;
        @SerializedName("fileList")
        public List<com.garleza.model.bean.FileBean> fileList;
        @SerializedName("remark")
        public String remark;
        @SerializedName("title")
        public String title;
}

    /**
     * This list reads the detailList key and is filled independently of mcCostMachineDetailList.
     */
    @SerializedName("detailList")
    public List<MachineCostDetail> detailList;
    /**
     * hourPrice, workHours and totalFee are kept as sent. Nothing here computes totalFee from the
     * other two.
     */
    @SerializedName("hourPrice")
    public String hourPrice;
    @SerializedName("listItemName")
    public String listItemName;
    @SerializedName("otherMoney")
    public String otherMoney;
    @SerializedName("remark")
    public String remark;
    @SerializedName("totalFee")
    public String totalFee;
    @SerializedName("workHours")
    public String workHours;
    @SerializedName("workMode")
    public int workMode;
}

/*
 * Models a machine cost record returned by the server; MachineCostFormPresenter.loadFormData
 * passes it straight to the form view. Gson fills each field from the JSON key in its
 * @SerializedName. Six public fields (scheduleId, rootScheduleName, rootScheduleId, otherFee,
 * useRemark, estimateMoney) are read and written directly, and the private fields are exposed only
 * through getters. Two nested lists hold the scheduling types and the per-entry detail records,
 * and each detail record carries its own images.
 */
package com.garleza.artificial.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MachineCostBean {

    /**
     * costCode : JGL222
     * projectId : XMBM3
     * machineName : 挖掘机
     * supplierName : zxc
     * supplierId : fdsfsafdagasdfasdgfgasdf
     * companySchedulingType : 没有设置
     * schedulingTypeList : [{"schedulingType":"121700240650","schedulingName":"挖掘掉一","workTime":0.3,"workHours":1.5,"microWorkHours":2,"remarks":"没什么就是","estimateMoney":500}]
     * mcCostMachineDetailList : [{"schedulingName":"挖掘掉一","workNumber":0.3,"remarks":"没什么就是","costMachineImg":[{"attachId":"121918330650","path":"androidimage111633410642.jpg"}],"createTime":"2017-06-12 13:38:26"}]
     * machineWorkMode : 121634520650
     * businessDate : 2017-06-07
     * machineSumCost : 5000
     * costMachineId : 1223583948
     * machineNumber : 100
     * machinePrice : 50
     * finishFlag : 1
     */
    @SerializedName("scheduleId")
    public String scheduleId;
    @SerializedName("rootScheduleName")
    public String rootScheduleName;
    @SerializedName("rootScheduleId")
    public String rootScheduleId;
    @SerializedName("otherFee")
    public String otherFee;
    @SerializedName("useRemark")
    public String useRemark;
    @SerializedName("estimateMoney")
    public String estimateMoney;
    /**
     * From costCode on, the fields are private and nothing in the class assigns them, so only
     * deserialization sets them and callers read them through the getters below.
     */
    @SerializedName("costCode")
    private String costCode;
    @SerializedName("projectName")
    private String projectName;
    @SerializedName("projectId")
    private String projectId;
    @SerializedName("machineName")
    private String machineName;
    @SerializedName("supplierName")
    private String supplierName;
    @SerializedName("supplierId")
    private String supplierId;
    @SerializedName("companySchedulingType")
    private String companySchedulingType;
    @SerializedName("machineWorkMode")
    private String machineWorkMode;
    @SerializedName("businessDate")
    private String businessDate;
    /**
     * machineSumCost, machineNumber and machinePrice are kept as strings exactly as received. Any
     * arithmetic on them has to parse them first, and a malformed value only fails at that point.
     */
    @SerializedName("machineSumCost")
    private String machineSumCost;
    @SerializedName("costMachineId")
    private String costMachineId;
    @SerializedName("machineNumber")
    private String machineNumber;
    @SerializedName("machinePrice")
    private String machinePrice;
    /**
     * finishFlag is an int here, whereas MachineCostFormBean stores it as a string. A missing key
     * leaves it at 0, so 0 cannot be told apart from an absent flag.
     */
    @SerializedName("finishFlag")
    private int finishFlag;
    /**
     * Both lists are null, not empty, when their key is absent from the JSON.
     */
    @SerializedName("schedulingTypeList")
    private List<SchedulingTypeListBean> schedulingTypeList;
    /**
     * Detail entries come from the key mcCostMachineDetailList. Each MachineCostDetailBean reads
     * its images from costMachineImg.
     */
    @SerializedName("mcCostMachineDetailList")
    private List<MachineCostDetailBean> mcCostMachineDetailList;

    public String getCostCode() {
        return costCode;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getMachineName() {
        return machineName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getCompanySchedulingType() {
        return companySchedulingType;
    }

    public String getMachineWorkMode() {
        return machineWorkMode;
    }

    public String getBusinessDate() {
        return businessDate;
    }

    public String getMachineSumCost() {
        return machineSumCost;
    }

    public String getCostMachineId() {
        return costMachineId;
    }

    public String getMachineNumber() {
        return machineNumber;
    }

    public String getMachinePrice() {
        return machinePrice;
    }

    public int getFinishFlag() {
        return finishFlag;
    }

    public List<SchedulingTypeListBean> getSchedulingTypeList() {
        return schedulingTypeList;
    }

    public List<MachineCostDetailBean> getMcCostMachineDetailList() {
        return mcCostMachineDetailList;
    }

}

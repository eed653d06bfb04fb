/*
 * Machine cost form that MachineCostFormPresenter.submitForm turns into JSON with GsonUtils and
 * posts. It extends CidBean. Callers fill the private fields through setters and assign the public
 * fields (menuId, estimateMoney, ruleId, nodeList, bizType) directly. There are no getters, so
 * Java code only writes the object and the JSON serializer reads it. Every amount and quantity is
 * a string, so formatting numbers is left to whoever fills the form.
 */
package com.garleza.artificial.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.workflow.bean.CidBean;

import java.util.List;

public class MachineCostFormBean extends CidBean {
    /**
     * menuId : 121046240650
     * menuName : string
     * projectId : 12121016130650
     * projectName : string
     * businessDate : 2017-06-02
     * companyId : string
     * machineName : max
     * machineWorkMode : 1212404808231628181
     * schedulingType : 1213064536080956568
     * schedulingTypeName : string
     * machinePrice : 200.5
     * machineNumber : 2.5
     * machineSumCost : 1000.25
     * companySchedulingType : 1213064536080956568
     * supplierId : string
     * supplierName : string
     * remarks : string
     * costAttachList : [{"attachId":"string","attachName":"string","attachPath":"string"}]
     */
    @SerializedName("menuId")
    public int menuId;//菜单id
    @SerializedName("businessDate")
    private String businessDate;//业务日期
    @SerializedName("companyId")
    private String companyId;//分公司id
    @SerializedName("companySchedulingType")
    private String companySchedulingType;//分公司派单方式
    @SerializedName("machineName")
    private String machineName;//机械名称
    @SerializedName("machinePrice")
    private String machinePrice;//机械单价
    @SerializedName("machineSumCost")
    private String machineSumCost;//总费用
    @SerializedName("machineWorkMode")
    private String machineWorkMode;//机械工作方式
    @SerializedName("menuName")
    private String menuName;//菜单名称
    @SerializedName("projectId")
    private String projectId;//项目id
    @SerializedName("projectName")
    private String projectName;//项目名称
    @SerializedName("remarks")
    private String remarks;//备注
    @SerializedName("schedulingType")
    private String schedulingType;//计费方式
    @SerializedName("schedulingTypeName")
    private String schedulingTypeName;//计费方式名称
    @SerializedName("supplierId")
    private String supplierId;//供应商id
    @SerializedName("supplierName")
    private String supplierName;//供应商名称
    @SerializedName("machineNumber")
    private String machineNumber;//机械数量
    /**
     * finishFlag is a string here, while MachineCostBean reads it as an int. A value copied over
     * from a loaded record therefore has to be converted to text first.
     */
    @SerializedName("finishFlag")
    private String finishFlag;//完工标记
    @SerializedName("costMachineId")
    private String costMachineId;//实次机械费用id
    /**
     * Raw List with no element type. When Gson serializes it, each element is written according to
     * its runtime type.
     */
    @SerializedName("costAttachList")
    private List costAttachList;//上传返回的附件列表
    @SerializedName("workNumber")
    private String workNumber;//工作量
    @SerializedName("estimateMoney")
    public String estimateMoney;//预估费用
    @SerializedName("ruleId")
    public String ruleId;//规则id
    /**
     * nodeList holds a single string, not a collection.
     */
    @SerializedName("nodeList")
    public String nodeList;//节点id
    /**
     * Setters only assign. None of them validates or trims, so empty strings go into the request
     * body as they are.
     */
    public void setMachineNumber(String machineNumber) {
        this.machineNumber = machineNumber;
    }

    public void setFinishFlag(String finishFlag) {
        this.finishFlag = finishFlag;
    }

    public void setCostMachineId(String costMachineId) {
        this.costMachineId = costMachineId;
    }

    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanySchedulingType(String companySchedulingType) {
        this.companySchedulingType = companySchedulingType;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public void setMachinePrice(String machinePrice) {
        this.machinePrice = machinePrice;
    }

    public void setMachineSumCost(String machineSumCost) {
        this.machineSumCost = machineSumCost;
    }

    public void setMachineWorkMode(String machineWorkMode) {
        this.machineWorkMode = machineWorkMode;
    }

    /**
     * menuId is public and also has this setter; both ways write the same field.
     */
    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSchedulingType(String schedulingType) {
        this.schedulingType = schedulingType;
    }

    public void setSchedulingTypeName(String schedulingTypeName) {
        this.schedulingTypeName = schedulingTypeName;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setWorkNumber(String workNumber) {
        this.workNumber = workNumber;
    }

    /**
     * Accepts any list, including null. Whether a null list is written to the JSON depends on how
     * GsonUtils configures Gson.
     */
    public void setCostAttachList(List costAttachList) {
        this.costAttachList = costAttachList;
    }

    /**
     * bizType is declared after the setters and has no setter of its own, so callers assign it
     * directly. Because it is a primitive int, it holds 0 when never set.
     */
    @SerializedName("bizType")
    public int bizType;
}

/*
 * Holds the fields of a labour cost form that the app fills through setters and sends as JSON,
 * with each key fixed by its @SerializedName value. The class declares no getters, so the private
 * fields are read by Gson reflection and not by accessors. The four public fields are assigned
 * directly by callers. Any further state comes from CidBean.
 */
package com.garleza.artificial.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.workflow.bean.CidBean;

import java.util.List;

public class ArtificialFormBean extends CidBean {

    @SerializedName("businessDate")
    private String businessDate;
    @SerializedName("costPersonnelId")
    private String costPersonnelId;
    @SerializedName("projectId")
    private String projectId;
    @SerializedName("projectName")
    private String projectName;
    @SerializedName("remarks")
    private String remarks;
    /**
     * costAttachList is a raw List, so its element type is whatever the caller puts in, and Gson
     * writes each element by its runtime type.
     */
    @SerializedName("costAttachList")
    private List costAttachList;
    @SerializedName("finishFlag")
    private String finishFlag;

    @SerializedName("workType")
    private String workType;
    @SerializedName("workTypeName")
    private String workTypeName;
    @SerializedName("workMode")
    private String workMode;
    @SerializedName("workNumber")
    private String workNumber;
    /**
     * Amounts and counts are kept as String, so the JSON carries them as strings, for example
     * "120.50" and not 120.5.
     */
    @SerializedName("sumCost")
    private String sumCost;

    @SerializedName("generalNumber")
    private String generalNumber;

    @SerializedName("mechanicNumber")
    private String mechanicNumber;

    /**
     * menuId is public and also has a setter, and both routes write the same field.
     */
    @SerializedName("menuId")
    public String menuId;
    @SerializedName("menuName")
    private String menuName;
    @SerializedName("supplierId")
    private String supplierId;
    @SerializedName("supplierName")
    private String supplierName;
    @SerializedName("schedulingType")
    private String schedulingType;
    @SerializedName("schedulingTypeName")
    private String schedulingTypeName;
    @SerializedName("companySchedulingType")
    private String companySchedulingType;

    /**
     * These three fields are public with no setters, so callers assign them directly before
     * serialization.
     */
    @SerializedName("estimateMoney")
    public String estimateMoney;
    @SerializedName("ruleId")
    public String ruleId;
    @SerializedName("nodeList")
    public String nodeList;

    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    public void setCompanySchedulingType(String companySchedulingType) {
        this.companySchedulingType = companySchedulingType;
    }

    public void setCostPersonnelId(String costPersonnelId) {
        this.costPersonnelId = costPersonnelId;
    }

    public void setFinishFlag(String finishFlag) {
        this.finishFlag = finishFlag;
    }

    public void setGeneralNumber(String generalNumber) {
        this.generalNumber = generalNumber;
    }

    public void setMechanicNumber(String mechanicNumber) {
        this.mechanicNumber = mechanicNumber;
    }

    public void setMenuId(String menuId) {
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

    public void setSumCost(String sumCost) {
        this.sumCost = sumCost;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setWorkMode(String workMode) {
        this.workMode = workMode;
    }

    public void setWorkNumber(String workNumber) {
        this.workNumber = workNumber;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    public void setWorkTypeName(String workTypeName) {
        this.workTypeName = workTypeName;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up in the next
     * serialization.
     */
    public void setCostAttachList(List costAttachList) {
        this.costAttachList = costAttachList;
    }
}

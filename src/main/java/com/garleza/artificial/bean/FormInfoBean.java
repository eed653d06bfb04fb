/*
 * Collects the fields of a form sent to the server as JSON, filled only through setters, with keys
 * taken from each @SerializedName. Besides the project, supplier and work fields, it carries the
 * schedule identifiers scheduleId and rootScheduleId and the name rootScheduleName. The fields are
 * private and have no getters, so nothing in the class reads them, and Gson reaches them by
 * reflection.
 */
package com.garleza.artificial.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FormInfoBean {

    @SerializedName("projectId")
    private String projectId;
    @SerializedName("scheduleId")
    private String scheduleId;
    @SerializedName("rootScheduleId")
    private String rootScheduleId;
    @SerializedName("rootScheduleName")
    private String rootScheduleName;
    @SerializedName("supplierId")
    private String supplierId;
    @SerializedName("workType")
    private String workType;
    @SerializedName("workMode")
    private String workMode;
    @SerializedName("workNumber")
    private String workNumber;
    @SerializedName("businessDate")
    private String businessDate;
    @SerializedName("workTypeName")
    private String workTypeName;
    @SerializedName("remarks")
    private String remarks;
    /**
     * A raw List, so the element type is set by whatever the caller passes to setCostAttachList.
     */
    @SerializedName("costAttachList")
    private List costAttachList;
    @SerializedName("menuId")
    private String menuId;
    @SerializedName("menuName")
    private String menuName;
    @SerializedName("schedulingType")
    private String schedulingType;
    @SerializedName("supplierName")
    private String supplierName;
    @SerializedName("projectName")
    private String projectName;

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    /**
     * Keeps the caller's list reference, so edits the caller makes to that list afterwards are
     * included when the form is serialized.
     */
    public void setCostAttachList(List costAttachList) {
        this.costAttachList = costAttachList;
    }

    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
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

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setRootScheduleName(String rootScheduleName) {
        this.rootScheduleName = rootScheduleName;
    }

    public void setRootScheduleId(String rootScheduleId) {
        this.rootScheduleId = rootScheduleId;
    }

    /**
     * setSchedulingTypeName above writes to this field. Declaring it after the methods changes
     * nothing for Java or Gson.
     */
    @SerializedName("schedulingTypeName")
    private String schedulingTypeName;
}

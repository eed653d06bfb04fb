/*
 * Holds schedule details returned by the server and read through getters: project, supplier, work
 * type and mode, a finish flag, the per-person cost detail list and the scheduling type list.
 * FormLoadView and FormSubmitView receive it through onGetFormDataSuccess. With no setters
 * present, Gson fills the private fields by reflection.
 */
package com.garleza.artificial.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ScheduleDetailBean {

    @SerializedName("costPersonnelId")
    private String costPersonnelId;
    @SerializedName("businessDate")
    private String businessDate;
    @SerializedName("projectId")
    private String projectId;
    @SerializedName("projectName")
    private String projectName;
    /**
     * An int here, where the other form beans use String. Gson accepts 1 or "1", throws
     * JsonSyntaxException on a non-numeric string, and leaves 0 when the key is missing.
     */
    @SerializedName("finishFlag")
    private int finishFlag;
    @SerializedName("supplierName")
    private String supplierName;
    @SerializedName("supplierId")
    private String supplierId;
    @SerializedName("companySchedulingType")
    private String companySchedulingType;

    @SerializedName("workTypeName")
    private String workTypeName;
    @SerializedName("workType")
    private String workType;
    @SerializedName("workMode")
    private String workMode;

    /**
     * Per-person rows are typed as MachineCostAttachBean and returned as the same list reference
     * by the getter.
     */
    @SerializedName("personnelCostDetailList")
    private List<MachineCostAttachBean> personnelCostDetailList;

    @SerializedName("schedulingTypeList")
    private List<SchedulingTypeListBean> schedulingTypeList;

    /**
     * rootScheduleName and orderName are public and read directly, since they have no getters.
     */
    @SerializedName("rootScheduleName")
    public String rootScheduleName;

    public List<MachineCostAttachBean> getPersonnelCostDetailList() {
        return personnelCostDetailList;
    }

    public List<SchedulingTypeListBean> getSchedulingTypeList() {
        return schedulingTypeList;
    }

    public String getBusinessDate() {
        return businessDate;
    }

    public String getCompanySchedulingType() {
        return companySchedulingType;
    }

    public String getCostPersonnelId() {
        return costPersonnelId;
    }

    public int getFinishFlag() {
        return finishFlag;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getWorkMode() {
        return workMode;
    }

    public String getWorkType() {
        return workType;
    }

    public String getWorkTypeName() {
        return workTypeName;
    }

    @SerializedName("orderName")
    public String orderName;
}

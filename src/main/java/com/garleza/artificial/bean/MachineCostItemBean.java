/*
 * Plain data holder for one machine cost line. Every field is public and a string, so callers read
 * and write the fields directly, and Gson maps each field to the JSON key named in its
 * @SerializedName.
 */
package com.garleza.artificial.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 功能：机械费用明细
 */
public class MachineCostItemBean {
    /**
     * projectId : ce553d8b9cc3403580286677cf693bca
     * projectName : 项目名称占位
     * rootScheduleName : string
     * supplierName : string
     * machineNumber : 0.2
     * machinePrice : 500.0
     * machineSumCost : 100.0
     * otherFee : 1.0
     * useRemark : string
     * scheduleId : string
     * rootScheduleId : string
     * supplierId : string
     */


    @SerializedName("machineNumber")
    public String machineNumber;
    /**
     * machineSumCost is stored as given, not computed from machineNumber and machinePrice. Keeping
     * the three consistent is up to whoever fills them: the sample pairs 0.2 and 500.0 with 100.0.
     */
    @SerializedName("machinePrice")
    public String machinePrice;
    @SerializedName("machineSumCost")
    public String machineSumCost;
    @SerializedName("otherFee")
    public String otherFee;
    @SerializedName("useRemark")
    public String useRemark;
    @SerializedName("scheduleId")
    public String scheduleId;
    @SerializedName("rootScheduleId")
    public String rootScheduleId;
    @SerializedName("supplierId")
    public String supplierId;
    @SerializedName("rootScheduleName")
    public String rootScheduleName;
    @SerializedName("supplierName")
    public String supplierName;
    @SerializedName("projectId")
    public String projectId;
    @SerializedName("projectName")
    public String projectName;
    /**
     * costMachineId is not in the sample above, so it stays null for payloads that omit it.
     */
    @SerializedName("costMachineId")
    public String costMachineId;
}

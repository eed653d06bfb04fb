/*
 * Payload describing one machine entry. Callers build it through public fields, and it is
 * serialized through the @SerializedName keys. menuId is an int, while every other scalar is a
 * string. That includes workNumber, even though the sample shows a number for it.
 */
package com.garleza.artificial.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 功能：机械明细信息对象
 */
public class MachineCostSubmitBean {
    /**
     * menuId : string
     * menuName : string
     * projectId : string
     * projectName : string
     * supplierName : string
     * supplierId : string
     * businessDate : string
     * machineWorkMode : string
     * schedulingType : string
     * schedulingTypeName : string
     * workNumber : 0
     * machineName : string
     * remarks : string
     * costAttachList : [{"attachId":"string","attachName":"string","attachPath":"string"}]
     */

    @SerializedName("menuName")
    public String menuName;
    @SerializedName("menuId")
    public int menuId;
    @SerializedName("projectId")
    public String projectId;
    @SerializedName("projectName")
    public String projectName;
    @SerializedName("supplierName")
    public String supplierName;
    @SerializedName("supplierId")
    public String supplierId;
    @SerializedName("businessDate")
    public String businessDate;
    @SerializedName("machineWorkMode")
    public String machineWorkMode;
    @SerializedName("schedulingType")
    public String schedulingType;
    @SerializedName("schedulingTypeName")
    public String schedulingTypeName;
    @SerializedName("workNumber")
    public String workNumber;
    @SerializedName("machineName")
    public String machineName;
    @SerializedName("remarks")
    public String remarks;
    /**
     * Raw List, so Gson writes each element by its runtime type. If this object is ever
     * deserialized, JSON objects in the list come back as generic maps rather than typed beans.
     */
    @SerializedName("costAttachList")
    public List costAttachList;
    /**
     * The three schedule fields are not in the sample above and stay null unless a caller sets
     * them.
     */
    @SerializedName("scheduleId")
    public String scheduleId;
    @SerializedName("rootScheduleName")
    public String rootScheduleName;
    @SerializedName("rootScheduleId")
    public String rootScheduleId;

}

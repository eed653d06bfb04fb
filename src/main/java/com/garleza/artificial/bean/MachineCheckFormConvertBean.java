/*
 * Holds a machine cost check form decoded from JSON. It has a header with machine, project and
 * supplier fields, pricing fields (work mode, price, number, other fee and total), attached
 * pictures, and expandable rows of ExpandConvertBean. It is Serializable so it can be passed whole
 * between Android components.
 */
package com.garleza.artificial.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and any field change
 * makes older serialized copies unreadable.
 */
public class MachineCheckFormConvertBean implements Serializable {

    @SerializedName("costMachineId")
    public String costMachineId;
    @SerializedName("businessDate")
    public String businessDate;
    @SerializedName("companyId")
    public String companyId;
    @SerializedName("projectId")
    public String projectId;
    @SerializedName("projectName")
    public String projectName;
    @SerializedName("finishFlag")
    public String finishFlag;
    @SerializedName("machineName")
    public String machineName;
    @SerializedName("remarks")
    public String remarks;
    @SerializedName("useRemark")
    public String useRemark;
    @SerializedName("menuId")
    public String menuId;
    @SerializedName("menuName")
    public String menuName;
    @SerializedName("supplierName")
    public String supplierName;
    @SerializedName("supplierId")
    public String supplierId;
    @SerializedName("schedulingType")
    public String schedulingType;
    @SerializedName("companySchedulingType")
    public String companySchedulingType;
    @SerializedName("signature")
    public Object signature;//电子签名
    @SerializedName("schedulingTypeName")
    public String schedulingTypeName;

    @SerializedName("machineWorkMode")
    public String machineWorkMode;
    @SerializedName("machinePrice")
    public String machinePrice;
    @SerializedName("machineNumber")
    public String machineNumber;
    @SerializedName("otherFee")
    public String otherFee;

    @SerializedName("machineSumCost")
    public String machineSumCost;

    /**
     * A raw List, so Gson decodes JSON objects in it as maps and not as beans.
     */
    @SerializedName("picList")
    public List picList;
    @SerializedName("workNumber")
    public String workNumber;

    @SerializedName("list")
    public List<ExpandConvertBean> list;

}

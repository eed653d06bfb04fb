/*
 * Holds one cost-material record as public fields that Gson reads and writes under the JSON key in
 * each @SerializedName annotation. Because the annotation fixes the key, renaming a field in Java
 * leaves its JSON name unchanged.
 */
package com.garleza.materials.model.bean;

import com.google.gson.annotations.SerializedName;

public class CostMaterialBean {

    @SerializedName("costMaterialId")
    public String costMaterialId;

    @SerializedName("projectId")
    public String projectId;

    @SerializedName("rootScheduleId")
    public String rootScheduleId;

    @SerializedName("scheduleId")
    public String scheduleId;

    @SerializedName("supplierId")
    public String supplierId;

    @SerializedName("projectName")
    public String projectName;

    @SerializedName("rootScheduleName")
    public String rootScheduleName;

    @SerializedName("supplierName")
    public String supplierName;

    @SerializedName("materialName")
    public String materialName;

    @SerializedName("materialUnit")
    public String materialUnit;

    /**
     * Kept as text, unlike the quantity and total, which are doubles, so any arithmetic with the
     * price must parse it first.
     */
    @SerializedName("materialPrice")
    public String materialPrice;

    @SerializedName("materialNumber")
    public double materialNumber;

    @SerializedName("feeTotal")
    public double feeTotal;//合计

    @SerializedName("remarks")
    public String remarks;

    @SerializedName("materialNorm") // 材料规格型号
    public String materialNorm;

    @SerializedName("materialType")
    public String materialType;

}

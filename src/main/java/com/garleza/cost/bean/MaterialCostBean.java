/*
 * Holds one material cost entry parsed by Gson from the annotated keys. All fields are private and
 * exposed through getters only, so values are fixed once parsed.
 */
package com.garleza.cost.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 材料费用
 */

public class MaterialCostBean {

    /**
     * costType is an int and stays 0 when the key is missing.
     */
    @SerializedName("costType")
    private int costType;
    @SerializedName("projectName")
    private String projectName;
    @SerializedName("materialName")
    private String materialName;
    /**
     * The sum, quantity and unit are strings, so materialSumCost must be parsed before any
     * arithmetic.
     */
    @SerializedName("materialSumCost")
    private String materialSumCost;
    @SerializedName("materialNumber")
    private String materialNumber;
    @SerializedName("materialUnit")
    private String materialUnit;
    @SerializedName("supplierName")
    private String supplierName;
    @SerializedName("costMaterialId")
    private String costMaterialId;

    public int getCostType() {
        return costType;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getMaterialName() {
        return materialName;
    }

    public String getMaterialNumber() {
        return materialNumber;
    }

    public String getMaterialUnit() {
        return materialUnit;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getCostMaterialId() {
        return costMaterialId;
    }

    public String getMaterialSumCost() {
        return materialSumCost;
    }
}

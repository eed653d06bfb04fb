/*
 * Holds one labor-day cost list entry parsed by Gson. Most fields are private with getters only,
 * so they cannot be changed after parsing.
 */
package com.garleza.cost.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 工日费用item
 */

public class PersonnelCostItem {

    @SerializedName("costPersonnelId")
    private String costPersonnelId;
    @SerializedName("projectName")
    private String projectName;
    @SerializedName("workMode")
    private int workMode;
    /**
     * personType and sumCost are public and have no getter, so they are accessed directly.
     */
    @SerializedName("personType")
    public int personType;
    /**
     * The general and mechanic headcounts are strings and need parsing before they are added up.
     */
    @SerializedName("generalNumber")
    private String generalNumber;
    @SerializedName("mechanicNumber")
    private String mechanicNumber;
    @SerializedName("supplierName")
    private String supplierName;
    @SerializedName("sumCost")
    public String sumCost;
    @SerializedName("createUserId")
    private String createUserId;
    @SerializedName("assignUserId")
    private String assignUserId;
    /**
     * state and workMode are ints that default to 0 when their key is absent.
     */
    @SerializedName("state")
    private int state;//   费用状态


    public String getCostPersonnelId() {
        return costPersonnelId;
    }

    public String getProjectName() {
        return projectName;
    }

    public int getWorkMode() {
        return workMode;
    }

    public String getMechanicNumber() {
        return mechanicNumber;
    }

    public String getGeneralNumber() {
        return generalNumber;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public int getState() {
        return state;
    }

    public String getAssignUserId() {
        return assignUserId;
    }

    public String getCreateUserId() {
        return createUserId;
    }

}

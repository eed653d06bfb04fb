/*
 * Holds one machine cost entry as Gson reads it from the annotated keys. The private fields have
 * getters only, so callers can read them but cannot change them after parsing.
 */
package com.garleza.cost.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 机械费用
 */

public class MachineCostBean {

    @SerializedName("projectName")
    private String projectName;
    /**
     * personType and machineSumCost are public and have no getter, so they are read and written
     * directly.
     */
    @SerializedName("personType")
    public int personType;
    @SerializedName("machineName")
    private String machineName;
    @SerializedName("machineSumCost")
    public String machineSumCost;
    @SerializedName("machineWorkMode")
    private int machineWorkMode;
    @SerializedName("machineNumber")
    private String machineNumber;
    @SerializedName("supplierName")
    private String supplierName;
    /**
     * state, machineWorkMode and personType are ints that stay 0 when their key is missing, so 0
     * also means the key was absent.
     */
    @SerializedName("state")
    private int state;
    @SerializedName("costMachineId")
    private String costMachineId;
    @SerializedName("assignUserId")
    private String assignUserId;
    @SerializedName("createUserId")
    private String createUserId;

    public String getProjectName() {
        return projectName;
    }


    public int getMachineWorkMode() {
        return machineWorkMode;
    }

    public String getMachineName() {
        return machineName;
    }

    public String getMachineNumber() {
        return machineNumber;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public int getState() {
        return state;
    }

    public String getCostMachineId() {
        return costMachineId;
    }

    public String getAssignUserId() {
        return assignUserId;
    }

    public String getCreateUserId() {
        return createUserId;
    }

}

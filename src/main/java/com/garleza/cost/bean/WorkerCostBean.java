/*
 * Holds one cost list entry that Gson fills from the annotated keys and that code can also fill
 * through the setters. Most fields are private, while personType and sumCost are public and have
 * no accessors.
 */
package com.garleza.cost.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 工天费用 / 全部费用
 */

public class WorkerCostBean {

    @SerializedName("title")
    private String title;
    /**
     * The JSON key is "State" with a capital S. Gson matches keys case-sensitively, so a lowercase
     * "state" key leaves this field at 0.
     */
    @SerializedName("State")
    private int state;
    /**
     * mode is text here, while other beans in this package keep their work modes as ints.
     */
    @SerializedName("mode")
    private String mode;
    @SerializedName("workersAndNum")
    private String workersAndNum;
    @SerializedName("supplierName")
    private String supplierName;
    /**
     * costType has a setter but no getter, so outside code can write it but cannot read it back.
     */
    @SerializedName("costType")
    private int costType;
    @SerializedName("nextUseId")
    private String nextUseId;//下一步操作人id
    @SerializedName("personType")
    public int personType;
    @SerializedName("sumCost")
    public String sumCost;
    @SerializedName("createUserId")
    private String createUserId;
    @SerializedName("assignUserId")
    private String assignUserId;
    /**
     * flag, like state and costType, stays 0 when its key is missing.
     */
    @SerializedName("flag")
    private int flag;

    public void setCostType(int costType) {
        this.costType = costType;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getWorkersAndNum() {
        return workersAndNum;
    }

    public void setWorkersAndNum(String workersAndNum) {
        this.workersAndNum = workersAndNum;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getNextUseId() {
        return nextUseId;
    }

    public void setNextUseId(String nextUseId) {
        this.nextUseId = nextUseId;
    }

    public String getAssignUserId() {
        return assignUserId;
    }

    public void setAssignUserId(String assignUserId) {
        this.assignUserId = assignUserId;
    }


    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

}

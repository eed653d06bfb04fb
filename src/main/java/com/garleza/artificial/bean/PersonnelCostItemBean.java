/*
 * Public-field body for a personnel cost entry, which PersonnelCostSubmitPresenter.submitForm
 * serializes into the JSON request. It holds two rate groups, general and mechanic, each with a
 * number, a price and a sum. It also holds other fees plus schedule and supplier references, all
 * as strings.
 */
package com.garleza.artificial.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 功能：人工费用明细对象
 */
public class PersonnelCostItemBean {
    /**
     * projectId : ce553d8b9cc3403580286677cf693bca
     * projectName : 项目名称占位
     * rootScheduleName : string
     * supplierName : string
     * generalNumber : 10.0
     * generalPrice : 200.0
     * generalSumCost : 2000.0
     * mechanicNumber : 0.2
     * mechanicPrice : 500.0
     * mechanicSumCost : 100.0
     * otherFee : 1000.0
     * useRemark : string
     * scheduleId : string
     * rootScheduleId : string
     * supplierId : string
     */
    @SerializedName("projectId")
    public String projectId;
    @SerializedName("projectName")
    public String projectName;

    @SerializedName("generalNumber")
    public String generalNumber;
    @SerializedName("generalPrice")
    public String generalPrice;
    /**
     * Sums are stored, not derived: nothing here multiplies number by price. A caller who changes
     * generalNumber or generalPrice must update generalSumCost too; in the sample, 10.0 × 200.0
     * gives 2000.0.
     */
    @SerializedName("generalSumCost")
    public String generalSumCost;
    @SerializedName("mechanicNumber")
    public String mechanicNumber;
    @SerializedName("mechanicPrice")
    public String mechanicPrice;
    @SerializedName("mechanicSumCost")
    public String mechanicSumCost;
    /**
     * otherFee and otherMoney are separate keys, so both are sent whenever both are set.
     */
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
    @SerializedName("costPersonnelId")
    public String costPersonnelId;

    /**
     * id, otherMoney and scheduleName are not in the sample above and stay null unless set.
     */
    @SerializedName("id")
    public String id;
    @SerializedName("otherMoney")
    public String otherMoney;
    @SerializedName("scheduleName")
    public String scheduleName;
}

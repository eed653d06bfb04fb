/*
 * Gson model of a cost report: four paged lists, one per cost kind, plus a block of totals.
 */
package com.garleza.projectcost.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.PagedResult;

/**
 * 成本详情
 */
public class CostReport {

    //机械成本
    @SerializedName("machineCostVo")
    public PagedResult<MachineCost> machineCost;

    //材料成本
    @SerializedName("matrialCostVo")
    public PagedResult<MaterialCost> materialCost;

    //费用成本
    @SerializedName("feeCostVo")
    public PagedResult<FeeCost> feeCost;

    //人员成本
    @SerializedName("personCostVo")
    public PagedResult<PersonnelCost> personCost;

    /**
     * Totals block whose fields are boxed Double, so any value absent from the JSON stays null
     * rather than 0.
     */
    @SerializedName("fourCostFeeVo")
    public FourCostFee fourCostFee;

    public static class FourCostFee {
        /**
         * The JSON key is spelled generalNumbber, so correcting the annotation's spelling would
         * stop this field from being filled.
         */
        @SerializedName("generalNumbber")
        public Double generalNumber;
        //机械投入
        @SerializedName("mechanicNumber")
        public Double mechanicNumber;
        //其他费用
        @SerializedName("otherFee")
        public Double otherFee;
        //成本金额
        @SerializedName("costAmount")
        public Double costAmount;
    }
}

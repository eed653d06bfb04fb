/*
 * Detail of one schedule item as Gson reads it, with almost every value kept as a string,
 * including duration, total quantity and warnLinePercent. Fees sit in the nested addFeeVo object,
 * which stays null when the JSON has no addFeeVo key.
 */
package com.garleza.schedule.bean;

import com.google.gson.annotations.SerializedName;

public class ScheduleDetailBean {
    @SerializedName("projectName")
    public String projectName;
    @SerializedName("planBeginDate")
    public String planBeginDate;
    @SerializedName("planEndDate")
    public String planEndDate;
    @SerializedName("planTimeLimit")
    public String planTimeLimit;
    @SerializedName("sumQuantity")
    public String sumQuantity;
    @SerializedName("quantityUnit")
    public String quantityUnit;
    @SerializedName("projectId")
    public String projectId;
    /**
     * projectType and leaf are the only ints in this type.
     */
    @SerializedName("projectType")
    public int projectType;
    /**
     * The JSON key isLeaf is mapped onto the field leaf.
     */
    @SerializedName("isLeaf")
    public int leaf;
    @SerializedName("addFeeVo")
    public AddFeeVo addFeeVo;
    @SerializedName("scheduleId")
    public String scheduleId;
    @SerializedName("upScheduleId")
    public String upScheduleId;
    @SerializedName("warnLinePercent")
    public String warnLinePercent;

    /**
     * Contract and target fee figures, each a string, as sent under addFeeVo; unlike
     * ScheduleCostDetailBean it has no actual-fee fields.
     */
    public static class AddFeeVo {
        @SerializedName("contractMachineFee")
        public String contractMachineFee;
        @SerializedName("contractFee")
        public String contractFee;
        @SerializedName("contractPrice")
        public String contractPrice;
        @SerializedName("contractMaterialFee")
        public String contractMaterialFee;
        @SerializedName("contractNo")
        public String contractNo;
        @SerializedName("contractPersonFee")
        public String contractPersonFee;

        @SerializedName("targetPersonFee")
        public String targetPersonFee;
        @SerializedName("targetMachineFee")
        public String targetMachineFee;
        @SerializedName("targetPrice")
        public String targetPrice;
        @SerializedName("targetMaterialFee")
        public String targetMaterialFee;
        @SerializedName("targetFee")
        public String targetFee;
    }
}

/*
 * Builds a whole-package material prediction: project, schedule-node and workflow header fields,
 * plus one DetailListBean per material line. Gson writes each annotated field under its key, and
 * by default it leaves out fields that are null. Amounts stay Strings, so the text set here is
 * sent unchanged.
 */
package com.garleza.materials.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 整包预估申请
 */
public class PredictionUploadBean implements Serializable {
    /**
     * The fixed id keeps Java-serialized instances compatible across builds while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -5673506662349459682L;
    /**
     * 项目ID
     */
    @SerializedName("projectId")
    public String projectId;
    /**
     * 规则ID
     */
    @SerializedName("ruleId")
    public String ruleId;
    /**
     * 节点受理人
     */
    @SerializedName("nodeList")
    public String nodeList;
    /**
     * 业务日期
     */
    @SerializedName("businessDate")
    public String businessDate;
    /**
     * 项目名称
     */
    @SerializedName("projectName")
    public String projectName;
    /**
     * 节点id
     */
    @SerializedName("scheduleId")
    public String scheduleId;

    /**
     * Like rootScheduleName, this is written only under its own key and is separate from
     * scheduleId.
     */
    @SerializedName("rootScheduleId")
    public String rootScheduleId;

    @SerializedName("rootScheduleName")
    public String rootScheduleName;

    //Json功能ID
    @SerializedName("menuId")
    public int menuId;
    //功能名称
    @SerializedName("menuName")
    public String menuName;

    /**
     * 申请金额
     */
    @SerializedName("materialSumCost")
    public String materialSumCost;

    /**
     * 费用类型
     */
    @SerializedName("costType")
    public int costType;

    /**
     * 摘要
     */
    @SerializedName("remarks")
    public String remarks;

    /**
     * Typed Object, so when serialized it takes its runtime type: a String goes out as a JSON
     * string and a map as a JSON object.
     */
    @SerializedName("autoGraphImg")
    public Object autoGraphImg;

    /**
     * The list is typed, so Gson reads and writes DetailListBean objects here.
     */
    @SerializedName("detailList")
    public List<DetailListBean> detailList;

    /**
     * 收款人ID
     */
    @SerializedName("receiveAccountId")
    public String receiveAccountId;

    /**
     * 编号
     */
    @SerializedName("cashApplyId")
    public String cashApplyId;

    /**
     * The class is static, so Gson and Java serialization can handle it without an outer instance.
     * Its image lists are raw, so their elements are serialized by runtime type and deserialized
     * as maps.
     */
    public static class DetailListBean implements Serializable {
        /**
         * 供应商ID
         */
        @SerializedName("supplierId")
        public String supplierId;
        /**
         * 材料单类型
         */
        @SerializedName("materialType")
        public String materialType;
        /**
         * 材料名称
         */
        @SerializedName("materialName")
        public String materialName;
        /**
         * 材料预估单价
         */
        @SerializedName("materialPrice")
        public String materialPrice;
        /**
         * 材料规格
         */
        @SerializedName("materialNorm")
        public String materialNorm;
        /**
         * 材料数量
         */
        @SerializedName("materialNumber")
        public String materialNumber;
        /**
         * 材料单位
         */
        @SerializedName("materialUnit")
        public String materialUnit;
        /**
         * 材料单发票
         */
        @SerializedName("materialBillImg")
        public List materialBillImg;
        /**
         * 材料单凭据
         */
        @SerializedName("materialPracticalImg")
        public List materialPracticalImg;
        /**
         * 发票张数
         */
        @SerializedName("billCount")
        public int billCount;
        /**
         * 发票号码
         */
        @SerializedName("invoiceCode")
        public String invoiceCode;
        /**
         * 供应商名称
         */
        @SerializedName("supplierName")
        public String supplierName;
        /**
         * 发票类型
         */
        @SerializedName("invoiceType")
        public int invoiceType;
        /**
         * 发票金额
         */
        @SerializedName("feeTotal")
        public String feeTotal;

        /**
         * This field has no annotation, but Gson still reads and writes it under the key
         * "supplierUser" unless the Gson instance sets a naming policy or an exclusion.
         */
        public String supplierUser;
    }
}

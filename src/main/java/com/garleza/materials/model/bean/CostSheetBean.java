/*
 * Holds a cost sheet for Gson: header fields for the project, schedule node and cost, plus one
 * nested MaterialDetailInfo under detailVo. Here the images inside detailVo are typed
 * List<FileBean>, so Gson builds FileBean objects for them. autoGraphImg is a plain String, so a
 * JSON object at that key fails to parse.
 */
package com.garleza.materials.model.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FileBean;

import java.util.List;

public class CostSheetBean {


    //项目ID
    @SerializedName("projectId")
    public String projectId;


    //节点id
    @SerializedName("scheduleId")
    public String scheduleId;


    //业务日期
    @SerializedName("businessDate")
    public String businessDate;

    /**
     * costMaterialId and costId, declared at the end of the class, are separate keys filled
     * independently.
     */
    @SerializedName("costMaterialId")
    public String costMaterialId;
    @SerializedName("projectName")
    public String projectName;
    @SerializedName("remarks")
    public String remarks;
    @SerializedName("costType")
    public int costType;
    @SerializedName("costCode")
    public String costCode;
    @SerializedName("autoGraphImg")
    public String autoGraphImg;
    @SerializedName("supplierId")
    public String supplierId;
    /**
     * detailVo is a single object, not a list. A missing key leaves it null, so check it before
     * reading material fields.
     */
    @SerializedName("detailVo")
    public MaterialDetailInfo detailVo;
    /**
     * sendFlag is a primitive int like costType, so a missing key reads as 0.
     */
    @SerializedName("sendFlag")
    public int sendFlag;
    @SerializedName("workSheetUrl")
    public String workSheetUrl;

    @SerializedName("rootScheduleName")
    public String rootScheduleName;

    @SerializedName("rootScheduleId")
    public String rootScheduleId;

    /**
     * The class is static, so Gson can create it without an enclosing CostSheetBean.
     */
    public static class MaterialDetailInfo{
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
         * 供应商名称
         */
        @SerializedName("supplierName")
        public String supplierName;
        /**
         * 发票金额
         */
        @SerializedName("feeTotal")
        public String feeTotal;
        /**
         * 材料单类型
         */
        @SerializedName("materialType")
        public String materialType;
        /**
         * 材料单类型名称
         */
        @SerializedName("materialTypeName")
        public String materialTypeName;
        /**
         * 材料单发票
         */
        @SerializedName("materialBillImg")
        public List<FileBean> materialBillImg;
        /**
         * 材料单凭据
         */
        @SerializedName("materialPracticalImg")
        public List<FileBean> materialPracticalImg;
    }

    /**
     * Though it comes after the nested class, costId is an ordinary top-level field of
     * CostSheetBean.
     */
    @SerializedName("costId")
    public String costId;
}

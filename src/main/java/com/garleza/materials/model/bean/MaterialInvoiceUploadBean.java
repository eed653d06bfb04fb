/*
 * Describes one material invoice line for Gson; MaterialApplyBean keeps a list of these under
 * detailList, and Serializable lets an instance pass through Java serialization. Amount, price and
 * quantity are Strings, so server values keep their exact text. billCount and invoiceType are ints
 * and read as 0 when absent. The two image fields are Object, so JSON arrays come back as lists of
 * maps rather than FileBean objects, unlike in MaterialFeeDetailBean.
 */
package com.garleza.materials.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 材料费发票项目费用上传实体
 */
public class MaterialInvoiceUploadBean implements Serializable {
    /**
     * The fixed id keeps Java-serialized instances compatible across builds while the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = -1505877923594488930L;
    /**
     * 费用材料详情id
     */
    @SerializedName("costMaterialDetailId")
    public String costMaterialDetailId;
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
     * 发票金额
     */
    @SerializedName("feeTotal")
    public String feeTotal;
    /**
     * 发票类型
     */
    @SerializedName("invoiceType")
    public int invoiceType;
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
     * 供应商ID
     */
    @SerializedName("supplierId")
    public String supplierId;
    /**
     * 供应商名称
     */
    @SerializedName("supplierName")
    public String supplierName;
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
    public Object materialBillImg;
    /**
     * 材料单凭据
     */
    @SerializedName("materialPracticalImg")
    public Object materialPracticalImg;
    /**
     * 材料费用名称
     */
    @SerializedName("materialTitle")
    public String materialTitle;
}

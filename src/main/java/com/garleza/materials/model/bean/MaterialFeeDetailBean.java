/*
 * Holds one invoice entry that queryCostExpensePayById returns, with bill and practical images
 * typed as FileBean lists.
 */
package com.garleza.materials.model.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FileBean;

import java.util.List;

/**
 * 获取材料费申请单单详情发票列表
 */
public class MaterialFeeDetailBean {

    /**
     * billCount and invoiceType are primitive ints, so missing keys read as 0.
     */
    @SerializedName("billCount")
    public int billCount;
    @SerializedName("invoiceCode")
    public String invoiceCode;
    @SerializedName("invoiceType")
    public int invoiceType;
    @SerializedName("feeTotal")
    public String feeTotal;
    @SerializedName("materialName")
    public String materialName;
    @SerializedName("materialTypeName")
    public String materialTypeName;
    @SerializedName("supplierName")
    public String supplierName;
    @SerializedName("materialBillImg")
    public List<FileBean> materialBillImg;
    @SerializedName("materialPracticalImg")
    public List<FileBean> materialPracticalImg;
}

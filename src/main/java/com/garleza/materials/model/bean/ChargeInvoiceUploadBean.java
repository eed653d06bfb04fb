/*
 * Holds one fee line of a project-fee bill; FeeBillBean keeps a list of these under
 * projectFeeDetailVoList. Serializable lets an instance pass through Java serialization.
 */
package com.garleza.materials.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 收费发票项目费用上传文件列表
 */
public class ChargeInvoiceUploadBean implements Serializable {
    /**
     * The fixed id keeps instances that were serialized earlier readable after a recompile, as
     * long as the fields stay compatible.
     */
    private static final long serialVersionUID = -973772153774305560L;
    @SerializedName("billCount")
    public int billCount;
    @SerializedName("detailRemarks")
    public String detailRemarks;
    @SerializedName("invoiceCode")
    public String invoiceCode;
    @SerializedName("invoiceType")
    public int invoiceType;
    @SerializedName("feeType")
    public String feeType;
    @SerializedName("feeName")
    public String feeName;
    @SerializedName("feeTotal")
    public String feeTotal;
    @SerializedName("projectFeeDetailId")
    public String projectFeeDetailId;
    @SerializedName("feeTypeName")
    public String feeTypeName;
    /**
     * These are typed Object, so JSON arrays arrive as lists of maps, not as FileBean objects as
     * in ProjectFeeDetailBean.
     */
    @SerializedName("practicalAttachList")
    public Object practicalAttachList;
    @SerializedName("tickAttachList")
    public Object tickAttachList;

}

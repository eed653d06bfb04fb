/*
 * Holds one project-fee invoice entry that queryProjectFeeDetailById returns, with attachments
 * typed as FileBean lists. billCount and invoiceType read as 0 when absent.
 */
package com.garleza.materials.model.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FileBean;

import java.util.List;

public class ProjectFeeDetailBean {


    @SerializedName("billCount")
    public int billCount;
    @SerializedName("invoiceCode")
    public String invoiceCode;
    @SerializedName("invoiceType")
    public int invoiceType;
    @SerializedName("feeName")
    public String feeName;
    @SerializedName("feeTotal")
    public String feeTotal;
    @SerializedName("feeTypeName")
    public String feeTypeName;
    @SerializedName("practicalAttachList")
    public List<FileBean> practicalAttachList;
    @SerializedName("tickAttachList")
    public List<FileBean> tickAttachList;
}

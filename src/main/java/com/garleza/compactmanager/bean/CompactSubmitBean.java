package com.garleza.compactmanager.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//添加请求bean
public class CompactSubmitBean {

    //项目id
    @SerializedName("projectId")
    public String projectId;
    //合同内容
    @SerializedName("purchaseContractTitle")
    public String purchaseContractTitle;
    //合同大类
    @SerializedName("purchaseContractType")
    public String purchaseContractType;
    //业务接洽联系人
    @SerializedName("purchaseContractContactor")
    public String purchaseContractContactor;
    //联系方式
    @SerializedName("contactNumber")
    public String contactNumber;
    //审批人
    @SerializedName("approvalUser")
    public String approvalUser;
    // 审批人id
    @SerializedName("approvalUserId")
    public String approvalUserId;
    //合同说明
    @SerializedName("contractDescription")
    public String contractDescription;
    //图片
    @SerializedName("imageList")
    public List imageList;
}

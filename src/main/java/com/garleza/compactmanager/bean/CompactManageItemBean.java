/*
 * One operation record of a contract, as listed in CompactDetailBean.detailList: when it happened,
 * who performed it, its description, and its type as both a code and a name.
 */
package com.garleza.compactmanager.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FileBean;

import java.util.List;

/**
 * 合同管理的具体bean
 */
public class CompactManageItemBean {

    //创建时间
    @SerializedName("createTime")
    public String createTime;
    //操作人
    @SerializedName("createUser")
    public String createUser;
    //合同操作详情
    @SerializedName("contractDescription")
    public String contractDescription;
    //合同操作类型
    @SerializedName("purchaseContractManageType")
    public int purchaseContractManageType;
    //合同操作类型名称
    @SerializedName("purchaseContractManageTypeName")
    public String purchaseContractManageTypeName;
    /**
     * Images typed as FileBean, unlike the raw imageList in CompactManageBean.
     */
    @SerializedName("imageList")
    public List<FileBean> imageList;
}

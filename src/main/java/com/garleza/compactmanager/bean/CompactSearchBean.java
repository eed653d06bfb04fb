package com.garleza.compactmanager.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 搜索合同界面的搜索请求bean
 */
public class CompactSearchBean {

    //公司id
    @SerializedName("companyId")
    public String companyId;

    //用户id
    @SerializedName("userId")
    public String userId;

    //项目Id
    @SerializedName("projectId")
    public String projectId;

    //合同大类
    @SerializedName("purchaseContractType")
    public String purchaseContractType;
    //查询标题
    @SerializedName("purchaseContractTitle")
    public String purchaseContractTitle;

    //查询类型
    @SerializedName("searchType")
    public String searchType;
}

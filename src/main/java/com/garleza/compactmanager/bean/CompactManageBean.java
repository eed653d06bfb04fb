/*
 * Request body for recording one operation on a contract: the contract id, an int operation type,
 * and a description.
 */
package com.garleza.compactmanager.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CompactManageBean {

    // 合同表主键
    @SerializedName("purchaseContractId")
    public String purchaseContractId;
    //合同操作类型
    @SerializedName("purchaseContractManageType")
    public int purchaseContractManageType;
    //合同操作详情
    @SerializedName("contractDescription")
    public String contractDescription;
    /**
     * A raw List, so Gson serializes each element by its runtime type.
     */
    @SerializedName("imageList")
    public List imageList;
}

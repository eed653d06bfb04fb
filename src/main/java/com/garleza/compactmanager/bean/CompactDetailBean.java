/*
 * Response model for the detail of one purchase contract: the contact person and number, the state
 * as a code and a name, the title, and the creator and approver with their ids. detailList holds
 * the contract's operation records, one CompactManageItemBean each, and each record has its own
 * type, description and images.
 */
package com.garleza.compactmanager.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CompactDetailBean {

    //业务接洽联系人
    @SerializedName("purchaseContractContactor")
    public String purchaseContractContactor;
    //合同状态
    @SerializedName("purchaseContractState")
    public int purchaseContractState;
    //合同状态名称
    @SerializedName("purchaseContractStateName")
    public String purchaseContractStateName;
    //合同内容
    @SerializedName("purchaseContractTitle")
    public String purchaseContractTitle;
    //业务接洽人联系方式
    @SerializedName("contactNumber")
    public String contactNumber;
    //创建人
    @SerializedName("createUser")
    public String createUser;
    //审批人
    @SerializedName("approvalUser")
    public String approvalUser;
    //审批人 id
    @SerializedName("approvalUserId")
    public String approvalUserId;
    // 创建人 id
    @SerializedName("createUserId")
    public String createUserId;

    /**
     * 操作列表
     */
    @SerializedName("detailList")
    public List<CompactManageItemBean> detailList;
}

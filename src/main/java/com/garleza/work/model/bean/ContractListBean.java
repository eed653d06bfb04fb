/*
 * One row of a contract list, decoded by Gson into public fields. The state here is the display
 * text stateName rather than the int state of ContractDetailBean.
 */
package com.garleza.work.model.bean;

import com.google.gson.annotations.SerializedName;

public class ContractListBean {

    @SerializedName("contractId")
    public String contractId;// 合同id
    @SerializedName("contractName")
    public String contractName;// 合同名称
    @SerializedName("createTime")
    public String createTime;// 创建时间
    @SerializedName("createUser")
    public String createUser;// 创建人
    @SerializedName("stateName")
    public String stateName;// 状态
}

/*
 * Gson model of a contract's clearing detail, including the workflow instance and the attached
 * files. Amounts and the creation time stay as strings as received.
 */
package com.garleza.compact.clearcompact.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FiVoBean;
import com.garleza.model.bean.FileBean;

import java.util.List;

public class ClearDetailBean {

    @SerializedName("contractId")
    public String contractId;
    @SerializedName("contractName")
    public String contractName;
    @SerializedName("sumTotal")
    public String sumTotal;
    @SerializedName("difference")
    public String difference;
    @SerializedName("state")
    public int state;
    @SerializedName("settlementMoney")
    public String settlementMoney;
    @SerializedName("settlementDesc")
    public String settlementDesc;
    @SerializedName("createUserId")
    public String createUserId;
    @SerializedName("createUser")
    public String createUser;
    @SerializedName("createTime")
    public String createTime;
    /**
     * Gson leaves this null, like attachList, when the key is missing from the response.
     */
    @SerializedName("flowInstance")
    public FiVoBean flowInstance;
    @SerializedName("attachList")
    public List<FileBean> attachList;
}

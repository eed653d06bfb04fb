/*
 * Read-only contract detail as decoded by Gson into public fields with no accessors. Scalars, an
 * approval-flow FiVoBean, attachment FileBeans and ContractPartyBean counterparties are each taken
 * straight from the matching JSON key.
 */
package com.garleza.work.model.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FiVoBean;
import com.garleza.model.bean.FileBean;

import java.util.List;

public class ContractDetailBean {

    /**
     * attachList : 附件列表
     * contractContent : 合同内容
     * contractDate : 签订日期
     * contractName : 合同名称
     * contractPartyList : 合同相对方集合
     * contractType : 合同类型
     * createTime : 创建时间
     * createUser : 创建人
     * createUserId : 创建人id
     * flowInstance : 审批流信息
     * projectName : 项目名称
     * state : 合同状态
     * sumTotal : 合同总额
     */
    @SerializedName("contractContent")
    public String contractContent;
    @SerializedName("contractDate")
    public String contractDate;
    @SerializedName("contractName")
    public String contractName;
    /**
     * Numeric code kept as an int; a missing key gives 0.
     */
    @SerializedName("contractType")
    public int contractType;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("createUser")
    public String createUser;
    @SerializedName("createUserId")
    public String createUserId;
    @SerializedName("flowInstance")
    public FiVoBean flowInstance;
    @SerializedName("state")
    public int state;
    /**
     * Parsed from a JSON number into a double, and 0.0 when absent. ContractFormBean sends the
     * same key as a String.
     */
    @SerializedName("sumTotal")
    public double sumTotal;
    @SerializedName("projectName")
    public String projectName;
    /**
     * Both lists are null, not empty, when their keys are missing.
     */
    @SerializedName("attachList")
    public List<FileBean> attachList;
    /**
     * Uses the same ContractPartyBean type that ContractFormBean sends in its request.
     */
    @SerializedName("contractPartyList")
    public List<ContractPartyBean> contractPartyList;
}

package com.garleza.work.model.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.workflow.bean.CidBean;

import java.util.List;

/**
 * Contract submit form; it inherits whatever CidBean serializes, in addition to these fields.
 */
public class ContractFormBean extends CidBean {

    /**
     * contractContent : 合同内容
     * contractDate : 签订日期
     * contractName : 合同名称
     * contractType : 合同类型
     * menuId : 审批流标识
     * menuName : 审批流名称
     * nodeList : 主体流程
     * projectId : 项目id
     * projectName : 项目名称
     * ruleId : 审批流id
     * sumTotal : 合同总额
     * contractFileList : 合同附件
     * contractPartyList : 合同相对方
     */
    @SerializedName("contractContent")
    public String contractContent;
    @SerializedName("contractDate")
    public String contractDate;
    @SerializedName("contractName")
    public String contractName;
    @SerializedName("contractType")
    public int contractType;
    @SerializedName("menuId")
    public int menuId;
    @SerializedName("menuName")
    public String menuName;
    /**
     * Object, so Gson keeps whatever JSON shape nodeList has, such as a list of maps.
     */
    @SerializedName("nodeList")
    public Object nodeList;
    @SerializedName("projectId")
    public String projectId;
    @SerializedName("projectName")
    public String projectName;
    @SerializedName("ruleId")
    public String ruleId;
    /**
     * String here, unlike the double in ContractDetailBean, so the entered text is sent as typed.
     */
    @SerializedName("sumTotal")
    public String sumTotal;
    /**
     * Elements are untyped, so Gson decodes them as maps or primitives rather than a bean.
     */
    @SerializedName("contractFileList")
    public List<Object> contractFileList;
    @SerializedName("contractPartyList")
    public List<ContractPartyBean> contractPartyList;
}

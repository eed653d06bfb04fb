/*
 * Read-only Gson model of the audit-permission response from WorkflowApi.getFlowInfo: two int type
 * codes, a list of nodes, a list of rules and a cid string. The condition type is read from the
 * key spelled flowCondtionType, which must match the server's key exactly. There are no setters.
 * The list getters return the deserialized lists themselves, and each is null when its key is
 * absent.
 */
package com.garleza.workflow.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 备注：移动端审核权限查询接口
 */

public class FlowAuditBean {
    /** 当前审核人审核流程审核类型 */
    @SerializedName("flowAuditType")
    private int flowAuditType;
    @SerializedName("flowQueryNode")
    private List<FlowQueryNodeBean> flowQueryNode;
    @SerializedName("flowQueryRule")
    private List<FlowQueryRuleBean> flowQueryRule;
    /** 当前节点审核人流程审核类型 */
    @SerializedName("flowCondtionType")
    private int flowConditionType;
    @SerializedName("cid")
    private String cid;

    public int getFlowAuditType() {
        return flowAuditType;
    }

    public List<FlowQueryNodeBean> getFlowQueryNode() {
        return flowQueryNode;
    }

    public List<FlowQueryRuleBean> getFlowQueryRule() {
        return flowQueryRule;
    }

    public int getFlowConditionType() {
        return flowConditionType;
    }

    public String getCid() {
        return cid;
    }
}

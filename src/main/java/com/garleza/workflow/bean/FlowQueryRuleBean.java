/*
 * Holds one rule from the audit-permission response: an expression string, an id, a number and the
 * nodes that the rule covers. It is Serializable with a fixed serialVersionUID, so the
 * FlowQueryNodeBean entries in its list must be Serializable too, which they are.
 */
package com.garleza.workflow.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 备注：移动端审核权限查询接口
 */
public class FlowQueryRuleBean implements Serializable {
    private static final long serialVersionUID = -7074792301825394249L;
    private List<FlowQueryNodeBean> flowQueryNode = new ArrayList<>();
    @SerializedName("ruleExp")
    private String ruleExp;
    @SerializedName("ruleId")
    private String ruleId;
    @SerializedName("ruleNum")
    private long ruleNum;

    public long getRuleNum() {
        return ruleNum;
    }

    /**
     * Takes a boxed Long and unboxes it into the long field, so passing null throws a
     * NullPointerException.
     */
    public void setRuleNum(Long ruleNum) {
        this.ruleNum = ruleNum;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public String getRuleExp() {
        return ruleExp;
    }

    public void setRuleExp(String ruleExp) {
        this.ruleExp = ruleExp;
    }

    public List<FlowQueryNodeBean> getFlowQueryNode() {
        return flowQueryNode;
    }

    public void setFlowQueryNode(List<FlowQueryNodeBean> flowQueryNode) {
        this.flowQueryNode = flowQueryNode;
    }
}

/*
 * Mirrors one flow instance record received as JSON. It holds the definition and instance ids, a
 * state code with its display name, the next handler, rule fields, creation data and the per-node
 * entries as NodeInstanceListBean objects. Gson fills each field from the key in its annotation,
 * and the accessors read or write the fields without checks. There is no declared constructor, so
 * instances come from the implicit no-argument one, which Gson also uses.
 */
package com.garleza.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FiVoBean implements Serializable {

    /**
     * A fixed id keeps Java serialization of this bean and its node list stable across field
     * edits.
     */
    private static final long serialVersionUID = -6546136054618247794L;
    @SerializedName(value = "createTime")
    private String createTime;
    @SerializedName(value = "createUser")
    private String createUser;
    /**
     * Typed as Object, so Gson stores whatever JSON value arrives: null stays null, a number
     * becomes a Double, a string a String, an object a map and an array a list. Callers must check
     * the runtime type before casting; the same applies to dataTable, ruleExp, ruleOrderNum,
     * ruleType and versionId.
     */
    @SerializedName(value = "dataPkColumn")
    private Object dataPkColumn;
    @SerializedName(value = "dataPkId")
    private String dataPkId;
    @SerializedName(value = "dataTable")
    private Object dataTable;
    /**
     * flowAuditType, flowConditionType, flowState and flowType are primitive ints, so an absent or
     * null key leaves 0, which looks the same as a 0 that was sent.
     */
    @SerializedName(value = "flowAuditType")
    private int flowAuditType;
    @SerializedName(value = "flowConditionType")
    private int flowConditionType;
    @SerializedName(value = "flowDefId")
    private String flowDefId;
    @SerializedName(value = "flowName")
    private String flowName;
    @SerializedName(value = "flowState")
    private int flowState;
    /**
     * Travels beside flowState as a separate field; nothing here keeps the code and its name
     * consistent.
     */
    @SerializedName(value = "flowStateName")
    private String flowStateName;
    @SerializedName(value = "flowType")
    private int flowType;
    @SerializedName(value = "instanceId")
    private String instanceId;
    @SerializedName(value = "menuId")
    private String menuId;
    @SerializedName(value = "nextNodeUserId")
    private String nextNodeUserId;
    @SerializedName(value = "nextNodeUserName")
    private String nextNodeUserName;
    @SerializedName(value = "ruleExp")
    private Object ruleExp;
    @SerializedName(value = "ruleId")
    private String ruleId;
    @SerializedName(value = "ruleOrderNum")
    private Object ruleOrderNum;
    @SerializedName(value = "ruleType")
    private Object ruleType;
    @SerializedName(value = "versionId")
    private Object versionId;
    /**
     * The generic field type lets Gson build NodeInstanceListBean elements; the field stays null,
     * not empty, when the key is missing.
     */
    @SerializedName(value = "nodeInstanceList")
    private List<NodeInstanceListBean> nodeInstanceList;

    public Object getDataPkColumn() {
        return dataPkColumn;
    }

    public void setDataPkColumn(Object dataPkColumn) {
        this.dataPkColumn = dataPkColumn;
    }

    public String getDataPkId() {
        return dataPkId;
    }

    public void setDataPkId(String dataPkId) {
        this.dataPkId = dataPkId;
    }

    public Object getDataTable() {
        return dataTable;
    }

    public void setDataTable(Object dataTable) {
        this.dataTable = dataTable;
    }

    public int getFlowAuditType() {
        return flowAuditType;
    }

    public void setFlowAuditType(int flowAuditType) {
        this.flowAuditType = flowAuditType;
    }

    public int getFlowConditionType() {
        return flowConditionType;
    }

    public void setFlowConditionType(int flowConditionType) {
        this.flowConditionType = flowConditionType;
    }

    public String getFlowDefId() {
        return flowDefId;
    }

    public void setFlowDefId(String flowDefId) {
        this.flowDefId = flowDefId;
    }

    public String getFlowName() {
        return flowName;
    }

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }

    public int getFlowState() {
        return flowState;
    }

    public void setFlowState(int flowState) {
        this.flowState = flowState;
    }

    public String getFlowStateName() {
        return flowStateName;
    }

    public void setFlowStateName(String flowStateName) {
        this.flowStateName = flowStateName;
    }

    public int getFlowType() {
        return flowType;
    }

    public void setFlowType(int flowType) {
        this.flowType = flowType;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getNextNodeUserId() {
        return nextNodeUserId;
    }

    public void setNextNodeUserId(String nextNodeUserId) {
        this.nextNodeUserId = nextNodeUserId;
    }

    public String getNextNodeUserName() {
        return nextNodeUserName;
    }

    public void setNextNodeUserName(String nextNodeUserName) {
        this.nextNodeUserName = nextNodeUserName;
    }

    public Object getRuleExp() {
        return ruleExp;
    }

    public void setRuleExp(Object ruleExp) {
        this.ruleExp = ruleExp;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public Object getRuleOrderNum() {
        return ruleOrderNum;
    }

    public void setRuleOrderNum(Object ruleOrderNum) {
        this.ruleOrderNum = ruleOrderNum;
    }

    public Object getRuleType() {
        return ruleType;
    }

    public void setRuleType(Object ruleType) {
        this.ruleType = ruleType;
    }

    public Object getVersionId() {
        return versionId;
    }

    public void setVersionId(Object versionId) {
        this.versionId = versionId;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this bean.
     */
    public List<NodeInstanceListBean> getNodeInstanceList() {
        return nodeInstanceList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list affect
     * this bean.
     */
    public void setNodeInstanceList(List<NodeInstanceListBean> nodeInstanceList) {
        this.nodeInstanceList = nodeInstanceList;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    /**
     * createTime stays the raw string from JSON; no date parsing happens here.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}

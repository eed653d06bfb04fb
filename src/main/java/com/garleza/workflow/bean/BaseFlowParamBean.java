package com.garleza.workflow.bean;

/**
 * 业务审批参数的基类；审批通用字段由 ApprovalPresenter 填入
 */
public class BaseFlowParamBean extends AuditSubmitBean {
}

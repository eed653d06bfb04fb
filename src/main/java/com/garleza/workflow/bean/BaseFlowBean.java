package com.garleza.workflow.bean;

/**
 * 带审批流程的业务提交数据的基类，cid 由 WorkflowUploadPresenter.uploadFlowRule 填入
 */
public class BaseFlowBean extends CidBean {
}

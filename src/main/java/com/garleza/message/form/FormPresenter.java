/*
 * Loads a form-assistant form and posts the approval for it. loadForm picks the API call by form
 * type and hands the response data, cast to the matching bean, to one of the three FormView
 * callbacks. The view then stores the form's catalog id through setWorkflowId and, for payments,
 * the entered final amount through setNodeId. Both values feed the CatalogBean built when an
 * approval is posted.
 */
package com.garleza.message.form;

import com.garleza.base.observer.BeanSubscriber;
import com.garleza.base.util.NumberUtil;
import com.garleza.message.net.api.ChatApi;
import com.garleza.message.form.bean.CatalogBean;
import com.garleza.message.form.bean.FormBean;
import com.garleza.message.form.bean.PaymentBean;
import com.garleza.message.form.bean.SignetBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.workflow.approval.ApprovalPresenter;
import com.garleza.workflow.api.WorkflowApi;
import com.garleza.workflow.bean.BaseAuditBean;

import java.util.Map;

import rx.Observable;

public class FormPresenter extends ApprovalPresenter<FormContract.FormView> {

    private String workflowId;
    private String nodeId;

    public FormPresenter(boolean isApprovalOperator) {
        super(isApprovalOperator);
    }

    public void loadForm(String flowId, int formType, String nodeInstanceId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("dataPkId", flowId);
        // An empty nodeInstanceId is sent as zero through NumberUtil.zeroIfEmpty.
        params.put("nodeInstanceId", NumberUtil.zeroIfEmpty(nodeInstanceId));

        ChatApi api = createService(ChatApi.class);
        Observable observable = null;
        // Type codes match the view: 20001 and 20005 payment, 20003 seal, anything else general.
        // onSuccess repeats this switch, so each cast meets the bean type its call returned.
        switch (formType){
            case 20001:
            case 20005:
                observable = api.getPaymentForm(params);
                break;
            case 20003:
                observable = api.getSignetForm(params);
                break;
            default:
                observable = api.getGeneralForm(params);
                break;
        }

        subscribe(observable, new BeanSubscriber<ResponseBean, FormContract.FormView>(getView()) {
            @Override
            public void onSuccess(ResponseBean bean) {

                switch (formType){
                    case 20001:
                    case 20005:
                        //请款申请
                        PaymentBean applyForm = (PaymentBean) bean.data;
                        view.initApplyForm(applyForm);
                        break;
                    case 20003:
                        //盖章申请
                        SignetBean signetBean = (SignetBean) bean.data;
                        view.initPrintingForm(signetBean);
                        break;
                    default:
                        //技术审批和通用审批
                        FormBean formBean = (FormBean) bean.data;
                        view.initGeneralForm(formBean);
                        break;
                }
            }
        }, true);
    }

    public void setWorkflowId(String workflowId) {
        this.workflowId = workflowId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    @Override
    public void onApprovalDone(String nodeInstanceId, int auditResult, String auditDesc, String imgPath) {
        CatalogBean bean = new CatalogBean();
        bean.auditDesc = auditDesc;
        bean.auditResult = auditResult;
        bean.auditUserId = UserPrefs.getUserId();
        bean.catalogId = workflowId;
        bean.nodeInstanceId = nodeInstanceId;
        bean.autographImg = imgPath;

        subscribeResult(createService(WorkflowApi.class).postJson(ApiParams.jsonBody(GsonUtils.toJson(bean)), "common/outreach/operator/operatorConfirm"), auditResult);
    }


    @Override
    protected String getOperatorUrl() {
        return "common/outreach/operator/operatorConfirm";
    }

    @Override
    protected BaseAuditBean buildApprovalBean(String nodeInstanceId, int auditResult, String auditDesc, String imgPath) {
        CatalogBean bean = new CatalogBean();
        bean.catalogId = workflowId;
        bean.lastMoney = nodeId;
        return bean;
    }
}

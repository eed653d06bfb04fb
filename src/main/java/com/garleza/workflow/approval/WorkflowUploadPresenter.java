/*
 * Submits a business form together with the approval-flow choices read from an ApproverFlowView:
 * rule id, menu id, cid and the selected node list. The multipart and form-map senders add all
 * four fields, while the JSON sender sets only cid on its bean. On success, each passes the
 * server's string data to the view when the view is a FlowDetailView.
 */
package com.garleza.workflow.approval;

import com.garleza.base.mvp.ActivityView;
import com.garleza.base.mvp.NetErrorView;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.FileUploadPresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.api.WorkflowApi;
import com.garleza.workflow.bean.CidBean;
import com.garleza.workflow.contract.FlowDetailView;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class WorkflowUploadPresenter<V extends NetErrorView> extends FileUploadPresenter<V> {

    @Deprecated
    public void uploadLists(List<String>... files) {
        // Delegates to the base class's uploadStringFiles with true.
        uploadStringFiles(true, files);
    }

    public void uploadFormData(MultipartBody.Builder formBuilder, final ApproverFlowView flowManager, String url, int overrideType) {
        // The caller's builder is changed in place; getApproveType supplies ruleId and
        // getApproveName supplies cid.
        formBuilder.addFormDataPart("ruleId", flowManager.getApproveType());
        formBuilder.addFormDataPart("menuId", String.valueOf(overrideType));
        formBuilder.addFormDataPart("cid", flowManager.getApproveName());
        formBuilder.addFormDataPart("nodeList", GsonUtils.toJson(flowManager.getUploadNodes()));


        subscribe(createService(WorkflowApi.class).uploadFiles(formBuilder.build().parts(), url), new BaseSubscriber<ResponseBean<String>, NetErrorView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<String> response) {
                        if (view instanceof FlowDetailView) {
                            ((FlowDetailView) view).uploadSuccess(response.data);
                        }
                    }
                },
                true);
    }

    public void uploadParams(Map<String, Object> params, final ApproverFlowView flowManager, String url, int overrideType) {
        //流程相关数据
        params.put("ruleId", flowManager.getApproveType());
        // Map.put replaces any value the caller already stored under these four keys.
        params.put("menuId", String.valueOf(overrideType));
        params.put("cid", flowManager.getApproveName());
        // nodeList travels as a JSON string inside the form, not as a nested structure.
        params.put("nodeList", GsonUtils.toJson(flowManager.getUploadNodes()));
        subscribe(createService(WorkflowApi.class).submitFormText(params, url),
                new BaseSubscriber<ResponseBean<String>, NetErrorView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<String> responseBean) {
                        if (view instanceof FlowDetailView) {
                            ((FlowDetailView) view).uploadSuccess(responseBean.data);
                        }
                    }
                },
                true);
    }

    public void uploadFlowRule(CidBean params, ApproverFlowView flowManager, String url) {
        // With a null flowManager, params.cid is sent as the caller set it.
        if (flowManager != null) {
            params.cid = flowManager.getApproveName();
        }
        RequestBody jsonBody = ApiParams.jsonBody(GsonUtils.toJson(params));
        subscribe(createService(WorkflowApi.class).postJsonForString(jsonBody, url),
                new BaseSubscriber<ResponseBean<String>, NetErrorView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<String> stringResponseBean) {
                        if (view instanceof FlowDetailView) {
                            ((FlowDetailView) view).uploadSuccess(stringResponseBean.data);
                        }
                        // Both checks run, so a view that is both a FlowDetailView and an
                        // ActivityView gets the data and then has its finish scheduled.
                        if (view instanceof ActivityView) {
                            scheduleFinishActivity();
                        }
                    }
                }, true);
    }
}

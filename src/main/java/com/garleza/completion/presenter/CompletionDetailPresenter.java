/*
 * Drives the completion record detail screen with three independent completion-service calls: load
 * the record, archive it, and fetch the permission state. Each call wraps a service Observable in
 * a subscriber bound to the current view, and on success it forwards the response to the matching
 * view callback. The load and permission calls use the error-aware subscriber, while archive uses
 * the base subscriber. All three pass true as the final argument to subscribe.
 */
package com.garleza.completion.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.util.ViewUtils;
import com.garleza.completion.CompletionService;
import com.garleza.completion.bean.CompletionRecordDetail;
import com.garleza.completion.bean.CompletionSubmit;
import com.garleza.completion.contract.CompletionDetailContract.CompletionDetailView;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.Map;

/**
 * @描述 竣工管理 记录详情
 */
public class CompletionDetailPresenter extends WorkflowUploadPresenter<CompletionDetailView> {

    /**
     * 获取竣工管理记录详情
     */
    public void loadDetail(String recordId) {
        Map<String, Object> params = ApiParams.baseParams();
        // The record id is added to the common base params under the key completeManageId.
        params.put("completeManageId", recordId);

        subscribe(createService(CompletionService.class).queryProjectCompleteById(params),
                new LoadErrorSubscriber<ResponseBean<CompletionRecordDetail>, CompletionDetailView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<CompletionRecordDetail> response) {
                        // The header data goes to the view first; the detail entries then fill the
                        // list as a single page 1 with a total of -1.
                        view.initCompletionRecordDetailData(response.data);

                        ViewUtils.applyListResult(view, 1, -1, response.data.details);
                    }
                }, true);
    }

    /**
     * 归档完工记录
     */
    public void archiveRecord(String recordId) {
        CompletionSubmit submit = new CompletionSubmit();
        submit.manageId = recordId;
        // Type 4 marks the archive entry, and no attachment list is set, so listAttach stays null
        // in the body.
        submit.detailType = 4;
        // Shares the add-detail endpoint and user identity with attachment submission, and only
        // the body differs.
        subscribe(createService(CompletionService.class)
                        .addProjectCompleteDetail(ApiParams.jsonBody(GsonUtils.toJson(submit)), UserPrefs.getUserIdentity()),
                new BaseSubscriber<ResponseBean, CompletionDetailView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean response) {
                        // On success the view is notified with no data; the response body is not
                        // read.
                        view.archiveSuccess();
                    }
                }, true);
    }

    /**
     * 获取权限
     */
    public void loadPermission(String projectId, String recordId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("projectId", projectId);
        // Unlike the list screen's permission call, this one also sends the record id.
        params.put("completeManageId", recordId);
        subscribe(createService(CompletionService.class).isHavePermission(params),
                new LoadErrorSubscriber<ResponseBean<Integer>, CompletionDetailView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<Integer> response) {
                        // The Integer in data is unboxed into the int that initPermission takes.
                        view.initPermission(response.data);
                    }
                }, true);
    }
}

/*
 * Submits a month summary and also fetches last month's summary for the same screen. The upload
 * builds a multipart body holding the serialized entity, the menu name and the file parts. It
 * sends that body through WorkflowUploadPresenter.uploadFormData, with the approver view given for
 * the workflow step. The query sends the plan month and passes the parsed summary to the view's
 * queryLastWorkMonthPlanFinish.
 */
package com.garleza.jobplacement.workplan.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.jobplacement.api.WorkPlanApi;
import com.garleza.jobplacement.workplan.contract.MonthPlanFinishContract;
import com.garleza.jobplacement.workplan.entity.MonthPlanFinish;
import com.garleza.jobplacement.workplan.entity.MonthWorkPlan;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class MonthPlanPresenter extends WorkflowUploadPresenter<MonthPlanFinishContract.View> {

    /**
     * fileUrls, monthWorkPlan and menu come straight from the caller; only the entity is
     * transformed, into JSON.
     */
    public void uploadMonthPlan(List<String> fileUrls, MonthWorkPlan monthWorkPlan, ApproverFlowView view, String
            menu) {
        MultipartBody.Builder builder = ApiParams.newMultipartBuilder();
        // The whole entity travels as one JSON string in the "entity" part, so every value set on
        // monthWorkPlan goes with it.
        final String json = GsonUtils.toJson(monthWorkPlan);
        builder.addFormDataPart("entity", json);
        builder.addFormDataPart("menuName", menu);
        // One "file" part is added per path, after the entity and menu parts.
        ApiParams.addFileParts(fileUrls, "file", builder);
        // The endpoint path and 2020220 are handed to uploadFormData unchanged; the week upload
        // passes 2020210 instead.
        uploadFormData(builder, view, "workArrange/monthPlan/addMonthPlan",
                2020220);
    }

    /**
     * 查询上月工作总结
     */
    public void loadLastMonthPlanFinish(String planMonth) {
        // Starts from ApiParams.baseParams() and adds only the plan month; no company id is added
        // here.
        Map<String, Object> params = ApiParams.baseParams();
        params.put("planMonth", planMonth);
        subscribe(this.<WorkPlanApi>createService(WorkPlanApi.class).queryLastMonthPlan(params), new BaseSubscriber<ResponseBean<MonthPlanFinish>, MonthPlanFinishContract.View>(getView()) {
            @Override
            public void onSuccess(ResponseBean<MonthPlanFinish> response) {
                // Passes response.data as is, so a null payload reaches the view as null.
                view.queryLastWorkMonthPlanFinish(response.data);
            }
        }, true);
    }
}

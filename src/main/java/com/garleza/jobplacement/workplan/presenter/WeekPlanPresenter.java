/*
 * Submits a week report and fetches last week's summary for the same screen. The upload puts the
 * file parts and the JSON entity into a multipart body and sends it through
 * WorkflowUploadPresenter.uploadFormData, with the approver view given for the workflow step. The
 * query sends the month and week and passes the parsed summary to the view's queryWeekPlanFinish.
 */
package com.garleza.jobplacement.workplan.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.jobplacement.api.WorkPlanApi;
import com.garleza.jobplacement.workplan.contract.WeekPlanFinishContract;
import com.garleza.jobplacement.workplan.entity.WeekPlanFinish;
import com.garleza.jobplacement.workplan.entity.WeekWorkPlan;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class WeekPlanPresenter extends WorkflowUploadPresenter<WeekPlanFinishContract.View> {

    /**
     * Unlike the month upload, this takes no menu name, and no "menuName" part is sent.
     */
    public void uploadWeekPlan(List<String> fileUrls, WeekWorkPlan weekWorkPlan, ApproverFlowView view) {
        MultipartBody.Builder builder = ApiParams.newMultipartBuilder();
        // File parts are added before the entity here, the reverse of the month upload's order.
        ApiParams.addFileParts(fileUrls, "file", builder);
        final String json = GsonUtils.toJson(weekWorkPlan);
        builder.addFormDataPart("entity", json);
        // The endpoint path and 2020210 go to uploadFormData unchanged.
        uploadFormData(builder, view, "workArrange/weekPlan/addWorkWeekPlan",
                2020210);
    }

    /**
     * 查询上周的总结
     *
     * @param currentMonth 月份
     * @param currentWeek  第几周
     */
    public void loadWeekPlanFinish(String currentMonth, String currentWeek) {
        Map<String, Object> params = ApiParams.baseParams();
        // The month and week go under the "workMonth" and "workWeek" keys; both are passed as
        // strings.
        params.put("workMonth", currentMonth);
        params.put("workWeek", currentWeek);
        subscribe(this.<WorkPlanApi>createService(WorkPlanApi.class).queryLastWeekPlan(params),
                new BaseSubscriber<ResponseBean<WeekPlanFinish>, WeekPlanFinishContract.View>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<WeekPlanFinish> response) {
                        // Forwards response.data unchanged, including a null payload.
                        view.queryWeekPlanFinish(response.data);
                    }
                }, true);
    }
}

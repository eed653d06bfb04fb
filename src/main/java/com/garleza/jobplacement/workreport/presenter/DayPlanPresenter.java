/*
 * Sends daily work plans and fetches an earlier plan's content for the day-plan screen. Adding
 * builds a multipart form holding the attachment files, the plan serialized as JSON and a menu
 * name. It then hands that form to the inherited workflow upload together with the approver flow
 * view. Querying posts a work date and passes the decoded plan info straight back to the view.
 */
package com.garleza.jobplacement.workreport.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.jobplacement.api.WorkPlanApi;
import com.garleza.jobplacement.bean.DailyPlanBean;
import com.garleza.jobplacement.workreport.bean.LastDayPlanInfo;
import com.garleza.jobplacement.workreport.view.WorkReportViews;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class DayPlanPresenter extends WorkflowUploadPresenter<WorkReportViews.DayPlanView> {

    /**
     * Form parts go in this order: files, then entity, then menuName. Every file is added under
     * the same part name, file.
     */
    public void addDayPlan(List<String> files, DailyPlanBean dayPlan, ApproverFlowView flowView, String menuName){
        MultipartBody.Builder builder = ApiParams.newMultipartBuilder();
        ApiParams.addFileParts(files, "file", builder);
        builder.addFormDataPart("entity", GsonUtils.toJson(dayPlan));
        builder.addFormDataPart("menuName", menuName);
        uploadFormData(builder,flowView,"workArrange/dayPlan/addDayPlan",2020100);
    }

    /**
     * 按日期查询计划内容
     */
    public void queryPlanContent(String workDate){
        Map<String,Object> params = ApiParams.baseParams();
        params.put("workDate",workDate);
        // response.data reaches queryPlanContentFinish without any check, so the view must cope
        // with a null plan. The trailing true is passed unchanged to the inherited subscribe.
        subscribe(createService(WorkPlanApi.class).queryLastDayPlan(params),
                new BaseSubscriber<ResponseBean<LastDayPlanInfo>, WorkReportViews.DayPlanView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<LastDayPlanInfo> response) {
                        view.queryPlanContentFinish(response.data);
                    }
                },true);
    }
}

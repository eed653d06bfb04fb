/*
 * Loads one plan by id and saves new or edited plans for a TipView. addPlan and updatePlan build
 * the same multipart body: an "entity" part holding the plan as JSON and an optional "warnList"
 * part. They differ only in the endpoint they call. Both convert the id returned by the server to
 * a long and report it through uploadSuccess.
 */
package com.garleza.jobplacement.transact.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.jobplacement.api.WorkPlanApi;
import com.garleza.jobplacement.transact.contract.MyWorkPlanTipContract;
import com.garleza.model.bean.MyWorkPlanBean;
import com.garleza.model.bean.MyWorkPlanWarnBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class MyWorkPlanUploadPresenter extends BasePresenter<MyWorkPlanTipContract.TipView> {


    public MyWorkPlanUploadPresenter() {
    }

    public void loadPlanDetail(long scheduleId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("scheduleId", scheduleId);

        subscribe(createService(WorkPlanApi.class).queryWorkScheduleById(params)
                        , new BaseSubscriber<ResponseBean<MyWorkPlanBean>, MyWorkPlanTipContract.TipView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<MyWorkPlanBean> resultBean) {
                        // The response data is passed on without a check, so a null data reaches
                        // setMyWorkPlanTipDetail as null.
                        view.setMyWorkPlanTipDetail(resultBean.data);
                    }
                }, true);
    }

    public void addPlan(MyWorkPlanBean planBean, List<MyWorkPlanWarnBean> tipList) {
        MultipartBody.Builder builder = ApiParams.newMultipartBuilder();
        builder.addFormDataPart("entity", GsonUtils.toJson(planBean));
        // 提醒信息
        if (tipList != null && tipList.size() > 0) {
            builder.addFormDataPart("warnList", GsonUtils.toJson(tipList));
        }
        // Only the parts of the built body are passed on, because the API method takes a list of
        // parts.
        List<MultipartBody.Part> parts = builder.build().parts();

        subscribe(createService(WorkPlanApi.class).addWorkSchedule(parts)
                , new BaseSubscriber<ResponseBean<String>, MyWorkPlanTipContract.TipView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<String> resultBean) {
                        // Appending "" turns the data into a string before parsing: "42" becomes
                        // 42, while a null or non-numeric value makes Long.parseLong throw
                        // NumberFormatException.
                        view.uploadSuccess(Long.parseLong(resultBean.data + ""));
                    }
                }, true);

    }

    public void updatePlan(MyWorkPlanBean planBean, List<MyWorkPlanWarnBean> tipList) {
        MultipartBody.Builder builder = ApiParams.newMultipartBuilder();
        builder.addFormDataPart("entity", GsonUtils.toJson(planBean));
        // 提醒信息
        if (tipList != null && tipList.size() > 0) {
            builder.addFormDataPart("warnList", GsonUtils.toJson(tipList));
        }
        List<MultipartBody.Part> parts = builder.build().parts();

        subscribe(createService(WorkPlanApi.class).updateWorkSchedule(parts)
                , new BaseSubscriber<ResponseBean<String>, MyWorkPlanTipContract.TipView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<String> resultBean) {
                        // The same id conversion as in addPlan.
                        view.uploadSuccess(Long.parseLong(resultBean.data + ""));
                    }
                }, true);

    }

}

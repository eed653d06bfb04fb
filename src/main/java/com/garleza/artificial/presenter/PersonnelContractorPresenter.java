/*
 * Submits a contractor form and loads the scheduling types for a work mode, building on
 * WorkflowUploadPresenter. submitForm serializes the FormInfoBean to JSON and posts it with the
 * user identity. loadContractors fetches DictItemBean entries from a fixed personnel path and
 * passes them to the view unchanged.
 */
package com.garleza.artificial.presenter;

import com.garleza.artificial.ArtificialApi;
import com.garleza.artificial.bean.DictItemBean;
import com.garleza.artificial.bean.FormInfoBean;
import com.garleza.artificial.contract.ContracterQueryContract;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.SimpleSubscriber;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.List;
import java.util.Map;

/**
 * 功能：承包商信息填写
 */
public class PersonnelContractorPresenter extends WorkflowUploadPresenter<ContracterQueryContract.ContracterQueryView> {
    /**
     * 提交表单
     */
    public void submitForm(FormInfoBean body) {
        // On success the view reports the submit and closes.
        subscribe(createService(ArtificialApi.class).submitContractor(ApiParams.jsonBody(GsonUtils.toJson(body)), UserPrefs.getUserIdentity()),
                new SimpleSubscriber<ResponseBean, ContracterQueryContract.ContracterQueryView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean response) {
                        view.uploadSuccess();
                        // The screen is closed through the view's finishActivity, not through
                        // scheduleFinishActivity as the cost form presenters do.
                        view.finishActivity();
                    }
                }, true);
    }

    /**
     * 加载计费方式列表
     */
    public void loadContractors(String workMode) {
        Map<String, Object> params = ApiParams.baseParams();
        // workMode is a String here, while SchedulingTypePresenter puts an int under the same key.
        params.put("workMode", workMode);
        // Uses the same personnel path that SchedulingTypePresenter picks when isMachine is false.
        // Unlike the other requests here, this subscribe call passes no trailing flag.
        subscribe(createService(ArtificialApi.class).getSchedulingTypes(params, "mc/fourCost/personnel/personnelCost/querySchedulingTypeList"), new BaseSubscriber<ResponseBean<List<DictItemBean>>, ContracterQueryContract.ContracterQueryView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<List<DictItemBean>> response) {
                // response.data is passed on unchanged, so the view receives null if the response
                // carries no data.
                view.queryContracterSuccess(response.data);
            }
        });
    }
}

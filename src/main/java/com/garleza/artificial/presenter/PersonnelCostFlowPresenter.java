/*
 * Fetches a personnel cost record by costPersonnelId for a workflow screen and hands the
 * ScheduleDetailBean to the view. handleFinish is empty, so finishing triggers no refresh.
 */
package com.garleza.artificial.presenter;

import com.garleza.artificial.ArtificialApi;
import com.garleza.artificial.bean.ScheduleDetailBean;
import com.garleza.artificial.contract.FormLoadContract;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.Map;

public class PersonnelCostFlowPresenter extends WorkflowUploadPresenter<FormLoadContract.FormLoadView> {

    public void loadFormData(String costPersonnelId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("costPersonnelId",costPersonnelId);
        // Same getFormData request as PersonnelCostFormPresenter; the two differ only in the view
        // that receives the result.
        subscribe(createService(ArtificialApi.class).getFormData(params), new BaseSubscriber<ResponseBean<ScheduleDetailBean>, FormLoadContract.FormLoadView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<ScheduleDetailBean> response)
            {
                view.onGetFormDataSuccess(response.data);
            }
        }, true);
    }



    public void handleFinish(String refreshUrl, int refreshCode, boolean justFinish) {
        //结果无对应刷新页面
    }
}

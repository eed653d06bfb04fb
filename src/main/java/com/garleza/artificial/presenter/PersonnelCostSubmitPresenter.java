/*
 * Loads the cost form for a costPersonnelId and submits a PersonnelCostItemBean as JSON with the
 * user identity. Both results go to the CostSubmitView: the loaded CostFormBean through
 * queryDataSuccess, and a completed submit through submitFormDataSuccess. Unlike the form
 * presenters, a successful submit here does not schedule the activity to finish.
 */
package com.garleza.artificial.presenter;

import com.garleza.artificial.ArtificialApi;
import com.garleza.artificial.bean.PersonnelCostItemBean;
import com.garleza.artificial.contract.CostSubmitContract;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.SimpleSubscriber;
import com.garleza.cost.bean.CostFormBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 功能：人工费用明细提交(加载，提交等)
 */
public class PersonnelCostSubmitPresenter extends WorkflowUploadPresenter<CostSubmitContract.CostSubmitView> {
    public void loadFormData(String costPersonnelId){
        Map<String, Object> params = ApiParams.baseParams();
        params.put("costPersonnelId",costPersonnelId);
        subscribe(createService(ArtificialApi.class).getCostForm(params), new BaseSubscriber<ResponseBean<CostFormBean>, CostSubmitContract.CostSubmitView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<CostFormBean> response) {
                view.queryDataSuccess(response.data);
            }
        }, true);
    }
    public void submitForm(PersonnelCostItemBean form) {
        // The body is UTF-8 JSON whose keys are PersonnelCostItemBean's @SerializedName names,
        // such as generalSumCost and mechanicPrice.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(form));
        subscribe(createService(ArtificialApi.class).submitCost(body, UserPrefs.getUserIdentity()), new SimpleSubscriber<ResponseBean, CostSubmitContract.CostSubmitView>(getView()) {
            @Override
            public void onSuccess(ResponseBean response) {
                view.submitFormDataSuccess();
            }
        }, true);
    }
}

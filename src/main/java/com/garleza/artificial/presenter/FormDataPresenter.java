/*
 * Presenter for the machine-cost basic data form. It loads an existing record by its costMachineId
 * and submits an edited item. Both calls use ArtificialApi and report back to the
 * ArtificialDataView only on success.
 */
package com.garleza.artificial.presenter;

import com.garleza.artificial.ArtificialApi;
import com.garleza.artificial.bean.MachineCostBean;
import com.garleza.artificial.bean.MachineCostItemBean;
import com.garleza.artificial.contract.ArtificialDataContract;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.SimpleSubscriber;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FormDataPresenter extends WorkflowUploadPresenter<ArtificialDataContract.ArtificialDataView> {

    /**
     * 获取基础资料
     * @param costMachineId
     */
    public void loadQueryData(String costMachineId) {

        // The id is added to the shared base parameters; the same request shape is also used in
        // CostMachinePresenter.loadFormData.
        Map<String, Object> params = ApiParams.baseParams();
        params.put("costMachineId", costMachineId);

        subscribe(createService(ArtificialApi.class).getMachineCostDetail(params),new BaseSubscriber<ResponseBean<MachineCostBean>,
                ArtificialDataContract.ArtificialDataView>(getView()){
            @Override
            public void onSuccess(ResponseBean<MachineCostBean> response) {
                view.queryDataSuccess(response.data);
            }
        },true);
    }

    /**
     * 提交基础资料
     *
     * @param machineCostBean
     */
    public void submitFormData(MachineCostItemBean machineCostBean) {

        // The body is built by hand as UTF-8 JSON, serialized with Gson, and sent with the user
        // identity from UserPrefs.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(machineCostBean));

        subscribe(createService(ArtificialApi.class).submitFormData(body, UserPrefs.getUserIdentity()), new
                SimpleSubscriber<ResponseBean, ArtificialDataContract.ArtificialDataView>(getView())
                {
            @Override
            public void onSuccess(ResponseBean data) {
                // The view is only told that the submit succeeded; the server response is not
                // passed on.
                view.submitFormDataSuccess();
            }
        }, true);
    }

}

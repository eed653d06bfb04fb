/*
 * Loads a machine-cost record by id and hands it to a GenerateFormLoadView for display. After a
 * workflow submit it posts an event so other screens can refresh.
 */
package com.garleza.artificial.presenter;

import com.garleza.artificial.ArtificialApi;
import com.garleza.artificial.bean.MachineCostBean;
import com.garleza.artificial.contract.GenerateFormLoadContract;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.util.EventBusUtil;
import com.garleza.model.bean.ResponseBean;
import com.garleza.cost.event.CostRefreshEvent;
import com.garleza.model.util.ApiParams;
import com.garleza.workflow.approval.WorkflowUploadPresenter;

import java.util.Map;

/**
 * @描述 机械费用详情
 */
public class CostMachinePresenter extends WorkflowUploadPresenter<GenerateFormLoadContract.GenerateFormLoadView> {


    public void loadFormData(String costMachineId) {
        Map<String, Object> params = ApiParams.baseParams();
        // The id goes on top of ApiParams.baseParams, so the shared base fields are sent along
        // with it.
        params.put("costMachineId", costMachineId);

        subscribe(createService(ArtificialApi.class).getMachineCostDetail(params), new BaseSubscriber<ResponseBean<MachineCostBean>, GenerateFormLoadContract.GenerateFormLoadView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<MachineCostBean> response) {
                // Only the payload reaches the view; the ResponseBean wrapper is dropped.
                view.onGetFormDataSuccess(response.data);
            }
        }, true);

    }

    /**
     * Only a successful submit posts a CostRefreshEvent; type and saveId are not used here, and
     * a failed submit posts nothing.
     */
    public void onRefreshEvent(String type, int saveId, boolean isSubmitSuccess) {
        if (isSubmitSuccess) {
            EventBusUtil.post(new CostRefreshEvent());
        }
    }
}

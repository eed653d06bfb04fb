/*
 * Fetches one management regulation by ID and hands it to the detail view. loadDetail copies the
 * base request parameters, adds the ID, and subscribes to the ShareDocApi query. Success data goes
 * to onGetDetailSuccess, and a message failure goes to onGetDetailFail.
 */
package com.garleza.sharedoc.orgrules.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.sharedoc.ShareDocApi;
import com.garleza.sharedoc.orgrules.bean.RegulationDetail;
import com.garleza.sharedoc.orgrules.contract.RegulationDetailContract;

import java.util.Map;

/**
 * 管理规定详情
 */

public class RegulationDetailPresenter extends BasePresenter<RegulationDetailContract.DetailView> {

    public void loadDetail(String regulationId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("regulationId", regulationId);
        subscribe(createService(ShareDocApi.class).queryManagementRegulationById(params), new BaseSubscriber<ResponseBean<RegulationDetail>, RegulationDetailContract.DetailView>(getView()) {

            @Override
            public void onSuccess(ResponseBean<RegulationDetail> data) {
                // Passes data.data to the view as it is, without any check.
                view.onGetDetailSuccess(data.data);
            }

            @Override
            protected void onMessage(String message) {
                super.onMessage(message);
                // The base message handling runs first; only then is the view told that the load
                // failed.
                view.onGetDetailFail();
            }
        });
    }
}

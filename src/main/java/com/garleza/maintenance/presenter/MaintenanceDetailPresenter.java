/*
 * Loads, deletes and checks the existence of one maintenance record. Each sends the base
 * parameters plus maintenanceManageId to its own MaintenanceApi call. Results go to the
 * ExpireDetailContract.View2: the detail bean to initDetail, a successful delete to
 * deleteSuccessful, and a successful check to checkExistSuccess.
 */
package com.garleza.maintenance.presenter;

import android.text.TextUtils;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.maintenance.MaintenanceApi;
import com.garleza.maintenance.bean.MaintenanceDetailBean;
import com.garleza.maintenance.contract.ExpireDetailContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.Map;

public class MaintenanceDetailPresenter extends BasePresenter<ExpireDetailContract.View2> {

    public void loadDetail(String id) {

        Map<String, Object> map = ApiParams.baseParams();
        map.put("maintenanceManageId", id);

        // Only bean.data is handed to the view; no other field of the response is used here.
        subscribe(createService(MaintenanceApi.class).queryDetail(map), new BaseSubscriber<ResponseBean<MaintenanceDetailBean>, ExpireDetailContract.View2>(getView()) {
            @Override
            public void onSuccess(ResponseBean<MaintenanceDetailBean> bean) {
                view.initDetail(bean.data);
            }
        });
    }


    public void delete(String id) {
        Map<String, Object> map = ApiParams.baseParams();
        map.put("maintenanceManageId", id);

        subscribe(createService(MaintenanceApi.class).deleteMaintenance(map), new BaseSubscriber<ResponseBean, ExpireDetailContract.View2>(getView()) {
            @Override
            public void onSuccess(ResponseBean bean) {
                view.deleteSuccessful();
            }
        }, true);
    }

    public void checkExist(String id) {
        Map<String, Object> map = ApiParams.baseParams();
        map.put("maintenanceManageId", id);

        // Unlike the other two calls, this one overrides failure handling so the server's message
        // can be shown before any follow-up.
        subscribe(createService(MaintenanceApi.class).checkExist(map), new BaseSubscriber<ResponseBean, ExpireDetailContract.View2>(getView()) {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                view.checkExistSuccess();
            }

            @Override
            protected void handleFailure(ResponseBean responseBean) {
                // The message is shown for every failed check. The extra alreadyRevocation
                // callback follows only when the code is "0", so any other code stops after the
                // message.
                view.showErrorInfo(responseBean.msg);
                if (TextUtils.equals(responseBean.code, "0")) {//"0" 已被撤销
                    view.alreadyRevocation();
                }
            }
        }, true);
    }
}

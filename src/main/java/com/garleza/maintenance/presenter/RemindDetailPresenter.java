/*
 * Loads or deletes one maintenance reminder, building each request from the base parameters plus
 * maintenanceExpireId. The loaded bean goes to the view's initDetail, and a successful delete goes
 * to deleteSuccessful.
 */
package com.garleza.maintenance.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.BeanSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.maintenance.MaintenanceApi;
import com.garleza.maintenance.bean.RemindDetailBean;
import com.garleza.maintenance.contract.RemindDetailContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.Map;

/**
 * 提醒详情
 */
public class RemindDetailPresenter extends BasePresenter<RemindDetailContract.View2> {

    //获取详情
    public void loadDetail(String id) {

        Map<String, Object> map = ApiParams.baseParams();
        map.put("maintenanceExpireId", id);

        // Loading uses BeanSubscriber, while delete uses BaseSubscriber with the extra true flag,
        // so the two calls are handled by different subscriber types.
        subscribe(createService(MaintenanceApi.class).queryExpireDetail(map), new BeanSubscriber<ResponseBean<RemindDetailBean>, RemindDetailContract.View2>(getView()) {
            @Override
            public void onSuccess(ResponseBean<RemindDetailBean> bean) {
                view.initDetail(bean.data);
            }
        });
    }

    //删除
    public void delete(String id) {

        Map<String, Object> map = ApiParams.baseParams();
        // Keyed by maintenanceExpireId, the same key that loadDetail uses.
        map.put("maintenanceExpireId", id);

        subscribe(createService(MaintenanceApi.class).deleteMaintenanceExpire(map), new BaseSubscriber<ResponseBean, RemindDetailContract.View2>(getView()) {
            @Override
            public void onSuccess(ResponseBean bean) {
                view.deleteSuccessful();
            }
        }, true);

    }
}

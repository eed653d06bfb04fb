/*
 * Fetches the current company's warehouse and project lists, filtered by name when one is given,
 * and hands the whole response object to the query view.
 */
package com.garleza.material.presenter;

import android.text.TextUtils;

import com.garleza.base.observer.BeanSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.material.StockApi;
import com.garleza.material.bean.WarehouseListBean;
import com.garleza.material.contract.QueryContract;
import com.garleza.model.bean.CurrentUser;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.Map;

public class NameSearchPresenter extends BasePresenter<QueryContract.QueryView> {

    public void queryByName(String name) {
        Map<String, Object> map = ApiParams.baseParams();
        map.put("companyId", CurrentUser.getInstance().getCurrentUser().getCompanyId());
        // An empty or null name is left out of the parameters, so the server gets only companyId
        // and the query is not narrowed by name.
        if (!TextUtils.isEmpty(name)) {
            map.put("name", name);
        }
        subscribe(createService(StockApi.class).queryWarehouseList(map), new BeanSubscriber<ResponseBean<WarehouseListBean>, QueryContract.QueryView>(getView()) {

            @Override
            public void onSuccess(ResponseBean<WarehouseListBean> warehouseListBeanResponseBean) {
                // The full WarehouseListBean is passed on, so the view gets both the warehouse and
                // the project lists.
                view.onQuerySuccess(warehouseListBeanResponseBean.data);
            }
        }, true);
    }

}

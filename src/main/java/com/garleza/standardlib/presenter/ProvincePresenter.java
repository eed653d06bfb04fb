/*
 * Loads every province. Only the base parameters go to the all-province endpoint, subscribe runs
 * it with a trailing true, and response.data reaches getProvinceSuccess unchanged.
 */
package com.garleza.standardlib.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.standardlib.BookHouseApi;
import com.garleza.standardlib.bean.ProvinceInfo;
import com.garleza.standardlib.contract.ProvinceContract;

import java.util.List;
import java.util.Map;

public class ProvincePresenter extends BasePresenter<ProvinceContract.ProvinceView> {


    public ProvincePresenter() {
    }

    /**
     * 获取所有省列表
     */
    public void loadProvinces() {
        Map<String, Object> params = ApiParams.baseParams();
        subscribe(createService(BookHouseApi.class).queryAllProvinceList(params),
                new BaseSubscriber<ResponseBean<List<ProvinceInfo>>, ProvinceContract.ProvinceView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<List<ProvinceInfo>> response) {
                        // The list is forwarded without sorting or filtering.
                        view.getProvinceSuccess(response.data);
                    }
                }, true);
    }
}

/*
 * Loads the cities of one province and passes the returned list unchanged to showCities on the
 * view. The caller supplies the province id, and TypeListPresenter in this package loads the list
 * of provinces.
 */
package com.garleza.work.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.work.model.api.WorkApiService;
import com.garleza.work.model.bean.CityBean2;
import com.garleza.work.view2.CityContract.CityView;

import java.util.List;
import java.util.Map;

public class CityPresenter extends BasePresenter<CityView> {

    public void loadCities(String provinceId) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("provinceId", provinceId);
        // Besides the base parameters, provinceId is the only field in the request.
        subscribe(createService(WorkApiService.class).reQueryCityListByProvinceId(params),
                new BaseSubscriber<ResponseBean<List<CityBean2>>, CityView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<List<CityBean2>> response) {
                        view.showCities(response.data);
                    }
                }, true);
    }
}

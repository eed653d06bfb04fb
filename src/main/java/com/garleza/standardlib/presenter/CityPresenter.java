/*
 * Fetches the cities of one province. The province ID is added to the base params, the city-list
 * endpoint runs through subscribe with a trailing true, and the list in response.data goes
 * straight to getCitySuccess.
 */
package com.garleza.standardlib.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.standardlib.BookHouseApi;
import com.garleza.standardlib.bean.CityInfo;
import com.garleza.standardlib.contract.CityContract;

import java.util.List;
import java.util.Map;

public class CityPresenter extends BasePresenter<CityContract.CityView> {


    public CityPresenter() {
    }

    /**
     * 获取所有市列表
     */
    public void loadCities(String provinceId) {
        Map<String, Object> params = ApiParams.baseParams();
        // The province ID is passed as given; nothing here checks it for null or empty.
        params.put("provinceId", provinceId);
        subscribe(createService(BookHouseApi.class).reQueryCityListByProvinceId(params),
                new BaseSubscriber<ResponseBean<List<CityInfo>>, CityContract.CityView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<List<CityInfo>> response) {
                        view.getCitySuccess(response.data);
                    }
                }, true);
    }
}

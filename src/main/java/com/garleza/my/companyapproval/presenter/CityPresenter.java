/*
 * Loads the cities of one province and passes the list to the view; the province id is sent as
 * given, with no check for null or empty.
 */
package com.garleza.my.companyapproval.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.my.MyApi;
import com.garleza.my.companyapproval.bean.RegionInfo;
import com.garleza.my.companyapproval.contract.CityContract;

import java.util.List;
import java.util.Map;

public class CityPresenter extends BasePresenter<CityContract.CityView> {
    public void loadCities(String provinceId) {
        Map<String, Object> param = ApiParams.baseParams();
        param.put("provinceId", provinceId);
        subscribe(createService(MyApi.class).queryCityListByProvinceId(param), new BaseSubscriber<ResponseBean<List<RegionInfo>>, CityContract.CityView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<List<RegionInfo>> response) {
                // Only the data list is forwarded, so the view receives whatever list the server
                // returned, including an empty one.
                view.getCitySuccess(response.data);
            }
        });
    }
}

/*
 * Loads province or city lists for the city view and passes them to its refresh. Each loader uses
 * a registration endpoint when UserPrefs has no user identity and an area endpoint otherwise. With
 * addDefault, each loader puts a blank default entry at the top of the list.
 */
package com.garleza.city.presenter;

import android.text.TextUtils;

import com.garleza.base.observer.LoadErrorSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.city.CityApi;
import com.garleza.city.contract.CityContract;
import com.garleza.city.bean.CityBean;
import com.garleza.city.bean.CityProvinceBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CityPresenter extends BasePresenter<CityContract.CityView> {

    public void loadCityList(final String provinceId, final boolean isCityType, final boolean addDefault) {
        String userIdentity = UserPrefs.getUserIdentity();
        Map<String, Object> params = ApiParams.baseParams();
        params.put("provinceId", provinceId);
        String url;
        // isCityType chooses between the two area endpoints only when an identity is set; without
        // one it has no effect.
        if (TextUtils.isEmpty(userIdentity))
            url = "usercent/user/queRegisterCityListByProvinceId";
        else if (isCityType)
            url = "common/area/queryCityListByProvinceId";
        else
            url = "common/area/reQueryCityListByProvinceId";
        subscribe(createService(CityApi.class).getCities(params, url), new LoadErrorSubscriber<ResponseBean<List<CityBean>>, CityContract.CityView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<List<CityBean>> data) {
                // With addDefault, a null payload becomes a one-slot list so that the default row
                // can still be shown.
                List<CityBean> beans = data.data;
                if (addDefault) {
                    if (beans == null) {
                        beans = new ArrayList<>(1);
                    }
                    // The default city has an empty name and no cityId but keeps provinceId. In
                    // district mode the fragment treats a missing cityId as a result that holds
                    // only the city name.
                    CityBean cityBean = new CityBean();
                    cityBean.cityName = "";
                    cityBean.provinceId = provinceId;
                    // Index 0 keeps the default as the first row.
                    beans.add(0, cityBean);
                }
                view.refresh(beans, false);
            }
        }, true);
    }

    public void loadProvinceList(final boolean addDefault) {
        String userIdentity = UserPrefs.getUserIdentity();
        String url;
        if (TextUtils.isEmpty(userIdentity))
            url = "usercent/user/queryRegisterProvinceList";
        else
            url = "common/area/queryAllProvinceList";
        subscribe(createService(CityApi.class).getProvinces(ApiParams.baseParams(), url), new LoadErrorSubscriber<ResponseBean<List<CityProvinceBean>>, CityContract.CityView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<List<CityProvinceBean>> data) {
                List<CityProvinceBean> beans = data.data;
                if (addDefault) {
                    if (beans == null) {
                        beans = new ArrayList<>(1);
                    }
                    CityProvinceBean provinceBean = new CityProvinceBean();
                    // No provinceId is set, and the fragment reads that as the nationwide choice.
                    provinceBean.provinceName = "";
                    beans.add(0, provinceBean);
                }
                view.refresh(beans, false);
            }
        }, true);
    }

}

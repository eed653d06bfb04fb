/*
 * Loads every province using only the base parameters and gives the list unchanged to
 * showProvinces on the view. CityPresenter then loads the cities of one province by its id.
 */
package com.garleza.work.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.work.model.api.WorkApiService;
import com.garleza.work.model.bean.ProvinceBean;
import com.garleza.work.view2.TypeListContract.TypeListView;

import java.util.List;

public class TypeListPresenter extends BasePresenter<TypeListView> {

    public void loadProvinces() {
        // No filter or page is sent, so the whole province list comes back in one response.
        subscribe(createService(WorkApiService.class).queryAllProvinceList(ApiParams.baseParams()),
                new BaseSubscriber<ResponseBean<List<ProvinceBean>>, TypeListView>(getView()) {

                    @Override
                    public void onSuccess(ResponseBean<List<ProvinceBean>> response) {
                        view.showProvinces(response.data);
                    }
                }, true);
    }
}

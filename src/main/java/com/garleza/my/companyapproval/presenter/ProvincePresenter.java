/*
 * Requests the full province list with only the base parameters and passes the returned list to
 * the view on success.
 */
package com.garleza.my.companyapproval.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.my.MyApi;
import com.garleza.my.companyapproval.bean.ProvinceInfo;
import com.garleza.my.companyapproval.contract.ProvinceContract;

import java.util.List;
import java.util.Map;

public class ProvincePresenter extends BasePresenter<ProvinceContract.ProvinceView> {
    public void loadProvinces() {
        Map<String, Object> param = ApiParams.baseParams();
        // No filter is added, so every call fetches all provinces; the list is forwarded as
        // returned, without sorting or filtering.
        subscribe(createService(MyApi.class).queryAllProvinceList(param), new BaseSubscriber<ResponseBean<List<ProvinceInfo>>, ProvinceContract.ProvinceView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<List<ProvinceInfo>> response) {
                view.getProvinceSuccess(response.data);
            }
        });
    }
}

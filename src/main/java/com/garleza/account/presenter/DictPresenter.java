/*
 * Requests the dictionary entries of one fixed type and passes the returned list to the view's
 * onSuccess callback.
 */
package com.garleza.account.presenter;

import com.garleza.account.model.api.AccountApi;
import com.garleza.account.model.bean.DictBean;
import com.garleza.account.view.DictContract;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.List;
import java.util.Map;

public class DictPresenter extends BasePresenter<DictContract.DictView> {
    public void loadDictList() {
        // Starts from the shared base parameters and adds a constant dictionary type, so every
        // call asks for the same type.
        Map<String, Object> params = ApiParams.baseParams();
        params.put("dictType", "900000");
        // Unlike the other presenters here, subscribe is called without the extra boolean
        // argument.
        subscribe(createService(AccountApi.class).getDictList(params), new BaseSubscriber<ResponseBean<List<DictBean>>, DictContract.DictView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<List<DictBean>> listResponseBean) {
                view.onSuccess(listResponseBean.data);
            }
        });
    }
}

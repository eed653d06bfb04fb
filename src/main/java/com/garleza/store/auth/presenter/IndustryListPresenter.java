/*
 * Loads the industry list through queryIndustryList with the common base parameters. It hands the
 * list from the reply, unchanged, to the view's onIndustriesLoaded callback.
 */
package com.garleza.store.auth.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.store.StoreApi;
import com.garleza.store.auth.bean.StoreQueryIndustryListBean;
import com.garleza.store.auth.contract.IndustryContract;

import java.util.List;
import java.util.Map;

public class IndustryListPresenter extends BasePresenter<IndustryContract.IndustryView>{

    /**
     * No filter or paging parameters are added, so each call requests the list the endpoint
     * returns for the base parameters alone.
     */
    public void loadIndustries(){

        Map<String, Object> params = ApiParams.baseParams();

        subscribe(createService(StoreApi.class).queryIndustryList(params),
                new BaseSubscriber<ResponseBean<List<StoreQueryIndustryListBean>>, IndustryContract.IndustryView>(getView()){
                    @Override
                    public void onSuccess(ResponseBean<List<StoreQueryIndustryListBean>> data) {
                        view.onIndustriesLoaded(data.data);
                    }
                }, true);
    }

}

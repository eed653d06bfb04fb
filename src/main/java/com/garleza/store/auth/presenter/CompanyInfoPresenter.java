/*
 * Loads the submitted company authentication details through getCompanyAuthen with the common base
 * parameters. It passes the CompanyInfoBean2 from the reply to onCompanyInfoLoaded, which
 * StoreCompanyAuthInfoDialog uses to fill its fields.
 */
package com.garleza.store.auth.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.store.StoreApi;
import com.garleza.store.auth.bean.CompanyInfoBean2;
import com.garleza.store.auth.contract.CompanyAuthInfoContract;

import java.util.Map;

public class CompanyInfoPresenter extends BasePresenter<CompanyAuthInfoContract.CompanyAuthInfoView>{

    public void loadCompanyDetail(){
        Map<String, Object> params = ApiParams.baseParams();

        subscribe(createService(StoreApi.class).getCompanyAuthen(params),
                new BaseSubscriber<ResponseBean<CompanyInfoBean2>, CompanyAuthInfoContract.CompanyAuthInfoView>(getView()){
                    @Override
                    public void onSuccess(ResponseBean<CompanyInfoBean2> data) {
                        // The whole data object is handed to the view unchanged; formatting and
                        // masking happen in the view.
                        view.onCompanyInfoLoaded(data.data);
                    }
                },true);
    }
}

/*
 * Fetches the personal and company authentication states in one toRegisterCenter request and
 * passes each to its own view callback. The personal state comes from the checkState field of
 * personRegisterVo. The company state comes from the state field of companyRegisterVo.
 */
package com.garleza.store.auth.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.store.StoreApi;
import com.garleza.store.auth.bean.RegisterInfoBean;
import com.garleza.store.auth.contract.AuthStateContract;

import java.util.Map;

public class AuthStatePresenter extends BasePresenter<AuthStateContract.AuthStateView> {

    public void loadAuthState(){
        // The request carries only the common base parameters.
        Map<String, Object> params = ApiParams.baseParams();

        subscribe(createService(StoreApi.class).toRegisterCenter(params),
                new BaseSubscriber<ResponseBean<RegisterInfoBean>, AuthStateContract.AuthStateView>(getView()){
                    @Override
                    public void onSuccess(ResponseBean<RegisterInfoBean> data) {
                        // The personal state is delivered first, then the company state, both
                        // within the same success callback.
                        view.initPersonalAuthState(data.data.personRegisterVo.checkState);
                        view.initCompanyAuthState(data.data.companyRegisterVo.state);
                    }
                }, true);
    }
}

/*
 * Fetches one company's details by id through the account API and, once the request succeeds,
 * hands the response's data to the view's showCompanyInfo. Loading and error handling are left to
 * the inherited subscribe call and BaseSubscriber.
 */
package com.garleza.account.presenter;

import com.garleza.account.model.api.AccountApi;
import com.garleza.account.model.bean.CompanyInfoBean;
import com.garleza.account.view.CompanyInfoContract;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;

public class CompanyInfoPresenter extends BasePresenter<CompanyInfoContract.CompanyInfoView> {
    public void loadCompanyInfo(String companyId) {
        // The subscriber is built with the view returned by getView() at the moment this method is
        // called.
        subscribe(createService(AccountApi.class).getCompanyInfo(companyId), new BaseSubscriber<ResponseBean<CompanyInfoBean>, CompanyInfoContract.CompanyInfoView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<CompanyInfoBean> response) {
                view.showCompanyInfo(response.data);
            }
        }, true);
    }
}

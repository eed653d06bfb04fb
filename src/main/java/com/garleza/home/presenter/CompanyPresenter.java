/*
 * Loads the user's company list and switches to another company, sending each successful result to
 * the company view. Both requests start from the shared base parameters. The list request uses the
 * stored company and user ids. The switch request uses the chosen company id with the stored
 * account.
 */
package com.garleza.home.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.home.HomeApi;
import com.garleza.home.bean.CompanyBean;
import com.garleza.home.contract.CompanyContract;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.bean.UserInfo;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;

import java.util.List;
import java.util.Map;

public class CompanyPresenter extends BasePresenter<CompanyContract.CompanyView> {

    public void loadCompanies() {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("companyId", UserPrefs.getCompanyId());
        params.put("userId", UserPrefs.getUserId());
        HomeApi api = createService(HomeApi.class);
        subscribe(api.queryMyCompanyList(params), new BaseSubscriber<ResponseBean<List<CompanyBean>>, CompanyContract.CompanyView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<List<CompanyBean>> bean) {
                // bean.data goes to the view as is; no empty-list handling happens here.
                view.showCompanies(bean.data);
            }
        }, true);
    }

    public void loadUserInfo(String companyId) {
        Map<String, Object> params = ApiParams.baseParams();
        // The target company comes from the caller, not from stored preferences.
        params.put("companyId", companyId);
        params.put("userAccount", UserPrefs.getUserAccount());
        HomeApi api = createService(HomeApi.class);
        subscribe(api.changeCompany(params), new BaseSubscriber<ResponseBean<UserInfo>, CompanyContract.CompanyView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<UserInfo> bean) {
                view.showUserInfo(bean.data);
            }
        }, true);
    }
}

/*
 * Loads the current company's details and hands them to the view. The request starts from
 * ApiParams.baseParams(), adds the companyId, and on success passes response.data to
 * initCompanyInfo.
 */
package com.garleza.my.setting.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.my.MyApi;
import com.garleza.my.company.CompanyInfo;
import com.garleza.my.setting.contract.CompanyInfoContract;

import java.util.Map;

/**
 *  公司信息处理
 */
public class CompanyInfoPresenter extends BasePresenter<CompanyInfoContract.CompanyInfoView> {

    /**
     * 获取公司信息
     */
    public void loadCompanyInfo() {
        Map<String, Object> params = ApiParams.baseParams();
        // The companyId value is read from UserPrefs.getCompanyId().
        params.put("companyId", UserPrefs.getCompanyId());

        subscribe(
                createService(MyApi.class).queryCompanyInfo(params),
                new BaseSubscriber<ResponseBean<CompanyInfo>, CompanyInfoContract.CompanyInfoView>
                        (getView()) {
                    @Override
                    public void onSuccess(ResponseBean<CompanyInfo> response) {
                        // response.data is passed on without any check, so the view gets whatever
                        // the server sent, including null.
                        view.initCompanyInfo(response.data);
                    }
                }, true);
    }

}

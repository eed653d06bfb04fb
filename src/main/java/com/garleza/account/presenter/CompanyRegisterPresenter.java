/*
 * Builds a company registration request from the user's phone, verification code and password plus
 * a CompanyInfoBean. It posts the request as JSON to the addCompanyRegister endpoint with version
 * 1.0 and tells the view when the call succeeds; the response body itself is not read.
 */
package com.garleza.account.presenter;

import com.garleza.account.model.bean.CompanyInfoBean;
import com.garleza.account.model.bean.CompanyRegisterBean;
import com.garleza.account.view.RegisterContract;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.network.ApiService;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;

public class CompanyRegisterPresenter extends BasePresenter<RegisterContract.CompanyRegisterView> {
    public void registerCompany(String userPhone, String verifyCode, String password, CompanyInfoBean info) {
        CompanyRegisterBean bean = new CompanyRegisterBean();
        bean.companyName = info.companyName;
        bean.companyAddress = info.companyAddress;
        bean.companyContact = info.companyContact;
        bean.phone = userPhone;
        bean.verifyCode = verifyCode;
        bean.password = password;
        bean.areaName = info.areaName;
        bean.areaCode = info.areaCode;
        // This flow sends registerType 1, while RegisterPresenter sends the same bean type with 2.
        bean.registerType = 1;
        // The bean is serialized with Gson and wrapped as a JSON body, so bean fields not copied
        // above, such as ownerName or industry, are sent with whatever values they start with.
        subscribe(createService(ApiService.class).postJsonWithVersion(ApiParams.jsonBody(GsonUtils.toJson(bean)), "usercent/user/addCompanyRegister", "1.0"), new BaseSubscriber<ResponseBean, RegisterContract.CompanyRegisterView>(getView()) {
            @Override
            public void onSuccess(ResponseBean data) {
                view.onCompanyRegisterSuccess();
            }
        }, true);
    }
}

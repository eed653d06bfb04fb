/*
 * Sends the company registration form to the server and, on success, opens the next screen with
 * the CompanyIdentity it returns. The nine arguments are copied into ApiParams.baseParams() under
 * fixed keys, one put per field, so the server reads values by key name, not by argument order.
 */
package com.garleza.my.setting.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.my.MyApi;
import com.garleza.my.setting.bean.CompanyIdentity;
import com.garleza.my.setting.contract.CompanyIdentifyContract;

import java.util.Map;

public class RegisterCompanyPresenter extends BasePresenter<CompanyIdentifyContract
        .CompanyIdentifyView> {

    /**
     * 注册公司
     *
     * @param userAccount 用户账号
     * @param userPsw     密码
     * @param companyName 公司名称
     * @param business    主营业务
     * @param provinceId  Id
     * @param provinceName 名称
     * @param cityId      Id
     * @param cityName    名称
     * @param userName    用户名
     */
    public void registerCompany(String userAccount, String userPsw, String companyName, String business, String provinceId, String provinceName, String cityId, String cityName, String userName) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("userAccount", userAccount);
        // userPsw is sent under the key userPassword; every other key matches its argument name.
        params.put("userPassword", userPsw);
        params.put("companyName", companyName);
        params.put("business", business);
        params.put("provinceId", provinceId);
        params.put("provinceName", provinceName);
        params.put("cityId", cityId);
        params.put("cityName", cityName);
        params.put("userName", userName);

        subscribe(
                createService(MyApi.class).addCompanyRegister(params),
                new BaseSubscriber<ResponseBean<CompanyIdentity>, CompanyIdentifyContract
                        .CompanyIdentifyView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<CompanyIdentity> response) {
                        // startFragment gets response.data directly, so it must cope with a null
                        // identity if the server sends none.
                        view.startFragment(response.data);
                    }

                }, true);
    }

}

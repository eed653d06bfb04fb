/*
 * Registers a user together with a company, or adds a company, and then logs in with the same
 * phone and password. Both public methods fill a CompanyRegisterBean with registerType 2, post it
 * as versioned JSON to their own endpoint, and pass the resulting observable to
 * loginAfterRegister. That chain drops unsuccessful registrations after showing their message,
 * chains a form login, and hands the login response to AccountUtils.handleLoginResult.
 */
package com.garleza.account.presenter;

import android.text.TextUtils;

import com.garleza.account.util.AccountUtils;
import com.garleza.account.model.bean.CompanyRegisterBean;
import com.garleza.account.view.ExtendedLoginContract;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.RxSchedulers;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.network.ApiService;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;

import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RegisterPresenter extends BasePresenter<ExtendedLoginContract.ExtendedLoginView> {
    /**
     * 个人或公司注册
     *
     * @param phoneNo      注册手机号
     * @param password     注册密码
     * @param companyName  公司名称
     * @param areaName     公司地区
     * @param ownerTitle   企业负责人或联系人
     * @param industry     所属行业
     * @param scale        公司规模
     */
    public void registerPersonAndCompany(String phoneNo, String password, String companyName, String areaName, String businessLicense, String ownerName, String ownerTitle, String industry, String scale, String verifyCode) {
        // Differs from addCompany only in the endpoint and in parameter order, since
        // businessLicense comes before the owner fields here.
        showLoading(true);
        CompanyRegisterBean registerParams = new CompanyRegisterBean();
        registerParams.phone = phoneNo;
        registerParams.verifyCode = verifyCode;
        registerParams.password = password;
        registerParams.areaName = areaName;
        registerParams.ownerName = ownerName;
        registerParams.ownerTitle = ownerTitle;
        registerParams.industry = industry;
        registerParams.scale = scale;
        registerParams.businessLicense = businessLicense;
        registerParams.companyName = companyName;
        // Type 2 is used for both the person-and-company path and addCompany.
        registerParams.registerType = 2;

        showLoading(true);
        // Building the observable sends nothing yet; the request starts only when
        // loginAfterRegister subscribes to it.
        loginAfterRegister(createService(ApiService.class).postJsonWithVersion(ApiParams.jsonBody(GsonUtils.toJson(registerParams)), "usercent/user/register", "1.0"), phoneNo, password);
    }

    /**
     * 添加公司
     */
    public void addCompany(String phoneNo, String password, String companyName, String areaName, String ownerName, String ownerTitle, String industry, String scale, String verifyCode, String businessLicense) {
        // Same fields and registerType as registerPersonAndCompany, but posted to
        // addCompanyRegister, and businessLicense is the last parameter.
        CompanyRegisterBean registerParams = new CompanyRegisterBean();
        registerParams.phone = phoneNo;
        registerParams.verifyCode = verifyCode;
        registerParams.password = password;
        registerParams.areaName = areaName;
        registerParams.ownerName = ownerName;
        registerParams.ownerTitle = ownerTitle;
        registerParams.industry = industry;
        registerParams.scale = scale;
        registerParams.businessLicense = businessLicense;
        registerParams.companyName = companyName;
        registerParams.registerType = 2;

        showLoading(true);
        loginAfterRegister(createService(ApiService.class).postJsonWithVersion(ApiParams.jsonBody(GsonUtils.toJson(registerParams)), "usercent/user/addCompanyRegister", "1.0"), phoneNo, password);
    }

    /**
     * Login is sent only after a registration response with code "1"; for any other code the
     * filter shows the server message and nothing is emitted, so no login runs. The chain
     * subscribes directly instead of through the inherited subscribe helper.
     */
    private void loginAfterRegister(Observable<ResponseBean> observable, final String phoneNo, final String password) {
        observable.compose(RxSchedulers.<ResponseBean>ioToMainTransformer())
                .filter(new Func1<ResponseBean, Boolean>() {
                    @Override
                    public Boolean call(ResponseBean responseBean) {
                        // Only the exact string "1" passes; a null code fails too and its message
                        // is shown.
                        if (TextUtils.equals(responseBean.code, "1")) {
                            return true;
                        }
                        getView().showErrorInfo(responseBean.message);
                        return false;
                    }
                })
                .flatMap(new Func1<ResponseBean, Observable<ResponseBean>>() {
                    @Override
                    public Observable<ResponseBean> call(ResponseBean responseBean) {
                        Map<String, Object> params = ApiParams.loginParams(phoneNo, password, null);
                        // subscribeOn(Schedulers.io()) runs the login request on the io scheduler,
                        // and observeOn below delivers its result on the Android main thread.
                        return createService(ApiService.class).postForm(params, "usercent/user/login")
                                .subscribeOn(Schedulers.io());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ResponseBean, ExtendedLoginContract.ExtendedLoginView>(getView()) {
                    // every response goes straight to the login result handling
                    @Override
                    public void onNext(Object responseBean) {
                        handleResult((ResponseBean) responseBean);
                    }

                    // Left empty; this subscriber's own code never calls it.
                    @Override
                    public void onSuccess(ResponseBean data) {
                    }

                    // Ends in the same LoginView callbacks as a direct login through
                    // LoginPresenter.
                    @Override
                    public void handleResult(ResponseBean responseBean) {
                        AccountUtils.handleLoginResult(view, responseBean);
                    }
                });
    }

}

package com.garleza.store.auth.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.FileUploadPresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.store.StoreApi;
import com.garleza.store.auth.bean.CompanyDetailBean;
import com.garleza.store.auth.bean.CompanyDictBean;
import com.garleza.store.auth.contract.CompanyDetailContract;

import java.util.Map;

/**
 * Presenter for the company authentication form. loadCompanyDict fetches the choices the form
 * offers through initCompanyAuthen and passes them to onCompanyDictLoaded. uploadCompanyAuth sends
 * the filled-in CompanyDetailBean and reports onSubmitSuccess.
 */
public class CompanyAuthPresenter extends FileUploadPresenter<CompanyDetailContract.CompanyDetailView> {

    /**
     * The request carries only the common base parameters.
     */
    public void loadCompanyDict(){
        Map<String, Object> params = ApiParams.baseParams();

        subscribe(createService(StoreApi.class).initCompanyAuthen(params),
                new BaseSubscriber<ResponseBean<CompanyDictBean>, CompanyDetailContract.CompanyDetailView>(getView()){
                    @Override
                    public void onSuccess(ResponseBean<CompanyDictBean> data) {
                        view.onCompanyDictLoaded(data.data);
                    }
                }, true);
    }

    public void uploadCompanyAuth(CompanyDetailBean detailBean){
        // The bean is serialised to JSON with GsonUtils and posted to the relative path
        // "mall/companyAuthen/addCompanyAuthen", with the user identity from UserPrefs. This call
        // uses the subscribe overload without the trailing boolean that the other requests here
        // pass.
        subscribe(createService(StoreApi.class)
                .postJsonToUrlWithToken(ApiParams.jsonBody(GsonUtils.toJson(detailBean)),
                        "mall/companyAuthen/addCompanyAuthen",
                        UserPrefs.getUserIdentity()),
                new BaseSubscriber<ResponseBean, CompanyDetailContract.CompanyDetailView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean data) {
                        view.onSubmitSuccess();
                    }
                });
    }

}

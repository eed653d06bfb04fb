/*
 * Backs the company edit screen with three requests, each built from ApiParams.baseParams().
 * loadMemberList sends the current companyId and passes the returned EmptyBean to onEmptyLoaded.
 * loadManagerList calls validateNewCompany and reports the result field through onMessage.
 * quitCompany calls loginOut and signals onComplete.
 */
package com.garleza.my.setting.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;
import com.garleza.my.MyApi;
import com.garleza.my.setting.bean.EmptyBean;
import com.garleza.my.setting.contract.CompanyEditContract;

import java.util.Map;

public class ManagePresenter extends BasePresenter<CompanyEditContract.CompanyEditView> {

    /**
     * 通讯录是否为空判断
     */
    public void loadMemberList() {
        Map<String, Object> params = ApiParams.baseParams();
        // companyId is read from UserPrefs.getCompanyId().
        params.put("companyId", UserPrefs.getCompanyId());

        subscribe(
                createService(MyApi.class).queryEntrySetPage(params),
                new BaseSubscriber<ResponseBean<EmptyBean>, CompanyEditContract.CompanyEditView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<EmptyBean> response) {
                        // The EmptyBean is passed on as it is; the view decides what it means.
                        view.onEmptyLoaded(response.data);
                    }
                },
                true
        );
    }

    /**
     * 管理员判断
     */
    public void loadManagerList() {
        Map<String, Object> params = ApiParams.baseParams();

        subscribe(
                createService(MyApi.class).validateNewCompany(params),
                new BaseSubscriber<ResponseBean, CompanyEditContract.CompanyEditView>(getView()) {
                    @Override
                    public void onNext(Object o) {
                        // 全部走成功的方法
                        handleResult((ResponseBean) o);
                    }

                    @Override
                    public void onSuccess(ResponseBean response) {

                    }

                    @Override
                    public void handleResult(ResponseBean response) {
                        // Only response.result reaches the view; the message and data are dropped.
                        view.onMessage(response.result);
                    }
                }
                , true
        );
    }

    /**
     * 退出公司
     */
    public void quitCompany() {
        Map<String, Object> params = ApiParams.baseParams();
        // Leaving the company uses the loginOut endpoint with base parameters only, and no
        // companyId is added.
        subscribe(
                createService(MyApi.class).loginOut(params),
                new BaseSubscriber<ResponseBean<String>, CompanyEditContract.CompanyEditView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean<String> response) {
                        view.onComplete();
                    }
                }, true
        );
    }
}

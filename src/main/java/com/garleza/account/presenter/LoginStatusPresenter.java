/*
 * Reports the current login state to a LoginStatusView. checkLoginState delegates to
 * RetrofitClient.autoLogin and maps its three callbacks to loginSuccess, loginFailed and
 * loginError. refreshToken posts the stored account with the old token, then either reports
 * success or falls back to checkLoginState.
 */
package com.garleza.account.presenter;

import android.text.TextUtils;

import com.garleza.account.model.api.AccountApi;
import com.garleza.account.view.LoginStatusContract;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.bean.UserInfo;
import com.garleza.model.network.RetrofitClient;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.UserPrefs;

import java.util.Map;

public class LoginStatusPresenter extends BasePresenter<LoginStatusContract.LoginStatusView> {

    /**
     * 获取当前登录用户信息
     */
    public void checkLoginState() {
        // Each callback calls getView() when it fires, not when the login check starts.
        RetrofitClient.autoLogin(new RetrofitClient.LoginCallback() {
            @Override
            public void onLoginSuccess(UserInfo userInfo) {
                getView().loginSuccess();
            }

            @Override
            public void onLoginResponse() {
                getView().loginFailed();
            }

            @Override
            public void onLoginError() {
                getView().loginError();
            }
        });
    }

    /**
     * 刷新token
     */
    public void refreshToken(final String oldToken) {
        // The account comes from UserPrefs and the old token from the caller; both are added to
        // the shared base parameters.
        Map<String, Object> params = ApiParams.baseParams();
        params.put("userAccount", UserPrefs.getUserAccount());
        params.put("oldToken", oldToken);
        // Passes false where most subscribe calls in these presenters pass true.
        subscribe(createService(AccountApi.class).refreshToken(params), new BaseSubscriber<ResponseBean<String>, LoginStatusContract.LoginStatusView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<String> stringResponseBean) {
                // The data is compared as a string: exactly "1002" starts a full login check that
                // ends in one of the three checkLoginState callbacks. Any other value, including
                // null (TextUtils.equals accepts null), counts as success.
                if (TextUtils.equals("1002", stringResponseBean.data)) {
                    checkLoginState();
                } else {
                    getView().loginSuccess();
                }
            }

            // Transport errors and server-side failures both end in loginError, never loginFailed.
            @Override
            public void onError(Throwable e) {
                getView().loginError();
            }

            @Override
            protected void handleFailure(ResponseBean<String> response) {
                getView().loginError();
            }
        }, false);
    }
}

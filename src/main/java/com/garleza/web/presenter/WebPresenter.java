package com.garleza.web.presenter;

import android.os.Handler;
import android.os.Looper;

import com.garleza.base.presenter.FileUploadPresenter;
import com.garleza.model.bean.UserInfo;
import com.garleza.model.network.RetrofitClient;
import com.garleza.web.contract.base.WebContract;

/**
 * H5 容器页的 presenter：上传网页选的文件（FileUploadPresenter），登录失效时自动重新登录
 */
public class WebPresenter extends FileUploadPresenter<WebContract> {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 网页通知登录失效：用保存的账号重新登录，成功后在主线程通知页面
     */
    public void handleLoginExpired() {
        RetrofitClient.autoLogin(new RetrofitClient.LoginCallback() {
            @Override
            public void onLoginError() {
            }

            @Override
            public void onLoginSuccess(final UserInfo userInfo) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        WebContract view = getView();
                        if (view != null) {
                            view.loginSuccess(userInfo);
                        }
                    }
                });
            }

            @Override
            public void onLoginResponse() {
            }
        });
    }
}

/*
 * Declares the three login-state outcomes LoginStatusPresenter reports, on a view with permission
 * and network-error behavior.
 */
package com.garleza.account.view;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.base.mvp.PermissionView;

public interface LoginStatusContract {
    interface LoginStatusView extends PermissionView, NetErrorView {
        /**
         * 用户账号登录成功
         */
        void loginSuccess();

        /**
         * 用户账号登录失败
         */
        void loginFailed();

        /**
         * 后台出现错误
         */
        void loginError();
    }
}

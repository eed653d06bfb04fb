/*
 * View callbacks that deliver the personal and company verification states as ints, with network
 * failures handled through NetErrorView.
 */
package com.garleza.store.auth.contract;

import com.garleza.base.mvp.NetErrorView;

/**
 * 认证状态
 */

public interface AuthStateContract {

    interface AuthStateView extends NetErrorView {
        void initPersonalAuthState(int state);

        void initCompanyAuthState(int state);
    }

}

/*
 * View contract with two success callbacks, SMS sent and dissolve done, over NetErrorView.
 */
package com.garleza.my.setting.contract;

import com.garleza.base.mvp.NetErrorView;

public interface DissolveContract {
    interface DissolveView extends NetErrorView {
        void smsSendSucceed();
        void dissolveSucceed();
    }
}

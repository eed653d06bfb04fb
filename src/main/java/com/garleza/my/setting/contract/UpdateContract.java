/*
 * View contract with the single callback updateSuccess, on top of NetErrorView.
 * MySettingInfoActivity implements it.
 */
package com.garleza.my.setting.contract;

import com.garleza.base.mvp.NetErrorView;

public interface UpdateContract {
    interface UpdateView extends NetErrorView {
        void updateSuccess();
    }
}

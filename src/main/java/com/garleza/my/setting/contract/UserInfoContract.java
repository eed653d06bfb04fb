/*
 * View contract that receives a UserInfo through onUserInfo and extends NetErrorView.
 */
package com.garleza.my.setting.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.model.bean.UserInfo;

public interface UserInfoContract {
    interface UserInfoView extends NetErrorView {
        void onUserInfo(UserInfo info);
    }
}

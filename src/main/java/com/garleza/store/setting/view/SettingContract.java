/*
 * Declares the profile screen's view callbacks, for showing loaded user info and reacting to a
 * finished update.
 */
package com.garleza.store.setting.view;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.store.setting.bean.UserInfo;

/**
 *Desc     个人资料
 */
public interface SettingContract {


    interface SettingView extends NetErrorView{

        void initSettingDate(UserInfo userInfo);

        void updateSuccess();


    }


}

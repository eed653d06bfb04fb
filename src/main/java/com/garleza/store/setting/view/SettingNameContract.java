/*
 * Declares the nickname screen's view, which is told the new nickname once the update succeeds.
 */
package com.garleza.store.setting.view;

import com.garleza.base.mvp.NetErrorView;

/**
 *Desc     修改昵称的view
 */
public interface SettingNameContract {


    interface NameView extends NetErrorView{

        void updateSuccess(String nickName);

    }

}

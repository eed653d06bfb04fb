/*
 * View contract that receives a user's saved personal verification data as a PersonalAuthBean.
 */
package com.garleza.store.auth.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.store.auth.bean.PersonalAuthBean;

/**
 * 个人认证信息
 */

public interface PersonalInfoContract {

    interface PersonalInfoView extends NetErrorView {
        void onPersonalInfoLoaded(PersonalAuthBean bean);
    }

}

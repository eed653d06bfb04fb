/*
 * Declares the view callback through which loaded certification flags reach the personal center
 * screen.
 */
package com.garleza.store.my.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.store.my.info.AuthenFlagInfo;

public interface PersonCenterContract {

    interface PersonCenterView extends NetErrorView {

        void initPersonCenter(AuthenFlagInfo authenFlags);

    }

}

/*
 * Declares the view for SendApplicationPresenter, which calls sendApplicationSuccess with the
 * response's msg string.
 */
package com.garleza.message.friend.contract;

import com.garleza.base.mvp.NetErrorView;

public interface SendApplicationContract {

    interface View2 extends NetErrorView{

        /**
         * 发送申请成功后
         * @param friendshipId
         */
        void sendApplicationSuccess(String friendshipId);
    }
}

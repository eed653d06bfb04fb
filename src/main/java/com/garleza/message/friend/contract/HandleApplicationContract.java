/*
 * Defines the view callbacks for HandleApplicationPresenter. Both success callbacks receive the
 * response's msg string, and updateError follows only a failed note update whose code is "0".
 */
package com.garleza.message.friend.contract;

import com.garleza.base.mvp.NetErrorView;

public interface HandleApplicationContract {

    interface View2 extends NetErrorView{

        /**
         * 处理申请后
         * @param friendshipId
         */
        void initHandleApplication(String friendshipId);

        /**
         * 更新个性签名成功
         * @param friendshipId
         */
        void updateSuccess(String friendshipId);

        /**
         * 更新个性签名失败
         */
        void updateError();

    }

}

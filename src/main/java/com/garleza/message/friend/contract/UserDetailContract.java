/*
 * Defines the user-detail view that UserDetailPresenter drives, adding profile and friend-deletion
 * callbacks to the permission and network-error views it extends.
 */
package com.garleza.message.friend.contract;

import com.garleza.base.mvp.NetErrorView;
import com.garleza.base.mvp.PermissionView;
import com.garleza.message.friend.bean.UserDetailBean;

public interface UserDetailContract {

    interface View2 extends PermissionView,NetErrorView{
        /**
         * 初始化用户详情数据后
         * @param userDetailBean
         */
        void initUserDetail(UserDetailBean userDetailBean);

        /**
         * 删除好友成功
         */
        void deleteFriendSuccess();
    }
}

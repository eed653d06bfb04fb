/*
 * Defines the view callbacks that FriendMessagePresenter drives. Paging comes from PagedDataView,
 * and the rest report loaded application details, an expired message, a refreshed count after a
 * message is marked read, and a removed message.
 */
package com.garleza.message.friend.contract;

import com.garleza.base.mvp.PagedDataView;
import com.garleza.message.friend.bean.MessageGetApplyByIdBean;

public interface ApplyDetailContract {

    interface View2 extends PagedDataView{

        /**
         * 加载申请详情数据后
         * @param getApplyByIdBean
         */
        void initApplyData(MessageGetApplyByIdBean getApplyByIdBean,String friendApplyId,String batchId);

        /**
         * 消息已过期
         */
        void messageExpiration();

        /**
         * 通知刷新消息个数
         */
        void notifyMessage();

        /**
         * 通知移除消息成功
         * @param position
         */
        void removeMessageSuccess(int position);
    }
}

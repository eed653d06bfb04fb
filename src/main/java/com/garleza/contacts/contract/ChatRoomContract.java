/*
 * View callbacks for creating a group chat: an empty selection, a selection of only oneself,
 * success and failure, plus network errors.
 */
package com.garleza.contacts.contract;

import com.garleza.base.mvp.NetErrorView;

/**
 * desc: 创建聊天室
 */
public interface ChatRoomContract {
    interface ChatRoomView extends NetErrorView{
        void onMemberEmpty();

        void createChatRoomSuccess();

        void createChatRoomFailed();

        void onMemberJustMe();
    }
}

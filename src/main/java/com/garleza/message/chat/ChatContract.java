/*
 * View callbacks ChatPresenter drives: group member count, group title, and the peer's blacklist
 * state after a check or a change.
 */
package com.garleza.message.chat;

import com.garleza.base.mvp.NetErrorView;

public interface ChatContract {

    interface ChatView extends NetErrorView {

        void onGroupMemberInfo(int groupNum);

        void initChatState(boolean isBlack);

        void setChatStateSuccess(boolean isBlack);

        void initGroupTitle(String title);
    }
}

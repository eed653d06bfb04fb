/*
 * Callbacks that the group-settings presenter makes to its view: results of block/unblock,
 * dismiss, leave, add and remove, the member-list load, and group info.
 */
package com.garleza.message.setting;

import com.hyphenate.chat.EMGroup;
import com.garleza.base.mvp.NetErrorView;

import java.util.List;

public interface ChatSettingContract {

    interface ChatSettingView extends NetErrorView {

        void onBlockMessageSuccess();

        void onUnBlockMessageSuccess();

        void onDestroyGroupSuccess();

        void onLeaveGroupSuccess();

        void onAddUsersToGroupSuccess();

        /**
         * The list may be extended by the view before display.
         */
        void onEaseGroupMembersIconSuccess(List<ChatPersonBean> data);

        void onEaseGroupMembersIconFailed(String msg);

        /**
         * group is null when the server fetch failed.
         */
        void onGroupInfoInit(EMGroup group);

        /**
         * Lets the view start the member fetch itself.
         */
        void onGroupMemberInfo(String groupId);

        void onRemoveUserFromGroupSuccess();
    }

}

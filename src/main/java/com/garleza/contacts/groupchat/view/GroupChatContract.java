package com.garleza.contacts.groupchat.view;

import com.garleza.base.mvp.StatefulView;
import com.garleza.contacts.model.bean.ContactsListBean;

import java.util.List;

/**
 * Contract between the group chat screen and GroupChatPresenter.
 */
public interface GroupChatContract {


    interface GroupChatView extends StatefulView {

        /**
         * Receives the contact list, which may be null or empty; members already in the group are
         * flagged through isMember.
         */
        void initContactsPerson(List<ContactsListBean> data);

        /**
         * Called after the group is created. groupId is the new group ID and inviteMessage is the
         * generated invitation text.
         */
        void addGroupSuccess(String groupName, String groupId, String groupPic, String inviteMessage);
    }
}

/*
 * Creates a group chat for the selected contacts through the Hyphenate SDK and reports the outcome
 * to ChatRoomView. createChatRoom first rejects an empty selection or one holding only the current
 * user. It then builds the member id array and a display name from all participants and shows
 * loading. Next it runs the group creation inside an Observable and maps a null group to failure.
 */
package com.garleza.contacts.presenter;

import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMGroupOptions;
import com.hyphenate.exceptions.HyphenateException;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.contacts.contract.ChatRoomContract;
import com.garleza.model.bean.ContactsPersonBean;
import com.garleza.model.bean.CurrentUser;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;

/**
 * desc: 创建聊天室
 */
public class ChatRoomPresenter extends BasePresenter<ChatRoomContract.ChatRoomView> {

    public void createChatRoom(List<ContactsPersonBean> userList, String roomName, String roomImageId) {
        if (userList == null || userList.size() == 0) {
            getView().onMemberEmpty();
            return;
        }
        // A single member equal to the current user gets onMemberJustMe. A longer list that
        // includes the current user passes this check.
        if (userList.size() == 1 && TextUtils.equals(userList.get(0).getUserId(), CurrentUser.getInstance().getCurrentUser().getUserId())) {
            getView().onMemberJustMe();
            return;
        }
        EMGroupOptions options = new EMGroupOptions();
        options.maxUsers = 200; // 群人数上限200人
        options.style = EMGroupManager.EMGroupStyle.EMGroupStylePrivateMemberCanInvite; // 创建群类型

        String[] members = new String[userList.size()];
        StringBuilder roomNameBuilder = new StringBuilder();
        // The name starts with the current user's name, then each selected name joined by 、. For
        // example, current user A with selection [B, C] gives A、B、C.
        roomNameBuilder.append(CurrentUser.getInstance().getCurrentUser().getUserName()).append("、");
        for (int i = 0; i < userList.size(); i++) {
            roomNameBuilder.append(userList.get(i).getUserName());
            if (i < userList.size() - 1) {
                roomNameBuilder.append("、");
            }
            // Members are identified to the SDK by their IM user name, not by user id.
            members[i] = userList.get(i).getImUserName() + "";
        }
        // The view is captured once so the same reference receives both showLoading and
        // hideLoading.
        ChatRoomContract.ChatRoomView view = getView();
        if (view != null) {
            view.showLoading();
        }
        subscribe(Observable.just("")
                .map(s -> {
                    try {
                        // The joined name is the first argument. A HyphenateException is caught
                        // and turned into a null result, which the subscriber reports as
                        // createChatRoomFailed rather than as an error.
                        return EMClient.getInstance().groupManager().createGroup(roomNameBuilder.toString(), roomName, members, roomImageId, options);
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }
                    return null;
                }), new Action1<EMGroup>() {
            @Override
            public void call(EMGroup emGroup) {
                if (view != null) {
                    view.hideLoading();
                }
                if (emGroup != null) {
                    getView().createChatRoomSuccess();
                } else {
                    getView().createChatRoomFailed();
                }
            }
        });
    }
}

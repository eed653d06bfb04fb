/*
 * Loads a contact list for a picker and creates an IM group from the picked contacts, sending both
 * results to the GroupChatView that BasePresenter holds. loadContacts picks one of two endpoints
 * by type and flags contacts already in the group before handing the list to the view.
 * createGroupChat builds the member IDs and an invite text, posts the group, then parses the
 * string payload into GroupChatResponse to report success or the server message.
 */
package com.garleza.contacts.groupchat.presenter;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.observer.BeanSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.contacts.groupchat.bean.CreateGroupChatBean;
import com.garleza.contacts.groupchat.bean.GroupChatResponse;
import com.garleza.contacts.groupchat.view.GroupChatContract;
import com.garleza.contacts.model.api.ContactsApi;
import com.garleza.contacts.model.bean.ContactsListBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GroupChatPresenter extends BasePresenter<GroupChatContract.GroupChatView> {

    /**
     * type 0 reads the friend list; any other value reads the liaison or sub-package list, and
     * type 1 or 4 also sends friendshipType=1. memberIds may be null or empty.
     */
    public void loadContacts(int type, final List<String> memberIds) {
        Map<String, Object> params = ApiParams.baseParams();
        boolean isFriend = type == 0;
        if (type == 1 || type == 4) {
            params.put("friendshipType", 1);
        }
        subscribe(createService(ContactsApi.class).getUserListByUrl(params, isFriend ? "usercent/friend/queryUserList" : "usercent/friend/queryLiaisonOrSubPackageList"), new BeanSubscriber<ResponseBean<List<ContactsListBean>>, GroupChatContract.GroupChatView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<List<ContactsListBean>> data) {
                List<ContactsListBean> list = data.data;
                boolean hasData = ViewUtils.isNotEmpty(list);
                // Flags are only rewritten when both lists are non-empty, and matching is by IM ID
                // (easemobIm), not userId.
                if (hasData && ViewUtils.isNotEmpty(memberIds)) {
                    for (ContactsListBean bean : list) {
                        bean.isMember = memberIds.contains(bean.easemobIm);
                    }
                }
                view.initContactsPerson(list);
                // The view always receives the list, even when it is null or empty, but the empty
                // state is shown only for the non-friend endpoint.
                if (!isFriend && !hasData) {
                    view.showEmpty();
                }
            }
        });
    }

    /**
     * 创建群聊
     *
     * @param checkedChatBeanList
     */
    public void createGroupChat(List<CreateGroupChatBean> checkedChatBeanList) {
        // 群成员
        List<String> members = new ArrayList<>();
        for (int i = 0; i < checkedChatBeanList.size(); i++) {
            members.add(checkedChatBeanList.get(i).easemobIm);
        }
        StringBuilder stringBuilder = new StringBuilder();
        String account = UserPrefs.getAccount();
        stringBuilder.append(account);
        for (int i = 0; i < checkedChatBeanList.size(); i++) {
            stringBuilder.append("、").append(checkedChatBeanList.get(i).userName);
        }
        // Example: account A with picks B and C builds "A、B、C"; replace removes every "A、", giving
        // "B、C", so chatName is "A邀请B、C入群".
        final String chatName = account + "邀请" + stringBuilder.toString().replace(account + "、", "") + "入群";
        Map<String, Object> params = ApiParams.baseParams();
        // Fixed settings: name "群聊", a one-space desc, approval and publi 0, a 99-user cap, the
        // current IM user as owner, and members as a JSON array string.
        params.put("groupname", "群聊");
        params.put("desc", " ");
        params.put("approval", 0);
        params.put("publi", 0);
        params.put("maxusers", 99);
        params.put("owner", UserPrefs.getImUserName());
        params.put("members", GsonUtils.toJson(members));
        subscribe(createService(ContactsApi.class).addGroup(params), new BaseSubscriber<ResponseBean<String>, GroupChatContract.GroupChatView>(getView()) {
            @Override
            public void onSuccess(ResponseBean<String> data) {
                // The payload is a JSON string parsed again into GroupChatResponse. Success needs
                // both that string and its nested data; any other case shows the server message.
                // The uri becomes groupPic.
                if (data.data != null) {
                    GroupChatResponse groupChatResponse = GsonUtils.fromJsonObject(data.data, GroupChatResponse.class);
                    if (groupChatResponse.data != null)
                        view.addGroupSuccess("群聊", groupChatResponse.data.groupId, groupChatResponse.uri, chatName);
                    else
                        view.showErrorInfo(data.message);
                } else {
                    view.showErrorInfo(data.message);
                }
            }
        }, true);
    }

}

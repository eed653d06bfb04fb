/*
 * Pages friend-application messages out of a single Hyphenate chat conversation, fetches an
 * application's details from the server, and marks messages read or removes them. loadMessages
 * looks up the conversation and keeps it in appConversation. markAsRead and removeMessage act on
 * that field, so they do nothing until a loadMessages call has found the conversation. Results go
 * back through the ApplyDetailContract view.
 */
package com.garleza.message.friend.presenter;

import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.base.observer.BaseSubscriber;
import com.garleza.message.net.api.ChatApi;
import com.garleza.message.friend.contract.ApplyDetailContract;
import com.garleza.message.friend.bean.MessageGetApplyByIdBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.ApiParams;

import java.util.List;
import java.util.Map;

public class FriendMessagePresenter extends BasePresenter<ApplyDetailContract.View2>{
    private EMConversation appConversation;

    public void loadMessages(int pageIndex){
        List<EMMessage> emMessageList = null;
        // The conversation is looked up by a fixed id on every call, so a conversation that
        // appears after an earlier miss is picked up on the next load.
        appConversation = EMClient.getInstance().chatManager().getAllConversations().get("qdtecadmin_friend");
        if (appConversation != null){
            List<EMMessage> allMessages = appConversation.getAllMessages();
            // On page 1, or when nothing is held in memory, no start id is given. Otherwise paging
            // continues from the id of the first in-memory message, 20 at a time.
            emMessageList = appConversation.loadMoreMsgFromDB(pageIndex == 1 || allMessages.isEmpty()? "" : allMessages.get(0).getMsgId(), 20);
        }
        ApplyDetailContract.View2 view = getView();
        if (pageIndex == 1){
            // The flag is true only when a full page came back: 20 messages give true and 13 give
            // false. A missing conversation leaves the list null.
            view.refresh(emMessageList,emMessageList != null && emMessageList.size() == 20);
            if (emMessageList == null || emMessageList.isEmpty()){
                view.showError(2);
            }
        } else {
            view.loadMore(emMessageList,-1);
        }
    }

    /**
     * 消息点击查看时 查询申请详情信息
     * @param friendApplyId 申请id
     * @param batchId 消息id
     */
    public void loadApplyDetail(final String friendApplyId, final String batchId, final int friendType){
        Map<String, Object> params = ApiParams.baseParams();
        params.put("friendApplyId",friendApplyId);
        subscribe(createService(ChatApi.class).getApplyById(params), new BaseSubscriber<ResponseBean<MessageGetApplyByIdBean>,ApplyDetailContract.View2>(getView()) {
            @Override
            public void onSuccess(ResponseBean<MessageGetApplyByIdBean> messageGetApplyByIdBeanResponseBean) {
                MessageGetApplyByIdBean getApplyByIdBean = messageGetApplyByIdBeanResponseBean.data;
                if (getApplyByIdBean != null){
                    // The caller's friendType replaces whatever the server sent, before the view
                    // sees the bean.
                    getApplyByIdBean.friendType = friendType;
                    view.initApplyData(getApplyByIdBean,friendApplyId,batchId);
                }
            }

            @Override
            protected void handleFailure(ResponseBean<MessageGetApplyByIdBean> stringResponseBean) {
                super.handleFailure(stringResponseBean);
                // After the default failure handling, a code of "0" is reported to the view as an
                // expired message.
                if (TextUtils.equals(stringResponseBean.code,"0")) {
                    view.messageExpiration();
                }
            }
        },true);
    }

    /**
     * 标记消息已读
     * @param message
     */
    public void markAsRead(EMMessage message){
        // Only unread messages are handled, so marking the same message twice notifies the view
        // once.
        if (message != null && appConversation != null && message.isUnread()){
            appConversation.markMessageAsRead(message.getMsgId());
            // Clearing the flag on this object too makes later isUnread checks on it return false.
            message.setUnread(false);
            getView().notifyMessage();
        }
    }

    /**
     * 根据消息id移除该条消息
     * @param msgId
     * @param position
     */
    public void removeMessage(String msgId,int position){
        if (appConversation != null){
            appConversation.removeMessage(msgId);
            getView().removeMessageSuccess(position);
        }
    }

}

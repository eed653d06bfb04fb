/*
 * Fills a conversation list row and opens the chat screen for a Hyphenate conversation. For
 * one-to-one chats both methods read the peer's name, avatar and id from attributes on the
 * conversation's last message. They use the to* attributes when the current IM user sent that
 * message and the from* attributes otherwise, while groups use the group record instead. A chat is
 * opened by routing a contactsChat URL that carries the nick, id, chat type (2 for a group, 1
 * otherwise) and avatar.
 */
package com.garleza.message;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.garleza.base.AppContext;
import com.garleza.base.util.RouterUtils;
import com.garleza.model.util.StringUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.ui.util.GlideUtils;

/**
 * 会话帮助类
 */
public class ConversationUtils {

    /**
     * The title is set even when no name was found, in which case null is passed to
     * StringUtils.objectToString. This happens for a group missing from the local cache or a
     * one-to-one chat with no last message.
     */
    public static void bindConversation(EMConversation conversation, TextView tvTitle, TextView tvContent, ImageView ivAvatar) {

        EMMessage lastMessage = conversation.getLastMessage();

        String showName = null;
        String headPic = null;
        if (conversation.isGroup()) {
            // This is a local lookup only, so a group not held locally leaves showName null.
            EMGroup group = EMClient.getInstance().groupManager().getGroup(conversation.conversationId());
            if (group != null) {
                showName = group.getGroupName();
            }
            ivAvatar.setImageResource(MessageResource.mipmap.message_ic_ql);
        } else {
            if (lastMessage != null) {
                // When the logged-in IM user sent the last message, the peer's data sits in the
                // to* attributes; otherwise it is in the from* attributes.
                boolean isSend = TextUtils.equals(lastMessage.getFrom(), UserPrefs.getImUserName());
                Log.d("HUANXIN", lastMessage.getFrom() + ",imUserName" + UserPrefs.getImUserName());
                headPic = lastMessage.getStringAttribute(isSend ? "toUserPic" : "fromUserPic", "");
                showName = lastMessage.getStringAttribute(isSend ? "toUserNick" : "fromUserNick", "");
            }
            // Called even when there is no last message, with both headPic and showName null.
            GlideUtils.loadTextAvatar(ivAvatar.getContext(), headPic, showName, ivAvatar);
        }

        if (lastMessage != null && tvContent != null) {
            // Messages with a non-empty isForm attribute and received location messages show an
            // empty preview. All others show the SDK digest, with emoji codes turned into image
            // spans.
            boolean isWork = !TextUtils.isEmpty(lastMessage.getStringAttribute("isForm", null));
            if (isWork) {
                tvContent.setText("");
            } else if (lastMessage.getType() == EMMessage.Type.LOCATION && lastMessage.direct() == EMMessage.Direct.RECEIVE) {
                tvContent.setText("");
            } else {
                tvContent.setText(EaseSmileUtils.getSmiledText(AppContext.context, EaseCommonUtils.getMessageDigest(lastMessage, AppContext.context)));
            }
        }
        tvTitle.setText(StringUtils.objectToString(showName));
    }

    /**
     * 出错时回调，回调前会删除会话
     */
    public interface ErrorCallback {
        void onFailed();
    }

    /**
     * Group conversations are fetched from the server asynchronously and the chat opens inside the
     * callback. One-to-one conversations open at once from the last message's attributes. In both
     * cases an empty id or name stops the call without opening anything.
     */
    public static void openConversation(final Context context, final EMConversation conversation, final ErrorCallback errorCallback) {
        String showName = null;
        String imUserId = null;
        String headPic = null;
        if (conversation.isGroup()) {
            EMClient.getInstance().groupManager().asyncGetGroupFromServer(conversation.conversationId(), new EMValueCallBack() {
                @Override
                public void onSuccess(Object value) {
                    openGroupChat((EMGroup) value);
                }

                public void openGroupChat(EMGroup group) {
                    //群组ID
                    String groupId = group.getGroupId();
                    //群组名称
                    String groupName = group.getGroupName();
                    // Returning here neither opens the chat nor calls errorCallback.
                    if (TextUtils.isEmpty(groupId) || TextUtils.isEmpty(groupName))
                        return;
                    // 开启聊天
                    RouterUtils.openUrl(context, String.format("contactsChat?chatUserNick=%s&chatUserId=%s&chatType=%s&chatUserPic=%s",
                            Uri.encode(groupName), groupId, conversation.isGroup() ? 2 : 1, ""));
                }

                @Override
                public void onError(int error, String errorMsg) {
                    // The conversation is deleted only when a callback was supplied, and it is
                    // deleted before the caller is notified.
                    if (errorCallback != null) {
                        EMClient.getInstance().chatManager().deleteConversation(conversation.conversationId(), false);
                        errorCallback.onFailed();
                    }
                }
            });
        } else {
            EMMessage lastMessage = conversation.getLastMessage();
            if (lastMessage != null) {
                boolean isSend = TextUtils.equals(lastMessage.getFrom(), UserPrefs.getImUserName());
                imUserId = lastMessage.getStringAttribute(isSend ? "toUserId" : "fromUserId", "");
                showName = lastMessage.getStringAttribute(isSend ? "toUserNick" : "fromUserNick", "");
                headPic = lastMessage.getStringAttribute(isSend ? "toUserPic" : "fromUserPic", "");
            }
            // With no last message both values stay null, so the method returns silently and never
            // calls errorCallback.
            if (TextUtils.isEmpty(imUserId) || TextUtils.isEmpty(showName))
                return;
            // 开启聊天
            RouterUtils.openUrl(context, String.format("contactsChat?chatUserNick=%s&chatUserId=%s&chatType=%s&chatUserPic=%s",
                    Uri.encode(showName), imUserId, conversation.isGroup() ? 2 : 1, Uri.encode(headPic)));
        }
    }
}

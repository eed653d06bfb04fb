// Stand-in for the Easemob chat SDK's EMChatManager (com.hyphenate.chat): the chat server cannot be
// had here, so conversations are kept in memory on this device, one set per IM account, and a sent
// message goes into the conversation of its recipient. A message received by an account reaches the
// message listeners while that account is logged in (at once, or else when it logs in next, as the
// server's offline messages do). The chat server's own side, serverSend, lets a service account
// (the backend's qdtecadmin_* notices) send to an account.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final EMClient client;
    private final Map<String, Map<String, EMConversation>> accounts = new HashMap<>();
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final Map<String, List<EMMessage>> pending = new HashMap<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    private Map<String, EMConversation> conversations() {
        return conversations(client.getCurrentUser());
    }

    private Map<String, EMConversation> conversations(String user) {
        String account = String.valueOf(user);
        Map<String, EMConversation> map = accounts.get(account);
        if (map == null) {
            map = new HashMap<>();
            accounts.put(account, map);
        }
        return map;
    }

    public synchronized EMConversation getConversation(String id, EMConversation.EMConversationType type,
                                                       boolean createIfNotExists) {
        Map<String, EMConversation> map = conversations();
        EMConversation conversation = map.get(id);
        if (conversation == null && createIfNotExists && id != null) {
            conversation = new EMConversation(id, type != null ? type : EMConversation.EMConversationType.Chat);
            map.put(id, conversation);
        }
        return conversation;
    }

    /**
     * A copy: removing from it leaves the conversations as they are.
     */
    public synchronized Map<String, EMConversation> getAllConversations() {
        return new HashMap<>(conversations());
    }

    public synchronized boolean deleteConversation(String id, boolean deleteMessages) {
        return conversations().remove(id) != null;
    }

    /**
     * Puts the message into its conversation (once, so a resend does not repeat it). It succeeds
     * while an IM account is logged in, and fails otherwise. A sent one-to-one or group message is
     * also delivered, unread, to the other accounts of this device it is for: the recipient (under
     * the sender's id) or the group's other members and owner (under the group id).
     */
    public void sendMessage(EMMessage message) {
        String from = client.getCurrentUser();
        message.setFrom(from);
        EMConversation.EMConversationType type;
        switch (message.getChatType()) {
            case GroupChat:
                type = EMConversation.EMConversationType.GroupChat;
                break;
            case ChatRoom:
                type = EMConversation.EMConversationType.ChatRoom;
                break;
            default:
                type = EMConversation.EMConversationType.Chat;
                break;
        }
        message.setStatus(EMMessage.Status.INPROGRESS);
        getConversation(message.getTo(), type, true).appendMessage(message);
        message.setStatus(from != null ? EMMessage.Status.SUCCESS : EMMessage.Status.FAIL);
        if (from != null) {
            deliver(message, type);
        }
        notifyReceived();
    }

    /** The chat server's side: service account from sends message to its recipient (getTo()). */
    public void serverSend(String from, EMMessage message) {
        message.setFrom(from);
        message.setStatus(EMMessage.Status.SUCCESS);
        synchronized (this) {
            receive(message.getTo(), from, EMConversation.EMConversationType.Chat, message);
        }
        notifyReceived();
    }

    /** Hands the messages received by the logged-in account to the listeners (called on login too). */
    void notifyReceived() {
        List<EMMessage> received;
        synchronized (this) {
            received = pending.remove(String.valueOf(client.getCurrentUser()));
        }
        if (received == null) return;
        for (EMMessageListener listener : messageListeners) {
            listener.onMessageReceived(received);
        }
    }

    private synchronized void deliver(EMMessage message, EMConversation.EMConversationType type) {
        if (type == EMConversation.EMConversationType.Chat) {
            if (!message.getFrom().equals(message.getTo())) {
                receive(message.getTo(), message.getFrom(), type, message);
            }
        } else if (type == EMConversation.EMConversationType.GroupChat) {
            EMGroup group = client.groupManager().getGroup(message.getTo());
            if (group == null) return;
            Set<String> members = new LinkedHashSet<>(group.getMembers());
            members.add(group.getOwner());
            members.remove(message.getFrom());
            for (String member : members) {
                receive(member, message.getTo(), type, message);
            }
        }
    }

    private void receive(String account, String conversationId, EMConversation.EMConversationType type,
                         EMMessage message) {
        Map<String, EMConversation> map = conversations(account);
        EMConversation conversation = map.get(conversationId);
        if (conversation == null) {
            conversation = new EMConversation(conversationId, type);
            map.put(conversationId, conversation);
        }
        EMMessage copy = message.receivedCopy();
        conversation.appendMessage(copy);
        List<EMMessage> list = pending.get(account);
        if (list == null) pending.put(account, list = new java.util.ArrayList<>());
        list.add(copy);
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!messageListeners.contains(listener)) messageListeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }
}

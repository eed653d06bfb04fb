// Stand-in for the Easemob chat SDK's EMClient (com.hyphenate.chat): the chat server cannot be had
// here. Login succeeds for any IM account name (the app's user carries it; there is no password
// store to check against);
// conversations, groups and rooms are kept in memory on this device.
package com.hyphenate.chat;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.push.EMPushHelper;
import com.hyphenate.util.PathUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager(this);
    private final EMContactManager contactManager = new EMContactManager();
    private final EMChatRoomManager chatRoomManager = new EMChatRoomManager(this);
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private volatile String currentUser;
    private boolean debugMode;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        PathUtil.getInstance().initDirs(context);
        if (options != null) {
            EMPushHelper.getInstance().setPushConfig(options.getPushConfig());
        }
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void login(String username, String password, EMCallBack callback) {
        if (TextUtils.isEmpty(username)) {
            if (callback != null) callback.onError(EMError.INVALID_USER_NAME, "no IM account");
            return;
        }
        currentUser = username;
        if (debugMode) Log.d("EMClient", "login " + username);
        for (EMConnectionListener listener : connectionListeners) {
            listener.onConnected();
        }
        if (callback != null) callback.onSuccess();
        chatManager.notifyReceived();
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        currentUser = null;
        if (unbindToken) EMPushHelper.getInstance().setToken(null);
        if (callback != null) callback.onSuccess();
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void sendHMSPushTokenToServer(String token) {
        EMPushHelper.getInstance().setToken(token);
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatRoomManager;
    }

    /** As the SDK does, a new listener hears the state of the connection at once. */
    public void addConnectionListener(EMConnectionListener listener) {
        if (!connectionListeners.contains(listener)) connectionListeners.add(listener);
        if (currentUser != null) listener.onConnected();
        else listener.onDisconnected(EMError.USER_NOT_LOGIN);
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    /** As the chat server does when this account signs in on another device: it is signed out here, and its listeners hear why. */
    public void signedInElsewhere() {
        currentUser = null;
        for (EMConnectionListener listener : connectionListeners) listener.onDisconnected(EMError.USER_LOGIN_ANOTHER_DEVICE);
    }
}

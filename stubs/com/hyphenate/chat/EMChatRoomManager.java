// Stand-in for the Easemob chat SDK's EMChatRoomManager (com.hyphenate.chat): any room id can be
// joined on this device; the rooms joined are kept until left.
package com.hyphenate.chat;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatRoomManager {
    private final EMClient client;
    private final Map<String, EMChatRoom> joined = new HashMap<>();
    private final List<EMChatRoomChangeListener> listeners = new CopyOnWriteArrayList<>();

    EMChatRoomManager(EMClient client) {
        this.client = client;
    }

    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callBack) {
        if (client.getCurrentUser() == null) {
            callBack.onError(EMError.USER_NOT_LOGIN, "not logged in");
            return;
        }
        EMChatRoom room;
        synchronized (this) {
            room = joined.get(roomId);
            if (room == null) {
                room = new EMChatRoom(roomId);
                joined.put(roomId, room);
            }
        }
        callBack.onSuccess(room);
    }

    public synchronized void leaveChatRoom(String roomId) {
        joined.remove(roomId);
    }

    public void addChatRoomChangeListener(EMChatRoomChangeListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeChatRoomListener(EMChatRoomChangeListener listener) {
        listeners.remove(listener);
    }
}

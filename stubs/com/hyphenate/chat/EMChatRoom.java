// Stand-in for the Easemob chat SDK's EMChatRoom (com.hyphenate.chat): the chat server cannot be had here.
package com.hyphenate.chat;

public class EMChatRoom {
    private final String id;

    EMChatRoom(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}

// Stand-in for the Easemob chat SDK's EMConnectionListener (com.hyphenate): the chat server cannot be had here.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}

// Stand-in for the Easemob chat SDK's EMCallBack (com.hyphenate): the chat server cannot be had here.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}

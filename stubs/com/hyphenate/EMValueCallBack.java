// Stand-in for the Easemob chat SDK's EMValueCallBack (com.hyphenate): the chat server cannot be had here.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}

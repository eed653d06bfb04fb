// Stand-in for the EaseUI helper EaseUtil (com.hyphenate.easeui.utils): logs the chat client
// stand-in in and out with the IM account the app's user carries.
package com.hyphenate.easeui.utils;

import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

public class EaseUtil {
    private static final String TAG = "EaseUtil";
    private static final EaseUtil INSTANCE = new EaseUtil();

    public static EaseUtil getInstance() {
        return INSTANCE;
    }

    public void login(String imUserName, String imUserPwd) {
        EMClient.getInstance().login(imUserName, imUserPwd, new EMCallBack() {
            @Override
            public void onSuccess() {
                Log.d(TAG, "login: onSuccess");
            }

            @Override
            public void onError(int code, String error) {
                Log.e(TAG, "login: " + code + " " + error);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    public static void logout() {
        EMClient.getInstance().logout(true, null);
    }
}

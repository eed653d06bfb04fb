/*
 * Receives the Huawei HMS push token. A non-empty token is stored in the static
 * InputFilterUtils.hmsPushToken field and passed to the EMClient chat server. A null or empty
 * token is only logged as a failure.
 */
package com.garleza.qdt;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.support.api.push.PushReceiver;
import com.hyphenate.chat.EMClient;
import com.hyphenate.util.EMLog;
import com.garleza.message.util.InputFilterUtils;

public class HMSPushReceiver extends PushReceiver {

    @Override
    public void onToken(Context context, String token, Bundle extras) {
        Log.e("HMSPushReceiver", "onToken: " + token);
        if (!TextUtils.isEmpty(token)) {
            InputFilterUtils.hmsPushToken = token;
            EMLog.d("", "register huawei hms push token success token:" + token);
            EMClient.getInstance().sendHMSPushTokenToServer(token);
        } else {
            EMLog.e("", "register huawei hms push token fail!");
        }
    }
}

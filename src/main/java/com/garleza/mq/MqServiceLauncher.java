/*
 * Starts and stops MqService, filling the start intent from the stored user id and client type.
 */
package com.garleza.mq;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.garleza.model.network.ApiUrls;
import com.garleza.model.util.LogUtils;
import com.garleza.model.util.UserPrefs;

public class MqServiceLauncher {
    private static boolean started = false;


    @SuppressLint("NewApi")
    public static void start(Context context) {
        // Any Throwable from starting the service, such as the IllegalStateException newer Android
        // versions throw for starts from the background, is logged and dropped, so callers never
        // see a failure.
        try {
            startService(context);
        } catch (Throwable e) {
            LogUtils.logDebug("start mq service fail, exception:"+e);
        }
    }

    private static void startService(Context context) {

        Intent intent = new Intent(context, MqService.class);
        intent.putExtra("appId", UserPrefs.getClientTypeString());
        intent.putExtra("userId", UserPrefs.getUserId());
        intent.putExtra("isDev", ApiUrls.protocolPrefix=="http://192.168.0.143/");
        context.startService(intent);
    }


    public static void stop(Context context) {
        // Stopping the service runs its onDestroy, which disconnects the MQTT client.
        context.stopService(new Intent(context, MqService.class));
    }
}

/*
 * Runs start-up work on the IntentService worker thread, once for each delivered intent. It reads
 * a server URL from the intent's extra, opens the initX5Environment route and configures the share
 * platforms. It runs the two optional preparation steps only when that URL equals a fixed address.
 * If a user id is stored, it also starts the MQ service and NotificationService. Because
 * onStartCommand returns START_STICKY, the system may restart the service after killing it.
 */
package com.garleza.qdt;

import android.app.IntentService;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.garleza.base.util.RouterUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.mq.MqServiceLauncher;
import com.garleza.umshare.ShareConfig;

public class InitService extends IntentService {

    private String serverUrl;

    public InitService(String name) {
        super(name);
    }

    public InitService() {
        super("InitService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // A sticky restart can deliver a null intent; serverUrl then keeps its previous value,
        // which is null on a fresh instance.
        if (intent != null) {
            serverUrl = intent.getStringExtra("");
        }
        RouterUtils.openRoute(getApplicationContext(), "initX5Environment");
        ShareConfig.configurePlatforms("", "", "", "");
        // TextUtils.equals accepts null, so a missing extra simply skips both preparation steps.
        if (TextUtils.equals(serverUrl, "http://203.0.113.10/")) {
            prepareOptionalServiceA();
            prepareOptionalServiceB();
        }
        if (!TextUtils.isEmpty(UserPrefs.getUserId())) {
            MqServiceLauncher.start(this);
            // the "logged in" notice, in the foreground from Android 8 on
            startService(new Intent(this, NotificationService.class));
        }
    }

    @Override
    public void onDestroy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        }
        super.onDestroy();
    }

    private void prepareOptionalServiceA() {
    }

    private void prepareOptionalServiceB() {
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        // IntentService.onStart queues the intent for onHandleIntent, so calling it keeps that
        // work while the return value changes.
        onStart(intent, startId);
        return START_STICKY;
    }

}

/*
 * Runs the MQTT connection as a started service: the first start builds one MqConnection from the
 * intent's userId, appId and isDev extras, later starts only ask a disconnected connection to
 * reconnect, and destruction disconnects it.
 */
package com.garleza.mq;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.garleza.model.util.LogUtils;

public class MqService extends Service {

    private MqConnection connection;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Extras are read only on the first start; later starts keep the original user even if
        // their extras differ.
        if (connection == null) {
            connection = new MqConnection(this);
            String userId = intent.getStringExtra("userId");
            String appId= intent.getStringExtra("appId");
            final boolean isDev= intent.getBooleanExtra("isDev",false);
            connection.connect(userId,appId,isDev);
        }else{
            if (!connection.isConnected()){
                connection.reconnectIfNeeded();
            }
        }
        // START_NOT_STICKY means the system does not restart the service after killing it.
        return Service.START_NOT_STICKY;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.logJson("mq service destroy");
        if (connection != null){
            connection.disconnect();
            connection = null;
        }
    }
}

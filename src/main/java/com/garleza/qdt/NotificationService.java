/*
 * Keeps a started service in the foreground on Android 8 and later by showing a persistent, silent
 * "logged in" notification. Tapping the notification sends a broadcast to
 * NotificationBroadcastReceiver, which brings the app's task forward. Binding is not supported,
 * because onBind returns null. On older versions onCreate does nothing extra, and the service runs
 * as an ordinary background service.
 */
package com.garleza.qdt;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.garleza.qidiantec.R;

public class NotificationService extends Service {

    /**
     * Action set on the tap intent. The receiver is addressed by class, so this string only labels
     * the broadcast.
     */
    public static String receiverAction = "com.garleza.qdt.NotificationBroadcastReceiver";

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // NotificationChannel and the Builder constructor that takes a channel id exist only from
        // API 26, hence this guard and the @TargetApi annotation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundNotification();
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void startForegroundNotification() {
        Intent intent = new Intent(this, NotificationBroadcastReceiver.class);
        intent.setAction(receiverAction);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        String channelID = "com.garleza.qdt.NotificationService";
        NotificationChannel channel = new NotificationChannel(channelID, "qdtNotification", NotificationManager.IMPORTANCE_HIGH);
        channel.enableVibration(false);
        channel.setSound(null, null);
        // Creating a channel whose id already exists does not reset its importance, sound or
        // vibration. Changes to these settings therefore reach only installs where the channel is
        // new.
        manager.createNotificationChannel(channel);
        // setOnlyAlertOnce stops later updates of this notification from alerting again. The
        // channel already has vibration and sound turned off.
        Notification.Builder builder = new Notification.Builder(this, channelID)
                .setContentTitle("")
                .setContentText("示例应用已登录，随时等待您的召唤")
                .setSmallIcon(R.mipmap.ob)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.od))
                .setContentIntent(PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT))
                .setOnlyAlertOnce(true);
        // The notification id must be non-zero. Reusing 921 replaces the same notification rather
        // than adding another.
        startForeground(921, builder.build());
    }
}

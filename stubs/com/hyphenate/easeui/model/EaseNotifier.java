// Stand-in for EaseUI's EaseNotifier (com.hyphenate.easeui.model): alerts the user of a new chat
// message with the device's own vibrator, tone and notification bar.
package com.hyphenate.easeui.model;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Vibrator;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.utils.EaseCommonUtils;

public class EaseNotifier {
    private static final String CHANNEL_ID = "chat";
    private static final int NOTIFY_ID = 341;
    /** Alerts closer together than this make no second sound or vibration. */
    private static final long QUIET_PERIOD_MS = 1000;

    private final Context context;
    private long lastAlertTime;

    public EaseNotifier(Context context) {
        this.context = context;
    }

    private boolean allowed(EMMessage message) {
        EaseUI.EaseSettingsProvider provider = EaseUI.getInstance().getSettingsProvider();
        return provider == null || provider.isMsgNotifyAllowed(message);
    }

    public synchronized void vibrateAndPlayTone(EMMessage message) {
        if (message == null || !allowed(message)) {
            return;
        }
        long now = System.currentTimeMillis();
        if (now - lastAlertTime < QUIET_PERIOD_MS) {
            return;
        }
        lastAlertTime = now;
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(new long[]{0, 180, 80, 120}, -1);
        }
        Ringtone ringtone = RingtoneManager.getRingtone(context,
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        if (ringtone != null) {
            ringtone.play();
        }
    }

    public synchronized void onNewMsg(EMMessage message) {
        if (message == null || !allowed(message)) {
            return;
        }
        // While a chat screen is in front the user only hears and feels the message.
        if (EaseUI.getInstance().hasForegroundActivities()) {
            vibrateAndPlayTone(message);
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "聊天消息",
                    NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(message.getStringAttribute("fromUserNick", message.getFrom()))
                .setContentText(EaseCommonUtils.getMessageDigest(message, context))
                .setWhen(message.getMsgTime())
                .setAutoCancel(true);
        manager.notify(NOTIFY_ID, builder.build());
        vibrateAndPlayTone(message);
    }
}

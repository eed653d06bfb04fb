/*
 * Handles an alarm broadcast whose extras carry a time and a bean id. For a work plan it looks up
 * the schedule in the greenDAO tip database and opens the detail screen; otherwise it opens the
 * attendance screen. In both cases it then posts a notification that reopens the same screen,
 * using the "chat" channel on Android O and later. If the ringer is not in normal mode, it plays
 * the default notification sound itself through a MediaPlayer. The context, beanId and isWorkPlan
 * fields are set in onReceive and read by the helper methods, so those methods rely on onReceive
 * running first.
 */
package com.garleza.home.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.annotation.RequiresApi;

import com.garleza.base.util.RouterUtils;
import com.garleza.home.ResourceIds;
import com.garleza.model.bean.MyWorkPlanBean;
import com.garleza.model.database.TipDaoSessionHolder;
import com.garleza.model.greendao.MyWorkPlanBeanDao;
import com.garleza.model.util.LogUtils;

import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Created lazily in the non-normal ringer branch and released by its completion listener.
     */
    public MediaPlayer mediaPlayer;
    private Context context;
    private long beanId;
    private boolean isWorkPlan;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        Bundle bundle = intent.getExtras();
        // A broadcast without extras does nothing.
        if (bundle != null) {
            // getLong returns 0 for a missing key, so an intent without beanId has id 0 and is
            // handled as a work plan.
            long time = bundle.getLong("time");
            LogUtils.logJson("onReceive-----"+time);
            beanId = bundle.getLong("beanId");
            // a bean id of 1 marks an attendance reminder instead of a work plan
            isWorkPlan = beanId != 1L;
            MyWorkPlanBean bean = null;
            if (isWorkPlan) {
                // The bean is null when no row matches; the detail screen is still opened with
                // only the time.
                bean = queryWorkPlan();
                startDetailActivity(bean, time);
            } else {
                Intent attendanceIntent = RouterUtils.resolveIntent(context, "checkWorkAttendance");
                // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a receiver's
                // non-activity context.
                attendanceIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_USER_ACTION);
                context.startActivity(attendanceIntent);
            }
            // For attendance alarms bean is still null here, so only the time is used.
            showNotification(bean, time);
        }
    }

    private MyWorkPlanBean queryWorkPlan() {
        // Matches rows whose scheduleId equals beanId and keeps the first one if there are
        // several.
        List<MyWorkPlanBean> list = TipDaoSessionHolder.getInstance().getDaoSession().getMyWorkPlanBeanDao().queryBuilder().where(MyWorkPlanBeanDao.Properties.scheduleId.eq(Long.valueOf(beanId))).list();
        return list != null && list.size() > 0 ? list.get(0) : null;
    }

    private void startDetailActivity(MyWorkPlanBean bean, long time) {
        Intent intent = RouterUtils.resolveIntent(context, "jobMyWorkTipDetail");
        intent.putExtra("time", time);
        if (bean != null)
            intent.putExtra("bean", bean);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        context.startActivity(intent);
    }

    private void showNotification(MyWorkPlanBean bean, long time) {
        // Any exception from the notification or sound code is printed instead of escaping
        // onReceive.
        try {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // On Android O and later a notification needs an existing channel, so the channel
                // is created first.
                createNotificationChannel(manager);
            }
            Notification.Builder notification = new Notification.Builder(context);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                notification.setChannelId("chat");
            }
            notification.setSmallIcon(ResourceIds.mipmap.bg_default_image);
            if (isWorkPlan) {
                Intent intent = RouterUtils.resolveIntent(context, "jobMyWorkTipDetail");
                intent.putExtra("time", time);
                if (bean != null)
                    intent.putExtra("bean", bean);
                // With FLAG_UPDATE_CURRENT, an existing matching PendingIntent has its extras
                // replaced by these.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
                notification.setContentTitle("我的待办");
                if (bean != null) {
                    notification.setContentText(bean.getScheduleContent());
                }
                notification.setContentIntent(pendingIntent);
            } else {
                Intent intent = RouterUtils.resolveIntent(context, "checkWorkAttendance");
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
                notification.setContentIntent(pendingIntent);
                notification.setContentTitle("考勤提醒");
                notification.setContentText("点击查看详情");
            }
            AudioManager audiomanage = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // In normal ringer mode the system default sound, vibration and lights are used; in
            // other modes only the sound is played, by hand.
            if (audiomanage.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                notification.setDefaults(Notification.DEFAULT_ALL);
            } else {
                //to get notice
                Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                if (null == mediaPlayer) {
                    mediaPlayer = new MediaPlayer();
                }
                AudioManager audioManager = (AudioManager) context
                        .getSystemService(Context.AUDIO_SERVICE);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                        audioManager.getStreamVolume(AudioManager.STREAM_MUSIC), 0);
                mediaPlayer.setWakeMode(context, PowerManager.PARTIAL_WAKE_LOCK);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setDataSource(context, uri);
                float streamVolumeCurrent = audioManager
                        .getStreamVolume(AudioManager.STREAM_MUSIC);
                float streamVolumeMax = audioManager
                        .getStreamVolume(AudioManager.STREAM_MUSIC);
                mediaPlayer.setVolume(streamVolumeCurrent, streamVolumeMax);
                mediaPlayer.setLooping(false);
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
                // The player is prepared synchronously and started only if it is not already
                // playing.
                if (!mediaPlayer.isPlaying()) {
                    mediaPlayer.prepare();
                    mediaPlayer.start();

                }
            }
            // Auto cancel removes the notification when it is tapped.
            notification.setAutoCancel(true);
            notification.setOngoing(false);
            Notification notice = notification.build();
            // FLAG_INSISTENT is added to the flags the builder set, auto cancel included.
            notice.flags |= Notification.FLAG_INSISTENT;
            // Casting to int keeps the low 32 bits of time, so two alarms with the same time share
            // an id and the later one replaces the earlier.
            manager.notify((int) time, notice);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @RequiresApi(api = android.os.Build.VERSION_CODES.O)
    public void createNotificationChannel(NotificationManager manager) {
        // An existing channel is reused, so a new one is built with high importance only when none
        // exists; it is registered in either case.
        NotificationChannel channel = manager.getNotificationChannel("chat");
        if (channel == null) {
            channel = new NotificationChannel("chat", "通知", NotificationManager.IMPORTANCE_HIGH);
        }
        channel.setShowBadge(false);
        manager.createNotificationChannel(channel);
    }
}

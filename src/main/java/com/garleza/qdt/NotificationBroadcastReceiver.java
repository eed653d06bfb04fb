/*
 * On any broadcast, brings this app's task to the front. It scans up to 100 running tasks and
 * moves the first one whose top activity belongs to this package. If none matches, it does
 * nothing.
 */
package com.garleza.qdt;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningTaskInfo appTask : activityManager.getRunningTasks(100)) {
            if (appTask.topActivity.getPackageName().equals(context.getPackageName())) {
                activityManager.moveTaskToFront(appTask.id, 0);
                return;
            }
        }
    }
}

/*
 * Schedules and cancels exact wake-up broadcasts for work-plan reminders, and deletes the matching
 * plan and reminder rows from the greenDAO database. Each alarm is a broadcast PendingIntent with
 * action ELITOR_CLOCK in this package, and its request code is the alarm's epoch millis cast to
 * int. That request code is what tells alarms apart, so cancelAlarm must get the same int that
 * setAlarm derived, and removePlanAlarms rebuilds it from the stored warn times.
 */
package com.garleza.base.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.garleza.model.bean.MyWorkPlanBean;
import com.garleza.model.bean.MyWorkPlanWarnBean;
import com.garleza.model.database.TipDaoSessionHolder;
import com.garleza.model.greendao.MyWorkPlanBeanDao;
import com.garleza.model.greendao.MyWorkPlanWarnBeanDao;
import com.garleza.model.util.LogUtils;
import com.garleza.ui.util.DateUtil;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class AlarmHelper {

    /**
     * 删除工作计划对应的闹钟和提醒的闹钟
     */
    public static void removePlanAlarms(Context context, long planId) {
        LogUtils.logJson("removePlanAlarm-----" + planId);
        // Deletes each plan row with this scheduleId and cancels its alarm. A row with a null or
        // empty warn time is deleted without a cancel.
        List<MyWorkPlanBean> planlist = TipDaoSessionHolder.getInstance().getDaoSession().getMyWorkPlanBeanDao().queryBuilder()
                .where(MyWorkPlanBeanDao.Properties.scheduleId.eq(planId)).list();

        for (MyWorkPlanBean bean : planlist) {
            TipDaoSessionHolder.getInstance().getDaoSession().getMyWorkPlanBeanDao().delete(bean);
            if (bean.getWarnTime() == null || bean.getWarnTime().equals("")) {
                continue;
            }
            // The zone set on the calendar leaves the instant unchanged, so the request code is
            // alarmTime cast to int, the same as in setAlarm.
            long alarmTime = DateUtil.parseToMillis(bean.getWarnTime(), "yyyy-MM-dd HH:mm:ss");
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            calendar.setTimeInMillis(alarmTime);
            cancelAlarm(context, (int) calendar.getTimeInMillis());
        }
        List<MyWorkPlanWarnBean> warnList = TipDaoSessionHolder.getInstance().getDaoSession().getMyWorkPlanWarnBeanDao().queryBuilder()
                .where(MyWorkPlanWarnBeanDao.Properties.scheduleId.eq(planId)).list();

        if (warnList != null && warnList.size() > 0) {
            for (MyWorkPlanWarnBean bean : warnList) {
                long alarmTime = DateUtil.parseToMillis(bean.getWarnTime(), "yyyy-MM-dd HH:mm:ss");
                TipDaoSessionHolder.getInstance().getDaoSession().getMyWorkPlanWarnBeanDao().delete(bean);
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                calendar.setTimeInMillis(alarmTime);
                cancelAlarm(context, (int) calendar.getTimeInMillis());
            }
        }
    }

    public static void setAlarm(Context context, long time, int position, long beanId) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        calendar.setTimeInMillis(time);
        // The cast keeps only the low 32 bits of the millis: 1700000000000 becomes -807049216.
        // cancelAlarm needs this exact value.
        int index = (int) calendar.getTimeInMillis();
        // the app's own receiver (AlarmReceiver) takes it: since Android 8 an implicit broadcast reaches no receiver of a manifest
        Intent intent = new Intent("ELITOR_CLOCK").setPackage(context.getPackageName());
        intent.putExtra("time", time);
        intent.putExtra("beanId", beanId);
        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
        // request code, so two plans with the same alarm time share one alarm that carries the
        // latest beanId.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(), index, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // From KitKat on, plain set() may be batched, so setExact fires once at the given time.
        // Older versions repeat it every 86400000 ms (one day).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
        } else {
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), 1000 * 60 * 60 * 24, pendingIntent);
        }
    }

    public static void cancelAlarm(Context context, int time) {
        Intent intent = new Intent("ELITOR_CLOCK").setPackage(context.getPackageName());
        // PendingIntent matching ignores extras, so an Intent with just the action and package
        // finds the one setAlarm made with the same request code.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, time, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }
}

package com.garleza.qdt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.garleza.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the system and other apps start: the logged-in notice at the start, Huawei push's broadcasts, WeChat's answer page. */
@RunWith(RobolectricTestRunner.class)
public class SystemEntriesTest {

    @Test
    public void aSignedInStartShowsTheLoggedInNotice() {
        TestApp.signIn();
        Application app = RuntimeEnvironment.getApplication();
        // the app's start (MyApp) sends InitService its intent; the service runs it
        Intent init;
        do init = shadowOf(app).getNextStartedService();
        while (!InitService.class.getName().equals(init.getComponent().getClassName()));
        Robolectric.buildService(InitService.class, init).get().onHandleIntent(init);
        Intent started;
        do started = shadowOf(app).getNextStartedService();
        while (started != null && (started.getComponent() == null || !NotificationService.class.getName().equals(started.getComponent().getClassName())));
        NotificationService notice = Robolectric.buildService(NotificationService.class, started).create().get();
        assertEquals("示例应用已登录，随时等待您的召唤",
                shadowOf(shadowOf(notice).getLastForegroundNotification()).getContentText().toString());
    }

    @Test
    public void huaweiPushAndWeChatReachTheirReceivers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (String action : new String[]{"com.huawei.android.push.intent.REGISTRATION", "com.huawei.android.push.intent.RECEIVE"}) {
            assertTrue(action, shadowOf(app).getReceiversForIntent(new Intent(action)).stream().anyMatch(r -> r instanceof HMSPushReceiver));
        }
        // WeChat opens <package>.wxapi.WXEntryActivity of the app
        ActivityInfo wx = app.getPackageManager().getActivityInfo(new android.content.ComponentName(app.getPackageName(),
                app.getPackageName() + ".wxapi.WXEntryActivity"), 0);
        assertTrue(wx.exported);
        assertEquals("com.garleza.umshare.wxapi.WXEntryActivity", wx.targetActivity);
    }
}

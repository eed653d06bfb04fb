// Stand-in for EaseUI's EaseUI (com.hyphenate.easeui), the UI kit of the Easemob chat SDK: it starts
// the chat client stand-in, follows the app's activities and hands out the notifier.
package com.hyphenate.easeui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.EaseNotifier;

import java.util.ArrayList;
import java.util.List;

public class EaseUI {
    private static final EaseUI INSTANCE = new EaseUI();

    private final List<Activity> activityStack = new ArrayList<>();
    private EaseNotifier notifier;
    private EaseSettingsProvider settingsProvider;
    private int liveActivityCount;
    private Context appContext;

    /**
     * Tells the notifier which new messages may alert the user.
     */
    public interface EaseSettingsProvider {
        boolean isMsgNotifyAllowed(EMMessage message);
    }

    public static EaseUI getInstance() {
        return INSTANCE;
    }

    public synchronized boolean init(Context context, com.hyphenate.chat.EMOptions options) {
        Context appContext = context.getApplicationContext();
        // A new application (as each Robolectric test makes) is set up afresh.
        if (appContext == this.appContext) {
            return true;
        }
        this.appContext = appContext;
        liveActivityCount = 0;
        activityStack.clear();
        EMClient.getInstance().init(appContext, options);
        notifier = new EaseNotifier(appContext);
        if (appContext instanceof Application) {
            ((Application) appContext).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    liveActivityCount++;
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    liveActivityCount--;
                }
            });
        }
        return true;
    }

    public int getLiveActivityCount() {
        return liveActivityCount;
    }

    public void setSettingsProvider(EaseSettingsProvider settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    public EaseSettingsProvider getSettingsProvider() {
        return settingsProvider;
    }

    public EaseNotifier getNotifier() {
        return notifier;
    }

    public synchronized void pushActivity(Activity activity) {
        if (!activityStack.contains(activity)) {
            activityStack.add(0, activity);
        }
    }

    public synchronized void popActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public synchronized boolean hasForegroundActivities() {
        return !activityStack.isEmpty();
    }
}

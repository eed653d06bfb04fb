/*
 * Tracks whether any activity of the app is started by counting onActivityStarted and
 * onActivityStopped calls. Listeners are told when the count goes from zero to one (onForeground)
 * or back to zero (onBackground). register must be called with the Application before the count or
 * isForeground mean anything. Adding and removing listeners lock the list, while the callbacks
 * iterate over a copy.
 */
package com.garleza.base.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

public class ForegroundTracker {

    private static boolean foreground = false;
    private static int startedCount = 0;
    private static ArrayList<ForegroundListener> listeners = new ArrayList<>();

    private static Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Example: A starts (count 1, foreground), B starts (2), A stops (1). No callback
            // fires, because switching activities keeps the count above zero.
            startedCount++;
            if (startedCount == 1) {
                foreground = true;
                if (listeners != null) {
                    // Iterates over a copy taken under the listeners lock, so listeners may be added
                    // or removed from inside a callback.
                    for (ForegroundListener l : snapshotListeners()) {
                        l.onForeground();
                    }
                }
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedCount--;
            // Only the step down to zero reports background; each stop is expected to pair with an
            // earlier start.
            if (startedCount == 0) {
                foreground = false;
                if (listeners != null) {
                    for (ForegroundListener l : snapshotListeners()) {
                        l.onBackground();
                    }
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    public static boolean isForeground() {
        return foreground;
    }

    private static ArrayList<ForegroundListener> snapshotListeners() {
        synchronized (listeners) {
            return new ArrayList<>(listeners);
        }
    }

    /**
     * Call once: a second registration adds the callbacks again and doubles every count change.
     */
    public static void register(Application application) {
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public static void addListener(ForegroundListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public static void removeListener(ForegroundListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public interface ForegroundListener {
        void onForeground();

        void onBackground();
    }
}

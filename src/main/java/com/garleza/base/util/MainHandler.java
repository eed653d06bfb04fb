/*
 * Gives the app one lazily created DelayedHandler bound to the main looper, so runnables and
 * messages posted from any thread run on the main thread.
 */
package com.garleza.base.util;

import android.os.Looper;

/**
 * 主线程Handler请使用单例方式调用
 */
public class MainHandler {

    private static volatile DelayedHandler mainHandler;

    /* 发送post调用在主线程 */
    public static final void post(Runnable r) {
        getMainHandler().postRunnable(r);
    }

    /**
     * @param delayMillis 延迟时间，毫秒
     */
    public static final void postDelayed(Runnable r, int delayMillis) {
        getMainHandler().postRunnableDelayed(r, delayMillis);
    }

    public static final void postDelayedShort(Runnable r) {
        getMainHandler().postRunnableDelayed(r, 200L);
    }

    public static final void sendMessage(Object msg) {
        getMainHandler().sendMessage(msg);
    }

    public static final void removeCallbacks(Runnable r) {
        getMainHandler().removeRunnable(r);
    }

    // 单例获取全局的主线程handler
    private static DelayedHandler getMainHandler() {
        // Double-checked locking. The volatile field ensures that a thread reading it outside the
        // lock never sees a partly built handler.
        if (mainHandler == null) {
            synchronized (MainHandler.class) {
                if (mainHandler == null) {
                    mainHandler = new DelayedHandler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    private MainHandler() {
    }

    /* 创建一个MainLooper类型的 Handler */
    public static DelayedHandler createMainHandler() {
        // Returns a new handler on each call, separate from the shared one, so removeCallbacks on
        // MainHandler does not reach its runnables.
        return new DelayedHandler(Looper.getMainLooper());
    }

}

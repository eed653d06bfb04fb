/*
 * Shows short toasts with the application context through one shared Toast, whose text is replaced
 * on each call after the first.
 */
package com.garleza.model.util;

import android.widget.Toast;

import com.garleza.model.AppContextHolder;

/**
 * Toast工具类
 */
public class ToastUtils {

    /**
     * Created lazily by whichever show method runs first, then reused by both.
     */
    private static Toast toast = null;

    public final static void showToast(String message) {
        // Reusing the toast means a new message replaces the text of the current one instead of
        // queuing another.
        if (toast == null)
            toast = Toast.makeText(AppContextHolder.appContext, message, Toast.LENGTH_SHORT);
        else
            toast.setText(message);
        toast.show();
    }

    public final static void showToastRes(int messageId) {
        if (toast == null)
            toast = Toast.makeText(AppContextHolder.appContext, messageId, Toast.LENGTH_SHORT);
        else
            toast.setText(messageId);
        toast.show();
    }
}

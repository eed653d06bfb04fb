/*
 * Wraps Android system services for screen width, thread checks, app version data and soft
 * keyboard control. Every method except isMainThread reads AppContextHolder.appContext, so that
 * context must be set before any of them is called. All methods are static and keep no state of
 * their own.
 */
package com.garleza.model.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.garleza.model.AppContextHolder;

import java.lang.ref.WeakReference;

/**
 * 安卓工具类
 */
public class AndroidUtils {
    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth() {
        WindowManager wm = (WindowManager) AppContextHolder.appContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Gives the width in physical pixels of the default display, as reported by its metrics.
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * 是否是主线程
     */
    public static boolean isMainThread() {
        // On a thread with no Looper, myLooper returns null, so the result is false.
        return Looper.myLooper() == Looper.getMainLooper();
    }


    /**
     * 获取版本号
     */
    public static int getVersionCode() {
        PackageManager packageManager = AppContextHolder.appContext.getPackageManager();
        int versionCode = 0;
        try {
            // If the app's own package is not found, the exception is swallowed and 0 is returned.
            versionCode = packageManager
                    .getPackageInfo(AppContextHolder.appContext.getPackageName(),
                            0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {

        }
        return versionCode;
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(View view) {
        WeakReference<View> viewWeakReference = new WeakReference<>(view);
        // The view is still held by the parameter, so get returns it; a null argument skips the
        // hide.
        View cView = viewWeakReference.get();
        if (cView != null && isKeyboardActive()) {
            InputMethodManager imm = (InputMethodManager) AppContextHolder.appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(cView.getWindowToken(), 0);
        }
    }

    /**
     * 键盘是否打开
     */
    public static boolean isKeyboardActive() {
        InputMethodManager imm = (InputMethodManager) AppContextHolder.appContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive with no argument asks whether any view is currently active in the input method.
        return imm.isActive();
    }

    /**
     * 弹出键盘
     */
    public static void showKeyboard(View cView) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) AppContextHolder.appContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard open until it is explicitly hidden, for example through
        // hideKeyboard.
        inputMethodManager.showSoftInput(cView, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 获取版本名称
     */
    public static String getVersionName() {
        PackageManager packageManager = AppContextHolder.appContext.getPackageManager();
        String versionName = "";
        try {
            // If the lookup fails, the empty string set above is returned.
            versionName = packageManager
                    .getPackageInfo(AppContextHolder.appContext.getPackageName(),
                            0).versionName;
        } catch (PackageManager.NameNotFoundException e) {

        }
        return versionName;
    }
}

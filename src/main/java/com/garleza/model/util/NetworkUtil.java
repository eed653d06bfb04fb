package com.garleza.model.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import com.garleza.model.AppContextHolder;

/**
 * 网络状态工具类
 */
public class NetworkUtil {

    private static ConnectivityManager connectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * 是否有已连接的网络
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = connectivityManager(AppContextHolder.appContext);
        if (manager == null)
            return false;
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 已连接的网络能否访问互联网; 无网络时返回 false
     */
    public static boolean isInternetReachable() {
        if (!isNetworkAvailable())
            return false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return true;
        ConnectivityManager manager = connectivityManager(AppContextHolder.appContext);
        Network network = manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * 当前网络类型,取值同 ConnectivityManager.TYPE_* (1 为 WiFi); 无网络时返回 -1
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager manager = connectivityManager(context);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected())
            return -1;
        return info.getType();
    }
}

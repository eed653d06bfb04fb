/*
 * Builds path strings for the app's storage folders under one root directory. getRootDirectory
 * picks that root on each call: a client-type-specific folder on external storage when storage is
 * mounted, otherwise the app's internal cache directory. The other getters append subfolder names
 * to that root. None of the methods creates a directory or file.
 */
package com.garleza.model.util;

import android.os.Environment;

import com.garleza.model.AppContextHolder;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 存储管理
 */
public class StorageUtils {
    private static Map<String, StorageUtils> instances = new HashMap<>();

    /**
     * 获取缓存目录 [ 根目录/cache ]
     */
    public static String getCacheDirectory() {
        // Has no trailing separator; getCacheDirectoryWithSeparator returns the same path ending
        // in one.
        return getRootDirectory() + File.separator + "cache";
    }

    /**
     * 获取照相机目录
     */
    public static String getDcimDirectory() {
        // Uses the shared public DCIM folder rather than the app root, and the path ends with a
        // separator.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + File.separator;
    }

    /**
     * 获取临时目录
     */
    public static String getTempDirectory() {
        return getRootDirectory() + File.separator + "temp";
    }

    /**
     * 获取缓存目录 [ 根目录/cache/ ]
     */
    public static String getCacheDirectoryWithSeparator() {
        return getRootDirectory() + File.separator + "cache" + File.separator;
    }

    /**
     * 获取存储根目录</br>
     * SD 卡已加载时位于外部存储下，否则使用应用缓存目录
     */
    public static String getRootDirectory() {
        String rootDir = null;
        if (isExternalStorageMounted()) {
            // Client type 2 gets its own folder name; every other type shares the other one.
            rootDir = Environment.getExternalStorageDirectory()
                    .getAbsolutePath()
                    + File.separator
                    + (UserPrefs.getClientType() == 2 ? "qdbb" : "sampleapp");
        } else {
            // Mount state is checked on every call, so the root can change between calls if
            // storage is unmounted.
            rootDir = AppContextHolder.appContext.getCacheDir().getAbsolutePath();
        }
        return rootDir;
    }

    /**
     * 查看当前安卓SD状态
     */
    public static String getExternalStorageState() {
        return Environment.getExternalStorageState();
    }

    /**
     * SD 卡是否加载
     */
    public static boolean isExternalStorageMounted() {
        return getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 签名图片路径
     */
    public static String getSignImagePath() {
        // Built on getCacheDirectory, so the file sits in the cache subfolder of whichever root is
        // current.
        return getCacheDirectory() + File.separator + "mysign.jpg";
    }

    /**
     * 返回本地存储路径
     */
    public static final String getLocalDirectory() {
        return getRootDirectory() + File.separator + "local/";
    }

    /**
     * 返回 CAD 预览存储位置
     */
    public static String getCadDirectory() {
        return getRootDirectory() + File.separator + "cad/";
    }
}

package com.garleza.docviewer;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.garleza.docviewer.activity.FileDisplayActivity;
import com.garleza.model.bean.FileBean;
import com.garleza.model.util.StorageUtils;

import java.io.File;
import java.util.Locale;

/**
 * 文档浏览环境：X5 阅读器的缓存目录、文件类型、打开文档和交给其它应用打开
 */
public class X5EnvInitializer {

    /**
     * 应用启动时经路由 "initX5Environment" 调用：准备阅读器的缓存目录
     */
    public static void initX5Environment(Context context, Bundle data) {
        File cacheDir = new File(StorageUtils.getCacheDirectory());
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }

    /**
     * 文件扩展名（小写，不含点），没有时为空串。例如 "a/b/报告.PDF?x=1" 为 "pdf"
     */
    public static String getFileType(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String name = path;
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        name = name.substring(name.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    /**
     * 用文档浏览页打开文件（网络文件先下载），结果以 requestCode 返回
     */
    public static void openFile(Activity activity, FileBean fileBean, int requestCode) {
        if (fileBean == null || TextUtils.isEmpty(fileBean.getFileUrl())) {
            return;
        }
        Intent intent = new Intent(activity, FileDisplayActivity.class);
        intent.putExtra("path", fileBean.getFileUrl());
        intent.putExtra("title", fileBean.getFileName());
        intent.putExtra("fileName", fileBean.getFileName());
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 交给能打开该类型文件的其它应用
     */
    public static void openWithExternalApp(Context context, String path) {
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            Toast.makeText(context, "文件不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        File file = new File(path);
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileType(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, mimeType == null ? "*/*" : mimeType);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(Intent.createChooser(intent, "选择打开方式").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "没有可以打开此文件的应用", Toast.LENGTH_SHORT).show();
        }
    }
}

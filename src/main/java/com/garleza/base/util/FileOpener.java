/*
 * Opens viewing screens through RouterUtils.startRoute. Each method packs its arguments into a
 * Bundle under fixed keys and starts the named route. The URL variant first wraps each string in a
 * FileBean and then delegates to openGallery.
 */
package com.garleza.base.util;

import android.content.Context;
import android.os.Bundle;

import com.garleza.model.bean.FileBean;

import java.util.ArrayList;

/**
 * 文件打开工具类，用来统一处理文件类如何打开规范
 */
public class FileOpener {

    /**
     * 打开画廊
     *
     * @param context    上下文对象
     * @param position 当前选中的索引
     * @param datas      画廊所需要显示的集合数据
     * @param isDownload 是否需要下载文件
     */
    public static final void openGallery(Context context, int position, ArrayList<FileBean> datas, boolean isDownload) {

        Bundle bundle = new Bundle();

        bundle.putInt("position", position);
        // The list is stored as a Serializable extra, so each FileBean in it must be serializable
        // when the intent is sent.
        bundle.putSerializable("datas", datas);
        bundle.putBoolean("isDownload", isDownload);

        RouterUtils.startRoute(context, "Gallery", bundle);
    }

    /**
     * 默认是支持下载的查看图片
     *
     * @param context    上下文对象
     * @param position 当前选中的索引
     * @param datas      画廊所需要显示的集合数据
     */
    public static final void openGalleryWithDefaultDownload(Context context, int position, ArrayList<FileBean> datas) {
        openGallery(context, position, datas, true);
    }

    /**
     * 直接加载String数据
     */
    public static final void openGalleryWithUrls(Context context, ArrayList<String> urlList, int position) {
        // A null or empty list returns without opening anything. position is passed on unchecked,
        // and download is always enabled.
        if (urlList == null || urlList.size() == 0) return;
        ArrayList<FileBean> list = new ArrayList<>(urlList.size());
        for (String url : urlList) {
            // Only the URL is set on each bean.
            FileBean fileBean = new FileBean();
            fileBean.setFileUrl(url);
            list.add(fileBean);
        }
        openGallery(context, position, list, true);
    }

    public static final void openShareDocument(Context context, String title, String docUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("path", docUrl);
        RouterUtils.startRoute(context, "share_doc_act_disply", bundle);
    }

}

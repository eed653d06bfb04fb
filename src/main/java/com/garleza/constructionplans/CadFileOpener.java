/*
 * Routes a construction drawing to a viewer by file extension. DWG files open in the CAD viewer
 * activity and PNG or JPEG images open in the gallery. Any other file goes to
 * X5EnvInitializer.openFile with the file list's detail request code.
 */
package com.garleza.constructionplans;

import android.app.Activity;

import com.garleza.base.util.FileOpener;
import com.garleza.constructionplans.activity.ConstructionPlansFileListActivity;
import com.garleza.constructionplans.activity.ConstructionPlansShowCadActivity;
import com.garleza.docviewer.X5EnvInitializer;
import com.garleza.model.bean.FileBean;

import java.util.ArrayList;

/**
 * @描述 专门用来打开 CAD 施工图的.
 */
public class CadFileOpener {

    public static void openFile(Activity activity, String fileUrl, String fileName) {
        // The extension check runs on a lowercased copy, so "A.DWG" also matches; the viewers
        // still get the original URL.
        String lowerUrl = fileUrl.toLowerCase();
        if (lowerUrl.endsWith(".dwg")) {
            ConstructionPlansShowCadActivity.startActivity(activity, fileName, fileUrl);
        } else if (lowerUrl.endsWith(".png") || lowerUrl.endsWith(".jpg") || lowerUrl.endsWith(".jpeg")) {
            ArrayList<FileBean> urls = new ArrayList<>();
            FileBean fileBean = new FileBean();
            fileBean.setFileName(fileName);
            fileBean.setFileUrl(fileUrl);
            urls.add(fileBean);
            // The gallery opens a one-item list at index 0.
            FileOpener.openGallery(activity, 0, urls, false);
        } else {
            FileBean fileBean = new FileBean();
            fileBean.setFileName(fileName);
            fileBean.setFileUrl(fileUrl);
            X5EnvInitializer.openFile(activity, fileBean, ConstructionPlansFileListActivity.FILE_DETAIL_REQUEST_CODE);
        }
    }
}

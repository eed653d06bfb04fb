/*
 * Talks to the server for version checks and fetches the APK, passing each result to the attached
 * view. checkVersion posts proType 1 and the current version name, parses result.data into an
 * UpdateVersionInfoBean and hands it to showUpdateDialog. download keeps at most one
 * ApkDownloadTask in its field, replacing any earlier one. detach cancels that task, so a detached
 * presenter does not keep the task it started.
 */
package com.garleza.update;

import android.text.TextUtils;

import com.garleza.base.observer.BaseSubscriber;
import com.garleza.base.presenter.BasePresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.network.ApiService;
import com.garleza.model.util.AndroidUtils;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.CryptoUtils;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.StorageUtils;

import java.io.File;
import java.util.Map;

public class UpdatePresenter extends BasePresenter<UpdateContract.UpdateView> {

    private ApkDownloadTask downloadTask;

    public void download(String link, String fileMd5) {
        String directoryPath = StorageUtils.getCacheDirectoryWithSeparator();
        File directory = new File(directoryPath);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        File localFile = new File(directoryPath, getFileName(link));
        // A cached file whose MD5 equals fileMd5 is reported complete without downloading again;
        // otherwise the stale file is removed and a fresh task is started.
        if (localFile.exists() && localFile.isFile() && TextUtils.equals(CryptoUtils.fileMd5(localFile), fileMd5)) {
            getView().downloadCompleter(localFile);
        } else {
            localFile.delete();
            if (downloadTask == null) {
                downloadTask = new ApkDownloadTask(link, localFile, getView());
            } else {
                downloadTask.cancelDownload();
                downloadTask = new ApkDownloadTask(link, localFile, getView());
            }
            downloadTask.execute();
        }
    }

    private String getFileName(String link) {
        // Uses the text from the last "/" onward, e.g. ".../app.apk" gives "/app.apk"; a link
        // without any "/" is named by its MD5 hash instead.
        int position = link.lastIndexOf("/");
        if (position != -1) {
            return link.substring(position, link.length());
        }
        return CryptoUtils.md5(link);
    }

    public void checkVersion() {
        Map<String, Object> params = ApiParams.baseParams();
        params.put("proType", 1);
        params.put("currVersion", AndroidUtils.getVersionName());
        subscribe(createService(ApiService.class).postForm(params, "usercent/version/updateVersion")
                , new BaseSubscriber<ResponseBean, UpdateContract.UpdateView>(getView()) {
                    @Override
                    public void onSuccess(ResponseBean result) {
                        UpdateVersionInfoBean bean = GsonUtils.fromJsonObject(result.data, UpdateVersionInfoBean.class);
                        view.showUpdateDialog(bean);
                    }
                });
    }

    @Override
    public void detach() {
        super.detach();
        // Runs after super.detach(); the task is cancelled and dropped so a later download starts
        // with a new task.
        if (downloadTask != null) {
            downloadTask.cancelDownload();
            downloadTask = null;
        }
    }
}

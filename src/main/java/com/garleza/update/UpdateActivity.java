/*
 * Shows an available update and drives the download and install of the APK through
 * UpdatePresenter. downloadState tracks progress: 1 while progress arrives, 2 once a verified file
 * is held, 3 after a failure. handleUpdateClick uses it to choose between install, re-download, or
 * a fresh start. A completed file is accepted only if its MD5 matches versionMd5. On Android O and
 * later, installing may first go through the unknown-sources settings screen and return via
 * onActivityResult. Failures end in run, which swaps the progress layout for a reload button.
 */
package com.garleza.update;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.util.CryptoUtils;
import com.garleza.model.util.LogUtils;
import com.garleza.model.util.NetworkUtil;
import com.garleza.ui.dialog.MessageDialog;

import java.io.File;

/**
 * 更新界面
 */
public class UpdateActivity extends BaseLoadActivity<UpdatePresenter> implements UpdateContract.UpdateView, Runnable {

    /**
     * Read from the launching intent's "bean" extra. initViews needs it present, or reading
     * forceFlag fails.
     */
    private UpdateVersionInfoBean updateInfo;
    private boolean forceUpdate;
    private ImageView closeButton;
    private ImageView updateButton;
    /**
     * 下载进度的界面
     */
    private ProgressBar progressBar;
    private TextView progressText;

    private View downloadLayout;
    private File apkFile;
    /**
     * 0 until something happens, 1 downloading, 2 downloaded and verified, 3 failed. The value
     * decides what the single update button does next.
     */
    private int downloadState;

    @Override
    protected int getLayoutId() {
        return R.layout.update_activity_version;
    }

    @Override
    protected UpdatePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {
        updateInfo = getIntent().getParcelableExtra("bean");
        TextView desText = (TextView) findViewById(R.id.tv_update_desc);

        closeButton = (ImageView) findViewById(R.id.iv_close);
        updateButton = (ImageView) findViewById(R.id.iv_update);
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleUpdateClick();
            }
        });

        // A forceFlag of 1 leaves the close button untouched, so only a normal update gets a close
        // action.
        forceUpdate = updateInfo.forceFlag == 1;
        if (!forceUpdate) {
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        desText.setText(updateInfo.updateDesc);
    }

    private void handleUpdateClick() {
        if (downloadState == 2) {
            //如果已经下载完成了
            if (!forceUpdate) {
                ViewUtils.setViewVisibility(closeButton, View.VISIBLE);
            }
            // Checks the held file again before installing. If it is gone or its MD5 differs, it
            // is downloaded again.
            if (apkFile != null && apkFile.exists() && TextUtils.equals(CryptoUtils.fileMd5(apkFile), updateInfo.versionMd5)) {
                //本地已经存在了文件
                installApk();
            } else {
                downloadApk();
            }
        } else {
            // 1 为WiFi网络
            if (NetworkUtil.getNetworkType(getApplicationContext()) == 1) {
                startDownload();
            } else {
                MessageDialog
                        .builder(UpdateActivity.this)
                        .setMessage("您当前未在wifi环境下，下载将使用手机流量，是否确定？")
                        .setPositiveListener(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                startDownload();
                            }
                        })
                        .create().show();
            }
        }
    }

    private void startDownload() {
        // After a failure, the progress views already exist, so they are shown again and reset to
        // 0. updateProgress also moves the state back to 1.
        if (downloadState == 3) {
            if (!forceUpdate) {
                ViewUtils.setViewVisibility(closeButton, View.INVISIBLE);
            }
            //显示进度条
            ViewUtils.setViewVisibility(downloadLayout, View.VISIBLE);
            ViewUtils.setViewVisibility(updateButton, View.GONE);
            updateProgress(0);
            presenter.download(updateInfo.packageUrl, updateInfo.versionMd5);
        } else {
            if (!forceUpdate) {
                ViewUtils.setViewVisibility(closeButton, View.INVISIBLE);
            }
            ViewUtils.setViewVisibility(updateButton, View.GONE);
            // The ViewStub can be inflated only once, so downloadLayout is inflated on the first
            // download and reused after that.
            if (downloadLayout == null) {
                ViewStub vsProgress = (ViewStub) findViewById(R.id.vs_pd);
                downloadLayout = vsProgress.inflate();
            }
            progressBar = (ProgressBar) findViewById(R.id.pb_download_progress);
            progressText = (TextView) findViewById(R.id.tv_download_progress);
            progressBar.setMax(100);
            presenter.download(updateInfo.packageUrl, updateInfo.versionMd5);
        }

    }

    /**
     * Used when a previously verified file no longer checks out. It relies on downloadLayout
     * having been inflated by an earlier startDownload.
     */
    private void downloadApk() {
        if (!forceUpdate) {
            ViewUtils.setViewVisibility(closeButton, View.INVISIBLE);
        }
        ViewUtils.setViewVisibility(updateButton, View.GONE);
        //显示进度条
        ViewUtils.setViewVisibility(downloadLayout, View.VISIBLE);
        presenter.download(updateInfo.packageUrl, updateInfo.versionMd5);
    }

    @Override
    public void onBackPressed() {
        //拦截返回键
    }

    protected UpdatePresenter newPresenter() {
        return new UpdatePresenter();
    }

    @Override
    public void updateProgress(int progress) {
        // Any progress report marks the download as running, including the 0 sent by startDownload
        // after a failure.
        downloadState = 1;
        progressBar.setProgress(progress);
        progressText.setText("正在下载中 " + progress + "%");
    }

    @Override
    public void downloadCompleter(File file) {
        LogUtils.logJson("下载完成");
        // A missing file, or one whose MD5 differs from versionMd5, is deleted and treated as a
        // failed download.
        if (file == null || !file.exists() || !TextUtils.equals(CryptoUtils.fileMd5(file), updateInfo.versionMd5)) {
            if (file != null && file.exists()) {
                file.delete();
            }
            fileDownloadError();
            return;
        }
        if (!forceUpdate) {
            ViewUtils.setViewVisibility(closeButton, View.VISIBLE);
        }
        if (downloadState == 2) {
            // 已经下载完成，直接安装
            installApk();
        } else {
            // Records the verified file and turns the button into an install button before
            // starting the install.
            downloadState = 2;
            apkFile = file;
            ViewUtils.setViewVisibility(downloadLayout, View.GONE);
            ViewUtils.setViewVisibility(updateButton, View.VISIBLE);
            updateButton.setImageResource(R.drawable.update_bg_install);
            installApk();
        }

    }

    public void installApk() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android O and later, the app needs permission to install packages. Without it,
            // the settings screen is opened with request code 1, and onActivityResult tries again.
            boolean hasInstallPermission = getPackageManager().canRequestPackageInstalls();
            if (hasInstallPermission) {
                ApkInstaller.install(this, apkFile);
            } else {
                Uri packageUri = Uri.parse("package:" + getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                startActivityForResult(intent, 1);
            }
        } else {
            ApkInstaller.install(this, apkFile);
        }
    }

    @Override
    public void showUpdateDialog(UpdateVersionInfoBean info) {


    }

    @Override
    public void fileDownloadError() {
        // The view changes live in run and are handed to MainHandler instead of being done here,
        // because this can be reached from ApkDownloadTask.handleError on its worker thread.
        downloadState = 3;
        MainHandler.sendMessage(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the settings screen opened by installApk. Installation proceeds
        // only if the permission was granted there.
        if (requestCode == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean hasInstallPermission = getPackageManager().canRequestPackageInstalls();
            if (hasInstallPermission) {
                ApkInstaller.install(this, apkFile);
            }
        }
    }

    // 显示重新加载按钮
    @Override
    public void run() {
        // Replaces the progress layout with a reload button. With downloadState at 3, the next
        // click goes through the restart branch of startDownload.
        ViewUtils.setViewVisibility(downloadLayout, View.GONE);
        ViewUtils.setViewVisibility(updateButton, View.VISIBLE);
        updateButton.setImageResource(R.drawable.update_btn_reload);
    }
}

/*
 * Shows a document inside a Tencent TbsReaderView under a title bar, handing the path from the
 * launching Intent to a DocumentPresenter. The presenter either opens a local file at once or
 * downloads a URL first. It reports back through showLoading, setDownLoadProgress,
 * downloadComplete and displayFile on this view. displayFile tries the reader first and falls back
 * to an outside app when the reader refuses the file or throws. absolutePath, set in displayFile,
 * is the value the title bar's right button hands to an outside app.
 */
package com.garleza.docviewer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.docviewer.R;
import com.garleza.docviewer.X5EnvInitializer;
import com.garleza.docviewer.contract.FileDisplayContract;
import com.garleza.docviewer.loading.LoadingOverlay;
import com.garleza.docviewer.loading.ProgressView;
import com.garleza.docviewer.presenter.DocumentPresenter;
import com.garleza.model.util.LogUtils;
import com.garleza.model.util.StorageUtils;
import com.garleza.ui.views.TitleView;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

/**
 * 多数据类型文件展示
 */

public class FileDisplayActivity extends BaseLoadActivity implements FileDisplayContract.FileDisplayView  {

    private String title;

    private String fileName;

    private String path;

    private String absolutePath;

    /**
     * True when the Intent carried a fileName extra; otherwise the title doubles as the name the
     * presenter caches the file under.
     */
    private boolean hasFileName;

    private TbsReaderView readerView;

    private ProgressView progressView;

    protected MvpPresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so path, title and fileName are already set by
        // the time base-class setup runs.
        Intent intent = getIntent();
        path = intent.getStringExtra("path");
        title = intent.getStringExtra("title");
        fileName = intent.getStringExtra("fileName");
        hasFileName = fileName != null;
        super.onCreate(savedInstanceState);
    }

    protected DocumentPresenter createPresenter() {
        return new DocumentPresenter();
    }

    @Override
    protected void initViews() {
        LinearLayout container = new LinearLayout(this);
        container.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(containerParams);
        TitleView titleView = (TitleView) LayoutInflater.from(this).inflate(R.layout.doc_title_view, container, false);
        titleView.setMiddleText(title);
        titleView.setRightImageRes(R.drawable.ui_ic_more);
        titleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses absolutePath, which displayFile sets once a file is ready to show.
                X5EnvInitializer.openWithExternalApp(view.getContext(), absolutePath);
            }
        });
        container.addView(titleView);

        // Built in code rather than from a layout; MATCH_PARENT lets it fill the space left under
        // the title bar in the vertical container.
        readerView = new TbsReaderView(this, null);
        readerView.setBackgroundResource(R.color.ui_def_bg);
        ViewGroup.LayoutParams readerParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        readerView.setLayoutParams(readerParams);

        container.addView(readerView);
        setContentView(container);

        // 开始文件的展示
        ((DocumentPresenter)presenter).setFileName(hasFileName ? fileName : title);
        ((DocumentPresenter)presenter).openDocument(path);
    }

    @Override
    protected int getLayoutId() {
        // The whole view tree is built in code in initViews, so no layout resource id is given.
        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (readerView != null) {
            // Stops the reader so it lets go of the open document before the reference is dropped.
            readerView.onStop();
            readerView = null;
        }
    }

    @Override
    public void displayFile(File file) {
        // A null file is only logged; no fallback is tried.
        if (file != null) {
            // 加载文件
            String tempPath = StorageUtils.getCacheDirectory();
            // TbsReaderView gets this directory as tempPath, so it is created if absent; a failed
            // mkdir is only logged and opening still goes on.
            File temp = new File(tempPath);
            if(!temp.exists()){
                LogUtils.logObject("准备创建缓存目录！！");
                if(!temp.mkdir()) {
                    LogUtils.logDebug("创建缓存目录失败！！！！！");
                }
            }
            absolutePath = file.getAbsolutePath();
            Bundle param  = new Bundle();
            param.putString("filePath", absolutePath);
            param.putString("tempPath", tempPath);
            // open stays false if preOpen rejects the type or either call throws, and both cases
            // end in the external-app fallback below.
            boolean open = false;
            try {
                open = readerView.preOpen(X5EnvInitializer.getFileType(absolutePath), false);
                if (open) {
                    readerView.openFile(param);
                }
            } catch (Exception e) {
                e.printStackTrace();
                open = false;
            }
            if (!open) {
                // 使用其他应用展示
                X5EnvInitializer.openWithExternalApp(this, absolutePath);
            }
        } else {
            LogUtils.logDebug("文件路径无效！");
        }
    }

    @Override
    public void downloadComplete() {
        // Marks the result OK for the caller as soon as a download finishes, before the file is
        // shown.
        setResult(RESULT_OK);
    }

    @Override
    public void setDownLoadProgress(int progress) {
        // Progress arriving before any showLoading is dropped, since the overlay does not exist
        // yet.
        if (progressView != null) {
            progressView.setProgress(progress);
        }
    }

    @Override
    public void showLoading() {
        if (progressView == null) {
            // The overlay is made lazily on the first showLoading, attached to the content view,
            // and then reused.
            View container = getContentView();
            progressView = new LoadingOverlay(container);
        }
        progressView.showLoading();
    }

    @Override
    public void hideLoading() {
        if (progressView != null) {
            progressView.hideLoading();
        }
    }
}

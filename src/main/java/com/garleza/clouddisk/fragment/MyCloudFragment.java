/*
 * Lists the user's cloud-disk files for the chosen tab through CloudFilePresenter, with a footer
 * showing used and total capacity. New uploads come from a local-file screen, the camera or the
 * picker, using the tab 1 request codes; picked paths are kept in selectedPaths and uploaded with
 * their total size, and when exactly one file was uploaded its source is deleted on success. Items
 * can be downloaded on the first tab, and renamed or deleted on any tab. Download callbacks open
 * the file and post value 0 so LocalFileFragment reloads, and value 1 events from that fragment
 * mark this list for reload.
 */
package com.garleza.clouddisk.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.DelayedHandler;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.ViewUtils;
import com.garleza.clouddisk.CloudResources;
import com.garleza.clouddisk.activity.CloudUploadLocalActivity;
import com.garleza.clouddisk.bean.CloudDiskInfoBean;
import com.garleza.clouddisk.bean.CloudLocalFileBean;
import com.garleza.clouddisk.bean.CloudValueBean;
import com.garleza.clouddisk.contract.FileContract;
import com.garleza.clouddisk.presenter.CloudFilePresenter;
import com.garleza.docviewer.X5EnvInitializer;
import com.garleza.imagepickers.ImagePicker;
import com.garleza.imagepickers.model.entity.BaseMedia;
import com.garleza.model.bean.FileBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.CryptoUtils;
import com.garleza.model.util.LogUtils;
import com.garleza.model.util.StorageUtils;
import com.garleza.model.util.ToastUtils;
import com.garleza.ui.dialog.ActionSheetDialog;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的云盘
 */

public class MyCloudFragment extends BaseCloudFragment
        implements FileContract.FileView {
    /**
     * Paths of the latest pick; each pick handler clears it first, and uploadSuccess reads it
     * afterwards.
     */
    private List<String> selectedPaths = new ArrayList<>();
    private TextView infoText;
    /**
     * Created on the first upload error and dropped again in onDestroy.
     */
    private DelayedHandler taskQueue;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Overridable factory; the casts throughout this class require whatever it returns to be a
     * CloudFilePresenter.
     */
    protected CloudFilePresenter newPresenter() {
        return new CloudFilePresenter();
    }

    @Override
    protected void initAdapter() {
        super.initAdapter();
        mTitleView.setMiddleText("我的云盘");
        infoText = new TextView(activity);
        infoText.setTextColor(ViewUtils.getColorById(CloudResources.color.ui_gray_9a));
        infoText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        infoText.setGravity(Gravity.CENTER);
        int padding = DensityUtils.dp2px(10.0F);
        infoText.setPadding(padding, padding, padding, padding);
        cloudAdapter.addFooterView(infoText);
        // Keeps the capacity footer visible even while the list shows its empty view.
        cloudAdapter.setHeaderFooterEmpty(false, true);
    }

    @Override
    protected void bindListeners() {
        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddMenu();
            }
        });
    }

    private void showAddMenu() {
        new ActionSheetDialog.ActionSheetBuilder(activity)
                .addItem("本地文件")
                .addItem("拍照")
                .addItem("相册")
                .addItem("取消")
                .setListener(new ActionSheetDialog.ActionSheetBuilder.ActionSheetListener() {
                    @Override
                    public void onItemClick(ActionSheetDialog dialog, View itemView, int position, String value) {
                        dialog.dismiss();
                        // Position 0 opens the local file screen, positions 1 and 2 launch with
                        // tab 1 request codes 3 and 4, and cancel at position 3 does nothing.
                        switch (position) {
                            case 0:
                                startActivity(new Intent(activity, CloudUploadLocalActivity.class));//跳转选择本地文件
                                break;
                            case 1:
                                showVideoRecorder(1);
                                break;
                            case 2:
                                showPhotoPicker(1);
                                break;
                            default:
                                break;
                        }
                    }
                })
                .create().show();
    }

    @Override
    protected void initViews2() {
        // The tab setup matches LocalFileFragment: dividers go into the tab strip's first child,
        // which is the row of tab views.
        for (String tabText : ViewUtils.getStringArray2(CloudResources.array.cloud_tab_name)) {
            mTab.addTab(mTab.newTab().setText(tabText));//添加tab
        }
        LinearLayout linearLayout = (LinearLayout) mTab.getChildAt(0);
        linearLayout.setDividerPadding(DensityUtils.dp2px(10.0F));
        linearLayout.setDividerDrawable(ViewUtils.getDrawableById(CloudResources.drawable.ui_sp_vertical_gray_line));
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        mTab.addOnTabSelectedListener(this);
    }

    @Override
    protected void loadData(int page) {
        //加载云端数据
        ((CloudFilePresenter) presenter).loadCloudFiles(page, tabType);
    }

    @Override
    protected int getLayoutId() {
        return CloudResources.layout.cloud_fragment_mine;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Example: position 0 gives tabType 1, the only tab that offers download.
        tabType = tab.getPosition() + 1;
        initLoadData();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        final CloudLocalFileBean file = cloudAdapter.getData().get(position);
        final ActionSheetDialog.ActionSheetBuilder builder = new ActionSheetDialog.ActionSheetBuilder(activity);
        if (tabType == 1) {//只在第一个tab页允许下载
            builder.addItem("下载到本地");
        }
        builder.addItem("重新命名").addItem("删除").addItem("取消").setListener(new ActionSheetDialog.ActionSheetBuilder.ActionSheetListener() {
            @Override
            public void onItemClick(ActionSheetDialog dialog, View itemView, int position, String value) {
                dialog.dismiss();
                // Without the download item every position is one lower, so adding one realigns
                // it. Example: on tab 2, rename sits at position 0 and maps to case 1, while
                // cancel maps to 3 and falls to default.
                switch (tabType != 1 ? position + 1 : position) {//根据不同的Tab来匹配actionSheet的index
                    case 0:
                        downloadFile(file, 0);
                        break;
                    case 1:
                        renameFile(file, 1);
                        break;
                    case 2:
                        MessageDialog.builder(activity)
                                .setMessage((CharSequence) "确定删除此文件吗？")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        ((CloudFilePresenter) presenter).deleteFile(file.getFileId());
                                    }
                                }).create().show();
                        break;
                    default:
                        break;
                }
            }
        });
        builder.create().show();
    }

    private void downloadFile(final FileBean file, final int actionId) {
        // Each URL gets its own folder named by its MD5, so files with the same name from
        // different URLs do not clash.
        String dest = StorageUtils.getLocalDirectory() + CryptoUtils.md5(file.getFileUrl());
        // Checks by name in the URL's folder of the local directory. A re-download uses a clone
        // with a unique name, so the bean in the list keeps its own name.
        if (new File(dest, file.getFileName()).exists()) {
            MessageDialog.builder(activity)
                    .setMessage((CharSequence) "您已下载过该文件，可在本地文件查看")
                    .setPositiveButton("重新下载", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            FileBean f = (FileBean) file.clone();
                            f.setFileName(FileUtils.createUniqueFile(dest, file.getFileName()).getName());
                            ((CloudFilePresenter) presenter).downloadFile(f, false);
                        }
                    }).setNegativeButton("取消", null).create().show();
        } else {
            ((CloudFilePresenter) presenter).downloadFile(file, false);
        }
    }

    @Override
    public void uploadSuccess() {
        // Exactly one path means one camera capture or one picked image, and that source file is
        // removed after the upload; larger picks are kept.
        if (selectedPaths.size() == 1) {
            String path = selectedPaths.get(0);
            File file = new File(path);
            if (file.exists()) {
                LogUtils.logJson(file.getAbsolutePath());
                file.delete();
            }
        }
        showErrorRes(CloudResources.string.ui_upload_success);
        initLoadData();
    }

    @Override
    public void onDeleteSuccessful() {
        showErrorInfo("删除云盘文件成功");
        initLoadData();
    }

    @Override
    public void onQuerySuccessful(CloudDiskInfoBean bean) {
        // Fills the footer with the used and total capacity strings exactly as the bean holds
        // them.
        infoText.setText(String.format("已使用%s，共%s", bean.usedCapacity, bean.totalCapacity));
    }

    @Override
    public void onDownLoadSuccessful(FileBean file, boolean open) {
        // Opens the file in the document viewer with code 5 whatever the open flag says; an OK
        // result there posts value 0 in the base class.
        X5EnvInitializer.openFile(activity, file, 5);
    }

    @Override
    public void uploadError(final ResponseBean responseBean) {
        // The handler is created lazily and reused; both the message and hideLoading run through
        // it, and a null response falls back to a generic failure text.
        if (taskQueue == null) {
            taskQueue = MainHandler.createMainHandler();
        }
        taskQueue.postRunnable(new Runnable() {
            @Override
            public void run() {
                showErrorInfo(responseBean == null ? "上传失败" : responseBean.message);
                hideLoading();
            }
        });
    }

    @Override
    protected void onFilePicked(int tab, Intent data) {
        super.onFilePicked(tab, data);
        selectedPaths.clear();
        if (tab == 1) {
            // The path part of the camera result's URI is used as a file path; a missing file is
            // only logged and nothing is uploaded.
            String path = data.getData().getPath();
            File file = new File(path);
            if (!file.exists()) {
                LogUtils.logInfo("请检查文件路径");
            } else {
                selectedPaths.add(path);
                ((CloudFilePresenter) presenter).uploadFiles(selectedPaths, file.length());
            }
        }
    }

    @Override
    protected void onImagePicked(int tab, Intent data) {
        super.onImagePicked(tab, data);
        selectedPaths.clear();
        if (tab == 1) {
            // Sizes are summed for the upload. Example: two images of 300 and 500 bytes give 800;
            // a missing file adds 0, since length() returns 0 for it.
            long size = 0;
            List<BaseMedia> pickerList = ImagePicker.getResult(data);
            for (BaseMedia media : pickerList) {
                String path = media.getPath();
                File file = new File(path);
                selectedPaths.add(path);
                size += file.length();
            }
            ((CloudFilePresenter) presenter).uploadFiles(selectedPaths, size);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(CloudValueBean valueBean) {
        // Value 1 comes from LocalFileFragment after an upload to the cloud disk; the reload runs
        // on the next resume or unhide.
        if (valueBean.getValue() == 1) {
            needLoad = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (taskQueue != null) {
            taskQueue.removeMessages((Object) null);
            taskQueue = null;
        }
    }

    @Override
    public void setDownLoadProgress(int progress) {
        
    }

    @Override
    public void downloadComplete() {
    }

    @Override
    public void displayFile(File file) {
        EventBusUtil.post(new CloudValueBean(0));//更新本地文件列表
        ToastUtils.showToast("下载成功");
    }
}

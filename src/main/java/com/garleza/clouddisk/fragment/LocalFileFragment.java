/*
 * Lists files stored on the device for the chosen tab and lets the user add, rename, delete, copy
 * to the photo album or upload them to the cloud disk, all through LocalFilePresenter. New files
 * come from the camera, copied into the local directory, or from the picker, saved through
 * saveFile, which resolves name clashes. An upload runs in steps: checkCapacity, then
 * onCapacityLoaded uploads the remembered selectedFile, then uploadFileSuccess passes the first
 * result to uploadLocalFiles, and uploadSuccess posts value 1 so MyCloudFragment reloads. Value 0
 * events mark this list for reload.
 */
package com.garleza.clouddisk.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.clouddisk.CloudResources;
import com.garleza.clouddisk.bean.CloudValueBean;
import com.garleza.clouddisk.contract.CloudDiskContract;
import com.garleza.clouddisk.presenter.LocalFilePresenter;
import com.garleza.imagepickers.ImagePicker;
import com.garleza.imagepickers.model.entity.BaseMedia;
import com.garleza.model.bean.FileBean;
import com.garleza.model.util.LogUtils;
import com.garleza.model.util.StorageUtils;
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
 * 本地文件
 */

public class LocalFileFragment extends BaseCloudFragment implements CloudDiskContract.CloudDiskView {

    /**
     * Set when the user chooses upload and read back in onCapacityLoaded after the capacity check;
     * it holds only the most recently chosen file.
     */
    private FileBean selectedFile;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Overridable factory; the casts throughout this class require whatever it returns to be a
     * LocalFilePresenter.
     */
    protected LocalFilePresenter newPresenter() {
        return new LocalFilePresenter();
    }

    @Override
    protected void initAdapter() {
        super.initAdapter();
        mTitleView.setMiddleText("本地文件");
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
        // Position 0 records with the camera and position 1 opens the picker, both with tab 0
        // request codes; cancel at position 2 does nothing.
        new ActionSheetDialog.ActionSheetBuilder(activity)
                .addItem("拍照")
                .addItem("相册")
                .addItem("取消")
                .setListener(new ActionSheetDialog.ActionSheetBuilder.ActionSheetListener() {
                    @Override
                    public void onItemClick(ActionSheetDialog dialog, View itemView, int position, String value) {
                        dialog.dismiss();
                        switch (position) {
                            case 0:
                                showVideoRecorder(0);
                                break;
                            case 1:
                                showPhotoPicker(0);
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
        for (String tabText : ViewUtils.getStringArray2(CloudResources.array.cloud_tab_name)) {
            mTab.addTab(mTab.newTab().setText(tabText));//添加tab
        }
        // The tab strip's first child is the row of tab views, so the dividers set here appear
        // between tabs.
        LinearLayout linearLayout = (LinearLayout) mTab.getChildAt(0);
        linearLayout.setDividerPadding(DensityUtils.dp2px(10.0F));
        linearLayout.setDividerDrawable(ViewUtils.getDrawableById(CloudResources.drawable.ui_sp_vertical_gray_line));
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        mTab.addOnTabSelectedListener(this);
    }

    @Override
    protected void loadData(int page) {
        //加载本地数据
        ((LocalFilePresenter) presenter).loadLocalFiles(page, tabType);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Example: the second tab has position 1, giving tabType 2, and the list then reloads for
        // that type.
        tabType = tab.getPosition() + 1;
        initLoadData();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        final ActionSheetDialog.ActionSheetBuilder builder = new ActionSheetDialog.ActionSheetBuilder(activity).addItem("存入云盘");
        // The album item exists only on tab 0 and shifts the later positions, so the listener
        // below matches on the item text instead of the index.
        if (mTab.getSelectedTabPosition() == 0) {
            builder.addItem("保存到相册");
        }
        final FileBean file = (FileBean) cloudAdapter.getData().get(position);
        builder.addItem("重新命名").addItem("删除").addItem("取消").setListener(new ActionSheetDialog.ActionSheetBuilder.ActionSheetListener() {
            @Override
            public void onItemClick(ActionSheetDialog dialog, View itemView, int position, String value) {
                dialog.dismiss();
                switch (value) {
                    case "存入云盘":
                        // Kept for onCapacityLoaded, because the upload only starts once the
                        // capacity check reports back.
                        selectedFile = file;
                        ((LocalFilePresenter) presenter).checkCapacity(file.getFileSize());
                        break;
                    case "重新命名":
                        renameFile(file, 0);
                        break;
                    case "删除":
                        MessageDialog.builder(activity)
                                .setMessage((CharSequence) "确定删除此文件吗？")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        //删除本地文件
                                        ((LocalFilePresenter) presenter).deleteLocalFile(file.getFileUrl());
                                    }
                                }).create().show();
                        break;
                    case "保存到相册":
                        // Starts at attempt 0 in the camera folder, so a name clash asks the user
                        // first.
                        saveFile(file, StorageUtils.getDcimDirectory(), 0, true);
                        break;
                    default:
                        break;
                }
            }
        }).create().show();
    }

    @Override
    public void onDeleteSuccess() {
        initLoadData();
        showErrorInfo("删除成功");
    }

    @Override
    public void onUploadSuccess() {
        showErrorInfo("保存相册成功");
    }

    @Override
    public void onSaveSuccess() {
        initLoadData();
        showErrorInfo("上传成功");
    }

    @Override
    public void onCapacityLoaded() {
        // Null only when no upload has been chosen yet, in which case nothing is sent.
        if (selectedFile != null) {
            List<String> paths = new ArrayList<>();
            paths.add(selectedFile.getFileUrl());
            ((LocalFilePresenter) presenter).uploadStringFiles(true, paths);
        }
    }

    /**
     * Copies the file at getFileUrl() to appendPath plus the file name, renaming on clashes;
     * appendPath is joined without a separator, so it must end with one. actionId counts attempts:
     * attempt 0 asks before renaming, later attempts rename silently, and every retry recurses
     * with actionId plus one. Cancelling the dialog saves nothing.
     */
    private void saveFile(final FileBean file, final String appendPath, final int actionId, final boolean isToDcim) {
        File dest = new File(appendPath + file.getFileName());
        if (dest.exists()) {
            //文件已存在
            if (actionId == 0) {
                MessageDialog.builder(activity)
                        .setMessage((CharSequence) (isToDcim ? "此文件已存在，是否继续保存？" : "本地文件已存在，是否继续上传？"))
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                String name = file.getFileName();
                                // Inserts the counter before every dot in the name, or at the end when there is none.
                                String reName = name.indexOf(".") < 0 ? name + "(" + (actionId + 1) + ")"
                                        : name.replace(".", "(" + (actionId + 1) + ").");
                                file.setFileName(reName);
                                saveFile(file, appendPath, actionId + 1, isToDcim);
                            }
                        }).setNegativeButton("取消", null).create().show();
            } else {
                // Later attempts swap the old counter for the next one. Example: if a(1).jpg also
                // exists at attempt 1, the text from the first '(' to the last '.', which is
                // '(1).', becomes '(2).', giving a(2).jpg; a name without a dot, a(1), becomes
                // a(2).
                String name = file.getFileName();
                if (name.lastIndexOf(".") < 0) {
                    file.setFileName(name.substring(0, name.lastIndexOf("(")) + "(" + (actionId + 1) + ")");
                } else {
                    String reName = name.substring(name.indexOf("("), name.lastIndexOf(".") + 1);
                    file.setFileName(name.replace(reName, "(" + (actionId + 1) + ")."));
                }
                saveFile(file, appendPath, actionId + 1, isToDcim);
            }
        } else {
            // dest was fixed before this line, so only the target path carries the counter, while
            // the bean's name goes back to the source file's own name.
            file.setFileName(new File(file.getFileUrl()).getName());
            ((LocalFilePresenter) presenter).saveToAlbum(file.getFileUrl(), dest.getAbsolutePath(), isToDcim);
        }
    }

    @Override
    protected void onFilePicked(int tab, Intent data) {
        super.onFilePicked(tab, data);
        if (tab == 0) {
            // The path part of the camera result's URI is used as a file path.
            File file = new File(data.getData().getPath());
            LogUtils.logDebug(data.getData().getPath());
            if (!file.exists()) {
                LogUtils.logInfo("请检查文件路径");
            } else {
                String dest = StorageUtils.getLocalDirectory();
                // The list reloads and the original capture is deleted only after a successful
                // copy into the local directory; a failed copy shows nothing.
                if (FileUtils.copyPath(file.getAbsolutePath(), dest)) {
                    showErrorInfo("上传成功");
                    initLoadData();
                    if (file.delete()) {
                        LogUtils.logJson("删除成功");
                    }
                }
            }
        }
    }

    @Override
    protected void onImagePicked(int tab, Intent data) {
        super.onImagePicked(tab, data);
        if (tab == 0) {
            List<BaseMedia> pickerList = ImagePicker.getResult(data);
            // Each picked item goes through saveFile separately, so several clashes can each raise
            // their own dialog.
            for (BaseMedia media : pickerList) {
                File file = new File(media.getPath());
                FileBean fileBean = new FileBean();
                fileBean.setFileName(file.getName());
                fileBean.setFileUrl(file.getAbsolutePath());
                saveFile(fileBean, StorageUtils.getLocalDirectory(), 0, false);
            }
        }
    }

    @Override
    public void finishActivity() {

    }

    @Override
    public void uploadSuccess() {
        showErrorInfo("保存成功，可在云盘中查看");
        //通知我的云盘刷新
        EventBusUtil.post(new CloudValueBean(1));
    }

    @Override
    public void refresh(List list, boolean more) {
        // Stops the pull-to-refresh indicator before the base class shows the new page.
        refreshLayout.stopRefreshing();
        super.refresh(list, more);
    }

    @Override
    public void uploadError() {

    }

    @Override
    public void uploadFileSuccess(SparseArray<Integer> array, List... dataLists) {
        // Only the first item of the first list is passed on; with no lists, nothing happens.
        if (dataLists.length > 0) {
            ((LocalFilePresenter) presenter).uploadLocalFiles(dataLists[0].get(0));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(CloudValueBean valueBean) {
        // Value 0 comes from the document viewer result in the base class and from MyCloudFragment
        // after a download; the reload runs on the next resume or unhide.
        if (valueBean.getValue() == 0) {
            needLoad = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }
}

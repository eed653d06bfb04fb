/*
 * Shared base for the local and cloud file list screens: it owns the tab strip, the list adapter,
 * the camera and picker launches and the routing of their results, while subclasses fill in
 * loading, menus and pick handling through empty hook methods. initAdapter registers on the event
 * bus, then calls initViews2 before bindListeners, and onDestroy unregisters. Data loads once on
 * the first resume or show, and again only after an event sets needLoad back to true. Camera and
 * picker launches choose a request code by tab, and onActivityResult turns that code back into tab
 * 0 or 1 for onFilePicked or onImagePicked.
 */
package com.garleza.clouddisk.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.BindView;

import com.afollestad.materialcamera.MaterialCamera;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.fragment.BaseLoadListFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.FileOpener;
import com.garleza.clouddisk.CloudResources;
import com.garleza.clouddisk.activity.CloudRenameActivity;
import com.garleza.clouddisk.adapter.CloudDiskAdapter;
import com.garleza.clouddisk.bean.CloudLocalFileBean;
import com.garleza.clouddisk.bean.CloudValueBean;
import com.garleza.clouddisk.presenter.CloudFilePresenter;
import com.garleza.docviewer.X5EnvInitializer;
import com.garleza.model.bean.FileBean;
import com.garleza.takephotoview.TakePhotoHelper;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.TitleView;

import java.util.ArrayList;

public abstract class BaseCloudFragment<P extends MvpPresenter>
        extends BaseLoadListFragment<P> implements TabLayout.OnTabSelectedListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(CloudResources.id.titleView)
    TitleView     mTitleView;
    @BindView(CloudResources.id.tab)
    TabLayout     mTab;
    protected CloudDiskAdapter cloudAdapter;
    /**
     * One-based tab index that subclasses pass when loading: tab position 0 gives 1 and position 1
     * gives 2.
     */
    protected int tabType         = 1;
    /**
     * Codes 1 and 2 belong to tab 0 launches and codes 3 and 4 to tab 1; they must stay distinct
     * from each other and from 5, which onActivityResult handles on its own.
     */
    private final int firstRequestCode  = 1;
    private final int secondRequestCode = 2;
    private final int thirdRequestCode  = 3;
    private final int fourthRequestCode = 4;

    /**
     * True until the first load; the subclasses' event handlers set it again so that the next
     * resume or unhide reloads.
     */
    protected boolean needLoad = true;

    @Override
    protected void initAdapter() {
        EventBusUtil.register(this);
        initViews2();
        bindListeners();
    }

    protected void initViews2() {
    }

    protected void bindListeners() {
    }

    @Override
    public BaseEmptyAdapter createAdapter() {
        // The adapter is created once and then reused, while both listeners are set again on every
        // call.
        if (cloudAdapter == null) {
            cloudAdapter = new CloudDiskAdapter();
        }
        cloudAdapter.setOnItemChildClickListener(this);
        cloudAdapter.setOnItemClickListener(this);
        return cloudAdapter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Whichever of onResume or onHiddenChanged(false) runs first with needLoad set does the
        // load; clearing the flag keeps the other from repeating it.
        if (needLoad) {
            initLoadData();
            needLoad = false;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && needLoad) {
            initLoadData();
            needLoad = false;
        }
    }

    @Override
    protected void loadData(int page) {
    }

    @Override
    protected int getLayoutId() {
        return CloudResources.layout.cloud_fragment_mine;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //打开文件
        CloudLocalFileBean fileBean = cloudAdapter.getData().get(position);
        ArrayList<FileBean> fileList = new ArrayList<>();
        fileList.add(fileBean);
        // Tab 0 opens the file in the gallery viewer; other tabs download it through the cloud
        // presenter with open set, or open it directly in the document viewer with code 5.
        if (mTab.getSelectedTabPosition() == 0) {
            FileOpener.openGallery(activity, 0, fileList, false);
        } else {
            if (presenter instanceof CloudFilePresenter) {
                ((CloudFilePresenter) presenter).downloadFile(fileBean, true);
            }else {
                X5EnvInitializer.openFile(activity,fileBean, 5);
            }
        }
    }

    /**
     * @param tab 为 0 时请求码为 1，否则为 3
     */
    protected void showVideoRecorder(int tab) {
        MaterialCamera camera = new MaterialCamera(this)
                .labelRetry(CloudResources.string.ui_cancel)
                .labelConfirm(CloudResources.string.ui_sure)
                .qualityProfile(0)
                .stillShot();
        camera.videoPreferredAspect(1.7777778F);
        // The recording comes back through onActivityResult, which hands tab 0 or 1 to
        // onFilePicked.
        camera.start(tab == 0 ? firstRequestCode : thirdRequestCode);
    }


    /**
     * @param tab 为 0 时请求码为 2，否则为 4
     */
    protected void showPhotoPicker(int tab) {
        // The picked media comes back through onActivityResult, which hands tab 0 or 1 to
        // onImagePicked.
        TakePhotoHelper.pickMediaInFragment(this, null,
                6, tab == 0 ? secondRequestCode : fourthRequestCode);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case firstRequestCode:
                case thirdRequestCode:
                    // Example: code 3 gives tab 1, so the result reaches MyCloudFragment's
                    // onFilePicked upload path.
                    onFilePicked(requestCode == firstRequestCode ? 0 : 1, data);
                    break;
                case secondRequestCode:
                case fourthRequestCode:
                    onImagePicked(requestCode == secondRequestCode ? 0 : 1, data);
                    break;
                // Code 5 is the one passed to the document viewer; an OK result posts value 0,
                // which marks LocalFileFragment for reload.
                case 5:
                    EventBusUtil.post(new CloudValueBean(0));
                    break;
                default:
                    break;
            }
        }
    }

    protected void renameFile(FileBean file, int tab) {
        // tab tells the rename screen which list the file came from: LocalFileFragment passes 0
        // and MyCloudFragment passes 1.
        CloudRenameActivity.startActivity(activity, file, tab);
    }

    protected void onFilePicked(int tab, Intent data) {

    }

    protected void onImagePicked(int tab, Intent data) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }
}

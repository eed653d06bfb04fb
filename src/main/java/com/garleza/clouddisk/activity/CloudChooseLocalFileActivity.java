/*
 * Shows the cloud file list and returns the tapped entry to the caller. The base list activity
 * drives paging: setupList sets up the title and starts initLoadData, and each page request comes
 * back through loadPage, which asks the CloudFilePresenter for that page. The
 * FileContract.FileView callbacks are empty, so presenter results other than list data have no
 * effect here. Tapping a row ends the screen with RESULT_OK and the row's bean under the "bean"
 * extra.
 */
package com.garleza.clouddisk.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.clouddisk.R;
import com.garleza.clouddisk.adapter.CloudDiskAdapter;
import com.garleza.clouddisk.bean.CloudDiskInfoBean;
import com.garleza.clouddisk.bean.CloudLocalFileBean;
import com.garleza.clouddisk.contract.FileContract;
import com.garleza.clouddisk.presenter.CloudFilePresenter;
import com.garleza.model.bean.FileBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.StringUtils;
import com.garleza.ui.adapter.BaseEmptyAdapter;

import java.io.File;

/**
 * 选择本地文件到云盘 Activity
 */

public class CloudChooseLocalFileActivity extends BaseListActivity implements BaseQuickAdapter.OnItemClickListener, FileContract.FileView {

    /**
     * Delegates to createCloudPresenter so a subclass can supply its own CloudFilePresenter;
     * loadPage casts the presenter back to that type.
     */
    @Override
    protected MvpPresenter createPresenter() {
        return createCloudPresenter();
    }

    @Override
    protected void setupList() {
        titleView.setWhiteTitle();
        titleView.setRightText(StringUtils.getStringRes(R.string.ui_cancel));
        // The right title button acts as cancel: it finishes without calling setResult, so the
        // caller gets the default canceled result.
        titleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleView.setLeftButtonVisibility(false);
        titleView.setMiddleText("我的云盘");
        initLoadData();
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        CloudDiskAdapter adapter = new CloudDiskAdapter();
        adapter.setSelectMode(-1);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void loadPage(int page) {
        ((CloudFilePresenter) presenter).loadCloudFiles(page, 2);
    }

    protected CloudFilePresenter createCloudPresenter() {
        return new CloudFilePresenter();
    }

    @Override
    public void onDeleteSuccessful() {

    }

    @Override
    public void onQuerySuccessful(CloudDiskInfoBean cloudDiskInfoBean) {

    }

    @Override
    public void onDownLoadSuccessful(FileBean fileBean, boolean isEdit) {

    }

    @Override
    public void uploadError(ResponseBean responseBean) {

    }

    @Override
    public void uploadSuccess() {

    }

    @Override
    public void displayFile(File file) {

    }

    @Override
    public void setDownLoadProgress(int progress) {

    }

    public void onDownLoadError() {

    }

    @Override
    public void downloadComplete() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CloudLocalFileBean bean = (CloudLocalFileBean) adapter.getItem(position);
        // If getItem yields null, no result is set and the screen stays open.
        if (bean != null) {
            Intent intent = new Intent();
            intent.putExtra("bean", bean);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}

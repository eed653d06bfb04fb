/*
 * Lists files by category tab, from the cloud when the "type" extra is 1 and from local storage
 * otherwise, and lets the user pick several of them. Picks are kept in selectedFiles across tab
 * switches and page loads and are matched by file URL. The total size and the count are shown on
 * the size label and the confirm button. On confirm, a caller that passed a type gets the picks
 * back as a result; otherwise the URLs and total size go to UploadPresenter, which answers through
 * uploadSuccess or uploadError.
 */
package com.garleza.clouddisk.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.FileOpener;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.clouddisk.R;
import com.garleza.clouddisk.R;
import com.garleza.clouddisk.adapter.CloudDiskAdapter;
import com.garleza.clouddisk.bean.CloudLocalFileBean;
import com.garleza.clouddisk.bean.CloudUploadRequest;
import com.garleza.clouddisk.bean.CloudValueBean;
import com.garleza.clouddisk.contract.UploadContract;
import com.garleza.clouddisk.presenter.UploadPresenter;
import com.garleza.model.bean.FileBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.UserPrefs;
import com.garleza.takephotoview.GalleryActivity;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.TitleView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

/**
 * 上传本地文件 Activity
 */

public class CloudUploadLocalActivity extends BaseListActivity implements TabLayout.OnTabSelectedListener,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener,
        UploadContract.CloudUploadView {

    @BindView(R.id.btn_sure)
    Button mBtnSure;

    @BindView(R.id.titleView)
    TitleView mTitleView;

    @BindView(R.id.tab)
    TabLayout mTab;

    @BindView(R.id.tv_file_size)
    TextView mTvFileSize;

    /**
     * 已选文件
     */
    private ArrayList<FileBean> selectedFiles = new ArrayList<>();

    /**
     * Created lazily by getAdapter and reused afterwards; loadPage and the click handlers rely on
     * it being set.
     */
    private CloudDiskAdapter adapter;

    /**
     * 当前标签类型（标签位置 + 1）
     */
    private int tabType = 1;

    /**
     * 资源类型
     * 1:我的云盘,不选就是本地 文件
     */
    private int sourceType;

    /**
     * 上传文件个数
     */
    private int maxCount = 6;

    @Override
    protected MvpPresenter createPresenter() {
        return createUploadPresenter();
    }


    protected UploadPresenter createUploadPresenter() {
        return new UploadPresenter();
    }

    @Override
    protected void setupList() {
        Intent intent = getIntent();
        //type 资源类型，不传时为 -1
        //fileMaxCount 上传文件的最大数量
        String typeStr = intent.getStringExtra("type");
        // A value of -1 turns on upload mode, with no selection limit and an upload on confirm.
        // Any other value, such as 0, still lists local files but returns the selection instead.
        sourceType = NumberUtil.parseIntOrDefault(typeStr, -1);
        String fileMaxCountStr = intent.getStringExtra("fileMaxCount");
        // Replaces the default of 6 with the extra's value or -1; the limit is checked only when
        // sourceType is not -1.
        maxCount = NumberUtil.parseIntOrDefault(fileMaxCountStr, -1);
        mTitleView.setMiddleText(sourceType == 1 ? "我的云盘" : "本地文件");
        initTabs();
        mTitleView.getRightImageView().setVisibility(View.GONE);
        initLoadData();
    }

    private void initTabs() {
        String[] stringArray = ViewUtils.getStringArray2(R.array.cloud_tab_name);
        for (String tabName : stringArray) {
            mTab.addTab(mTab.newTab().setText(tabName));
        }
        // Child 0 of the TabLayout is cast to LinearLayout so gray dividers, padded by 10 dp, are
        // drawn between the tabs.
        LinearLayout linearLayout = (LinearLayout) mTab.getChildAt(0);
        linearLayout.setDividerPadding(DensityUtils.dp2px(10));
        linearLayout.setDividerDrawable(ViewUtils.getDrawableById(R.drawable.ui_sp_vertical_gray_line));
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The listener is added after the tabs, so the automatic selection of the first tab
        // triggers no load; tabType already starts at 1 to match that tab, and setupList then
        // loads once.
        mTab.addOnTabSelectedListener(this);
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        if (adapter == null) {
            adapter = new CloudDiskAdapter();
        }
        adapter.setSelectMode(2);
        adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) this);
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) this);
        return adapter;
    }

    @Override
    protected void loadPage(int page) {
        // Hands the shared selection list to the adapter before each page is requested.
        adapter.setFileList(selectedFiles);
        //我的云盘
        if (sourceType == 1) {
            // Cloud listing: the current tab becomes fileShowType and the company comes from
            // UserPrefs.
            CloudUploadRequest request = new CloudUploadRequest();
            request.companyId = UserPrefs.getCompanyId();
            request.fileShowType = tabType;
            request.fileBelongMode = 1;
            ((UploadPresenter) presenter).loadCloudFiles(page, request);
        } else {
            //本地文件
            ((UploadPresenter) presenter).loadLocalFiles(page, tabType);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cloud_activity_local_upload;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab positions map to types starting at 1, so the third tab gives 3; the list then
        // reloads while selectedFiles is kept.
        tabType = tab.getPosition() + 1;
        initLoadData();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * 点击选择/取消选择按钮
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CloudLocalFileBean fileBean = this.adapter.getData().get(position);
        fileBean.isSelected = !fileBean.isSelected;
        // Matching is by URL rather than by object, so a pick is found even when its row is a
        // different bean instance.
        if (!fileBean.isSelected) {
            //若已经被选，则移除
            for (ListIterator<FileBean> it = selectedFiles.listIterator(); it.hasNext(); ) {
                FileBean next = it.next();
                if (TextUtils.equals(next.getFileUrl(), fileBean.getFileUrl())) {
                    it.remove();
                    break;
                }
            }
        } else {
            //是否可以添加
            boolean canSelect = true;
            // A URL already in the selection is not added twice, though the row's flag stays set.
            if (!selectedFiles.isEmpty()) {
                Iterator<FileBean> iterator = selectedFiles.iterator();
                while (iterator.hasNext()) {
                    FileBean next = iterator.next();
                    if (TextUtils.equals(fileBean.getFileUrl(), next.getFileUrl())) {
                        canSelect = false;
                        break;
                    }
                }
            }
            if (canSelect) {
              // When a limit applies and has been reached, the flag is reverted and the method
              // returns before the list or the totals are refreshed.
              if (sourceType != -1) {
                  //传入资源类型时限制最大数量
                  if (selectedFiles.size() >= maxCount) {
                      fileBean.isSelected = false;
                      return;
                  }
              }
                selectedFiles.add(fileBean);
            }
        }
        this.adapter.notifyDataSetChanged();
        //文件总大小
        long fileSize = 0;
        // Totals are recomputed from scratch after each change: picks of 1,000 and 2,500 bytes
        // give 3,500, shown through NumberUtil.formatFileSize, and the button reads 确定(2). A zero
        // total clears the label, and an empty selection disables the button.
        for (FileBean file : selectedFiles) {
            fileSize += file.getFileSize();
        }
        mTvFileSize.setText(fileSize == 0 ? "" : "已选" + NumberUtil.formatFileSize(fileSize));
        mBtnSure.setEnabled(!selectedFiles.isEmpty());
        mBtnSure.setText(String.format("确定%s", selectedFiles.isEmpty() ? "" :
                "(" + selectedFiles.size() + ")"));
    }

    /**
     * 打开文件
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FileBean bean = (FileBean) this.adapter.getData().get(position);
        ArrayList<FileBean> list = new ArrayList<>();
        list.add(bean);
        // The first tab opens the tapped file alone in the gallery; other tabs open it by name and
        // URL through FileOpener.
        if (mTab.getSelectedTabPosition() == 0) {
            GalleryActivity.startActivity(this, 0, list);
        } else {
            FileOpener.openShareDocument(this, bean.getFileName(), bean.getFileUrl());
        }
    }

    @OnClick(R.id.btn_sure)
    void uploadFiles() {
        if (!selectedFiles.isEmpty()) {
            //传入资源类型时返回所选文件
            if (sourceType != -1) {
                Intent intent = new Intent();
                intent.putExtra("bean", selectedFiles);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // Upload mode sends only the URLs and their summed size to the presenter.
                ArrayList<String> files = new ArrayList<>();
                //文件总大小
                long totalSize = 0;
                for (FileBean file : selectedFiles) {
                    totalSize += file.getFileSize();
                    files.add(file.getFileUrl());
                }
                ((UploadPresenter) presenter).uploadFiles(files, totalSize);
            }
        }
    }

    @Override
    public void uploadSuccess() {
        showErrorInfo("上传成功");
        finish();
        // Posts value 1, the same value CloudRenameActivity posts when its renameType is 1.
        EventBusUtil.post(new CloudValueBean(1));
    }

    @Override
    public void uploadError(ResponseBean responseBean) {
        // Resets to the empty state: clears the picks and every loaded row's flag, then sets the
        // label and button as onItemChildClick leaves them with nothing selected.
        selectedFiles.clear();
        for (Object item : adapter.getData()) {
            if (item instanceof CloudLocalFileBean) {
                ((CloudLocalFileBean) item).isSelected = false;
            }
        }
        adapter.notifyDataSetChanged();
        mTvFileSize.setText("");
        mBtnSure.setEnabled(false);
        mBtnSure.setText("确定");
    }
}

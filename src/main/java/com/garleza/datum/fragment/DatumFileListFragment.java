/*
 * Shows one level of a project's document catalog as a list, opening a detail screen for files and
 * pushing a new instance of itself for subfolders. Creating a folder, uploading, renaming and
 * deleting each start with the presenter's checkCatalogPower call carrying an action code, and
 * showFileCount acts on the code it is handed. Reloads are deferred rather than done on the spot.
 * EventBus DatumCheckBean events and setup set the needReload and refreshPending flags, and
 * onResume or onUserVisible consume them by posting this Runnable, whose run() reloads. The title
 * and catalogId come from fragment arguments, while the project id, project name and search mode
 * come from the host activity's intent.
 */
package com.garleza.datum.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.fragment.BaseListFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.ViewUtils;
import com.garleza.datum.R;
import com.garleza.datum.activity.DatumAddedFolderActivity;
import com.garleza.datum.activity.DatumFileDetailActivity;
import com.garleza.datum.activity.DatumFileListActivity;
import com.garleza.datum.activity.DatumSearchActivity;
import com.garleza.datum.activity.DatumUploadActivity;
import com.garleza.datum.adapter.FileListAdapter;
import com.garleza.datum.bean.DatumCatalogBean;
import com.garleza.datum.bean.DatumCheckBean;
import com.garleza.datum.catalog.CatalogListPresenter;
import com.garleza.datum.contract.CountContract;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.dialog.ActionSheetDialog;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 资料目录列表
 */

public class DatumFileListFragment extends BaseListFragment<CatalogListPresenter> implements BaseQuickAdapter.OnItemClickListener
        , BaseQuickAdapter.OnItemChildClickListener, CountContract.View2, Runnable {

    /**
     * catalogId is null at the top level, because newInstance only stores a non-empty id. That
     * null is passed to loadCatalogs and also hides the upload button.
     */
    private String catalogId, //父id
            title, projectId, projectName; //工程名称
    @BindView(R.id.tv_upload)
    TextView mTvUpload; //上传按钮
    @BindView(R.id.titleView)
    TitleView mTitleView;
    /**
     * When true, the search bar and the title's new-folder button are hidden and the adapter is
     * built in search mode.
     */
    private boolean isSearch; //是否是搜索进来的
    @BindView(R.id.query)
    SearchView mSearchView;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    /**
     * Entry picked in the row action sheet, kept so that showFileCount codes 3 and 4 know which
     * entry to delete or rename once the permission check answers.
     */
    private DatumCatalogBean selectedBean;

    /**
     * Set at setup and by a DatumCheckBean whose checked is false. Whichever of onResume (when
     * visible) or onUserVisible runs first posts the reload and clears the flag.
     */
    public boolean needReload;
    private FileListAdapter fileListAdapter;
    /**
     * Mirrors the last event's checked flag. Only onResume consumes it; onUserVisible ignores it.
     */
    private boolean refreshPending;

    @Override
    protected CatalogListPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Separate hook so a subclass can supply another CatalogListPresenter; createPresenter only
     * delegates here.
     */
    protected CatalogListPresenter newPresenter() {
        return new CatalogListPresenter();
    }

    @Override
    protected void initViews() {
        // These are assigned before super.initViews() because initAdapter and createAdapter read
        // title, catalogId and isSearch.
        Bundle args = getArguments();
        catalogId = args.getString("catalogId");
        title = args.getString("title");
        Intent intent = activity.getIntent();
        projectId = intent.getStringExtra("projectId");
        projectName = intent.getStringExtra("projectName");
        isSearch = intent.getBooleanExtra("isSearch", false);
        super.initViews();
    }

    @Override
    protected void initAdapter() {
        // Starting with needReload true means the first visible onResume or onUserVisible
        // schedules the initial load. The EventBus registration here pairs with the unregister in
        // onDestroyView.
        needReload = true;
        mTitleView.setMiddleText(title);
        EventBusUtil.register(this);
        mLlSearch.setVisibility(isSearch ? View.GONE : View.VISIBLE);
        // The search view is not typed into in place; its bound click opens DatumSearchActivity
        // instead.
        ViewUtils.setEditable(mSearchView, false);
        setupRightButton();
        // Upload is hidden at the root level, where catalogId is empty.
        mTvUpload.setVisibility(TextUtils.isEmpty(catalogId) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Either flag triggers a reload, but only while the fragment is visible to the user. Both
        // flags are cleared together, so a hidden fragment keeps them until it is resumed while
        // visible.
        if ((needReload || refreshPending) && userVisible) {
            MainHandler.postDelayedShort(this);
            needReload = false;
            refreshPending = false;
        }
    }

    private void setupRightButton() {
        if (!isSearch) {
            mTitleView.setRightText("新建文件夹");
            mTitleView.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 500 ms debounce. Taps at 1000 and 1300 ms let only the first through (300 <
                    // 500), while a tap at 1600 passes. Because lastClickTime starts at 0, the
                    // first tap always passes.
                    long time = System.currentTimeMillis();
                    if ((time - lastClickTime) >= 500) {
                        lastClickTime = time;
                        createFolder();
                    }
                }
            });
        }
    }

    private long lastClickTime = 0;

    /**
     * The title is always stored. catalogId is stored only when non-empty, so initViews reads null
     * for the root.
     */
    public static final DatumFileListFragment newInstance(String title, String catalogId) {
        DatumFileListFragment fragment = new DatumFileListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title); //子目录标题
        if (!TextUtils.isEmpty(catalogId)) {
            bundle.putString("catalogId", catalogId); //当前目录id
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onUserVisible() {
        // Only needReload is checked here; a pending refreshPending waits for onResume.
        if (needReload) {
            MainHandler.postDelayedShort(this);
            needReload = false;
        }
    }

    @Override
    public BaseEmptyAdapter createAdapter() {
        // The adapter is kept in a field because onItemClick and the action sheet read items from
        // fileListAdapter, not from the adapter argument.
        fileListAdapter = new FileListAdapter(isSearch);
        fileListAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) this);
        fileListAdapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) this);
        return fileListAdapter;
    }

    @Override
    protected void loadData(int page) {
        // The page number is ignored; the whole catalog level is requested at once.
        presenter.loadCatalogs(catalogId, projectId, "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.datum_fragment_file_list;
    }

    @Override
    public void run() {
        initLoadData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // catalogType 1 (file) opens the detail activity for a result, 0 (folder) pushes a child
        // instance for that id, and any other value does nothing.
        DatumCatalogBean item = fileListAdapter.getData().get(position);
        if (item.catalogType == 1) {
            //进入文件详情
            DatumFileDetailActivity.start(activity, item.catalogId, item.catalogName, item.useState, DatumFileListActivity.FILE_DETAIL_REQUEST_CODE);
        } else if (item.catalogType == 0) {
            //进入子目录
            startFragment(newInstance(item.catalogName, item.catalogId));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregister(this);
    }

    /**
     * 上传文件点击
     */
    @OnClick(R.id.tv_upload)
    void uploadFileOnClick() {
        presenter.checkCatalogPower(projectId, 2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(DatumCheckBean bean) {
        refreshPending = bean.checked;
        if (!refreshPending) {
            needReload = true;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        if (view.getId() == R.id.iv_arrow) {
            new ActionSheetDialog.ActionSheetBuilder(activity)
                    .addItem("重新命名")
                    .addItemRes(R.string.ui_delete)
                    .addItemRes(R.string.ui_cancel)
                    .setListener(new ActionSheetDialog.ActionSheetBuilder.ActionSheetListener() {
                        @Override
                        public void onItemClick(ActionSheetDialog dialog, View itemView, int which, String tabName) {
                            dialog.dismiss();
                            // Action sheet positions: 0 (rename) maps to code 4, 1 (delete) maps
                            // to code 3, and 2 (cancel) only dismisses. The row is read by the
                            // position captured when the sheet opened.
                            if (which == 0 || which == 1) {
                                selectedBean = fileListAdapter.getItem(position);
                                // The check runs on the chosen entry's own catalogId, unlike
                                // create and upload, which check projectId.
                                presenter.checkCatalogPower(selectedBean.catalogId, which == 0 ? 4 : 3);
                            }
                        }
                    })
                    .create().show();
        }
    }

    /**
     * 删除确认
     */
    private void confirmDelete(final String id) {
        // deleteCatalog is sent only from the positive button; the null negative listener just
        // closes the dialog.
        MessageDialog.builder(activity)
                .setMessage("是否确定删除？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        presenter.deleteCatalog(id);
                    }
                }).setNegativeButton("否", null)
                .create()
                .show();
    }

    @Override
    public void showCatalogDeleted() {
        //通知列表页面刷新
        EventBusUtil.post(new DatumCheckBean());
        initLoadData();
        activity.setResult(Activity.RESULT_OK);
    }

    @OnClick(R.id.query)
    void search() {
        // Passes the project and the current catalog so the search screen knows where the user
        // came from.
        DatumSearchActivity.startActivity(activity, projectId, catalogId, projectName);
    }

    /**
     * type:1新建文件夹 2上传文件 3删除 4重新命名
     *
     * @param type
     */
    @Override
    public void showFileCount(int type) {
        // The intent is only used by case 2. A code outside 1 to 4 does nothing.
        Intent intent;
        switch (type) {
            case 1: //新建文件夹
                // Opens the folder screen for a new folder under the current catalog, with no name
                // and type 0.
                DatumAddedFolderActivity.startActivity(activity, projectId, catalogId, null, 0, DatumFileListActivity.ADD_FOLDER_REQUEST_CODE, false);
                break;
            case 2: //上传
                intent = new Intent(activity, DatumUploadActivity.class);
                intent.putExtra("projectId", projectId);
                // At the root level the extra is omitted rather than put as null.
                if (catalogId != null){
                    intent.putExtra("catalogId", catalogId);
                }
                activity.startActivityForResult(intent, DatumFileListActivity.UPLOAD_FILE_REQUEST_CODE);
                break;
            case 3: //删除
                // Relies on selectedBean having been set by the action sheet before the check was
                // requested.
                confirmDelete(selectedBean.catalogId);
                break;
            case 4: //重新命名
                DatumAddedFolderActivity.startActivity(activity, projectId, selectedBean.catalogId, selectedBean.catalogName,
                        selectedBean.catalogType, DatumFileListActivity.RENAME_REQUEST_CODE, false);
                break;
        }
    }

    public void createFolder() {
        // Code 1 is checked against projectId; the title button calls this through its debounce.
        presenter.checkCatalogPower(projectId, 1);
    }

}

/*
 * Lists the data banks under a project's catalog and lets the user open one or add a new one.
 * setupList reads projectId, projectName and catalogId from the intent and then starts the first
 * load. loadPage passes the catalog and project ids to CatalogTreePresenter whatever the page
 * number. The add button first asks the presenter to check permission, and the action sheet
 * (template or manual creation) opens only from checkPermissionSuccess. Child screens report back
 * through onActivityResult, where request code 1 reloads the list.
 */
package com.garleza.datum.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseLoadMoreActivity;
import com.garleza.datum.R;
import com.garleza.datum.adapter.DataBankAdapter;
import com.garleza.datum.bean.DatumCatalogBean;
import com.garleza.datum.catalog.CatalogTreePresenter;
import com.garleza.datum.contract.PermissionContract;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.dialog.ActionSheetDialog;
import com.garleza.ui.views.TitleView;

/**
 * 资料库列表
 */
public class DatumDataBankListActivity extends BaseLoadMoreActivity<CatalogTreePresenter> implements BaseQuickAdapter.OnItemClickListener, PermissionContract.View2 {

    private String projectId;
    private String projectName;
    private String catalogId;
    private DataBankAdapter adapter;

    @Override
    protected void setupList() {
        Intent intent = getIntent();
        projectId = intent.getStringExtra("projectId");
        projectName = intent.getStringExtra("projectName");
        // These fields must be set before initLoadData below, because loadPage reads them.
        catalogId = intent.getStringExtra("catalogId");

        TitleView view = (TitleView) findViewById(R.id.titleView);
        view.setMiddleText(projectName);

        view.setRightImageRes(R.mipmap.ui_ic_added);
        view.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.checkPermission(projectId);
            }
        });
        initLoadData();
    }

    /**
     * Both options start their screen with request code 1, so onActivityResult reloads the list
     * when either succeeds. Manual creation passes a null fileName and isAddedDataBank true, which
     * opens the folder screen in data bank create mode.
     */
    private void showAddDialog() {
        new ActionSheetDialog.ActionSheetBuilder(this)
                .addItem("从模板中选择")
                .addItem("手动创建资料库").setCancelText(R.string.ui_cancel)
                .setListener(new ActionSheetDialog.ActionSheetBuilder.ActionSheetListener() {
                    @Override
                    public void onItemClick(ActionSheetDialog dialog, View itemView, int position, String title) {
                        if (position == 0) {
                            //从模板中创建
                            Intent intent = new Intent(DatumDataBankListActivity.this, DatumTemplateChooseActivity.class);
                            intent.putExtra("projectId", projectId);
                            intent.putExtra("projectName", projectName);
                            startActivityForResult(intent, 1);
                        } else if (position == 1) {
                            //新建资料库
                            DatumAddedFolderActivity.startActivity(DatumDataBankListActivity.this, projectId, catalogId, null, 0, 1, true);
                        }
                        dialog.dismiss();
                    }
                }).create().show();
    }

    @Override
    protected CatalogTreePresenter createPresenter() {
        return new CatalogTreePresenter();
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        adapter = new DataBankAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void loadPage(int page) {
        // The page number is ignored; each load requests the whole catalog tree for this catalog
        // and project.
        presenter.loadCatalogTree(catalogId, projectId);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DatumCatalogBean catalogBean = this.adapter.getItem(position);
        // Opens the chosen data bank's file list with request code 2, which onActivityResult
        // handles apart from creation.
        DatumFileListActivity.startActivity(this, projectId, catalogBean.catalogId, catalogBean.catalogName, false, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 comes from template or manual creation and refreshes this list. Any other
        // successful request, such as the file list opened with 2, is passed on by setting this
        // screen's own result to RESULT_OK.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                initLoadData();
            } else {
                setResult(RESULT_OK);
            }
        }
    }

    @Override
    public void checkPermissionSuccess() {
        showAddDialog();
    }
}

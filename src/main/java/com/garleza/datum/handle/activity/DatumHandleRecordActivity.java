/*
 * Searchable, paged list of records in two modes set by the "searchType" extra. Mode 1 lists a
 * project's records and adds a create button; mode 2 lists the user's own records. Every page
 * request goes through HandlePermissionPresenter.searchDocuments with the keyword, the mode and
 * the project id. The create button first asks the presenter for permission, and addPermission
 * either refuses or opens DatumHandleFuAddActivity in add mode. Rows open the follow screen, and
 * an OK result with request code 1 from either started screen reloads the list.
 */
package com.garleza.datum.handle.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseSearchListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.datum.R;
import com.garleza.datum.handle.adapter.DatumHandleRecordAdapter;
import com.garleza.datum.handle.bean.DocumentListItem;
import com.garleza.datum.handle.contract.HandlePermissionContract;
import com.garleza.datum.handle.presenter.HandlePermissionPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * 资料办理历史记录\我的资料办理。
 */
public class DatumHandleRecordActivity extends BaseSearchListActivity implements BaseQuickAdapter.OnItemClickListener, HandlePermissionContract.HandlePermissionView {

    /**
     * Shared by the add screen and the row screen; onActivityResult reloads on this code.
     */
    public static final int REQUEST_CODE = 1;
    public static final int SEARCH_TYPE_1 = 1;//资料办理
    public static final int SEARCH_TYPE_2 = 2;//我的资料办理
    public static final String SEARCH_TYPE = "searchType";
    private int searchType;
    private String projectId;

    @Override
    protected MvpPresenter createPresenter() {
        return new HandlePermissionPresenter();
    }

    @Override
    protected void setupList() {
        // Read before super.setupList so any use of the mode during the base setup already sees
        // it.
        searchType = getIntent().getIntExtra(SEARCH_TYPE, SEARCH_TYPE_1);

        super.setupList();

        if (searchType == SEARCH_TYPE_1) {
            titleView.setMiddleText("资料办理");
            // Read only in mode 1; in mode 2 it stays null and null goes to searchDocuments.
            projectId = getIntent().getStringExtra("projectId");

            showAddButton();
        } else {
            titleView.setMiddleText("我办理的资料");
        }
    }

    /**
     * Turns the right title icon into a create button whose tap asks the presenter for permission;
     * the answer arrives in addPermission.
     */
    private void showAddButton() {
        titleView.setRightImageRes(R.mipmap.ui_ic_added);
        titleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HandlePermissionPresenter) presenter).loadPermission(projectId);
            }
        });
    }

    private void startAddActivity() {
        Intent intent = new Intent(DatumHandleRecordActivity.this, DatumHandleFuAddActivity.class);
        // handleType 0 makes DatumHandleFuAddActivity host the add fragment.
        intent.putExtra("handleType", 0);
        intent.putExtra("projectId", projectId);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        DatumHandleRecordAdapter adapter = new DatumHandleRecordAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void loadPage(int page) {
        ((HandlePermissionPresenter) presenter).searchDocuments(page, keyword, searchType, projectId);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DocumentListItem item = (DocumentListItem) adapter.getItem(position);
        Intent intent = new Intent(DatumHandleRecordActivity.this, DatumHandleFollowActivity.class);
        // "ID" and "userId" are the extras the follow screen reads for its load and its permission
        // check.
        intent.putExtra("ID", item.handleId);
        intent.putExtra("userId", item.createUserId);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void addPermission(int type) {
        // Type 1 refuses with a message; any other value opens the add screen.
        if (type == 1) {
            showErrorInfo("只有系统管理员、项目负责人、项目成员可新建");
        } else {
            startAddActivity();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            // Reloads the list after a create or follow-up screen returns OK.
            initLoadData();
        }
    }
}

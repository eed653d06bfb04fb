/*
 * A searchable, paged dialog of maintenance records for one project. newInstance stores the
 * project id in the arguments; initAdapter reads it back and registers the dialog as the search
 * listener. loadData then sends the project id, the company id, the last submitted keyword and the
 * page number to MaintenanceSearchPresenter. Tapping a row opens MaintenanceDetailActivity for
 * that record's id, and an OK result from it reloads the list. The presenter created here must be
 * a MaintenanceSearchPresenter because loadData casts to it.
 */
package com.garleza.maintenance.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.dialog.BaseLoadMoreDialog;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.maintenance.R;
import com.garleza.maintenance.R;
import com.garleza.maintenance.activity.MaintenanceDetailActivity;
import com.garleza.maintenance.adapter.MaintenanceRecordAdapter;
import com.garleza.maintenance.bean.ReadCountBean;
import com.garleza.maintenance.presenter.MaintenanceSearchPresenter;
import com.garleza.maintenance.contract.ReadCountContract;
import com.garleza.model.util.UserPrefs;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.InputUtils;
import com.garleza.ui.views.SearchView;

public class RecordSearchDialog extends BaseLoadMoreDialog implements BaseQuickAdapter.OnItemClickListener, ReadCountContract.View2, SearchView.OnSearchValueListener {

    @BindView(R.id.query)
    SearchView mQuery;

    private String projectId;

    /**
     * Use this factory rather than the constructor: initAdapter reads projectId from the arguments
     * Bundle set here, and getArguments() is null on a plain new instance.
     */
    public static final RecordSearchDialog newInstance(String projectId) {
        RecordSearchDialog contactDialog = new RecordSearchDialog();
        Bundle bundle = new Bundle();
        bundle.putString("projectId", projectId);
        contactDialog.setArguments(bundle);
        return contactDialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_layout_base_search_list2;
    }

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initAdapter() {

        mQuery.setOnSearchValueListener(this);

        projectId = getArguments().getString("projectId");

    }

    @Override
    public BaseEmptyAdapter createAdapter() {
        // The adapter is built once and reused if the base dialog asks again, while the click
        // listener is set again on every call.
        if (recordAdapter == null)
            recordAdapter = new MaintenanceRecordAdapter();

        recordAdapter.setOnItemClickListener(this);
        return recordAdapter;
    }

    /**
     * Null until the first non-empty search, so any load before a search sends a null title.
     */
    private String searchKeyword;

    /**
     * searchType is always 1 here.
     */
    @Override
    protected void loadData(int page) {
        ((MaintenanceSearchPresenter) presenter).loadRecords(projectId, UserPrefs.getCompanyId(), searchKeyword, 1, page);
    }

    protected MaintenanceSearchPresenter newPresenter() {
        return new MaintenanceSearchPresenter();
    }

    /**
     * Equal to 1; onActivityResult compares against it to recognise replies from the detail
     * screen.
     */
    private final int requestCode = 0x01;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(activity, MaintenanceDetailActivity.class);
        // Position indexes recordAdapter's data directly, the same list the click came from.
        intent.putExtra("ID", recordAdapter.getData().get(position).maintenanceManageId);
        intent.putExtra("isCloud", false);
        startActivityForResult(intent, requestCode);
    }

    /**
     * MaintenanceSearchPresenter calls this after each page. This dialog shows no counts, so the
     * value is dropped.
     */
    @Override
    public void initBottomNum(ReadCountBean readCount) {

    }


    @OnClick(R.id.tv_cancel)
    public void cancelClick(View view) {//取消
        InputUtils.showKeyboard(view);
        dismiss();
    }


    @Override
    public void onSearchClick(String value) {
        // An empty query is ignored, so the old keyword and list stay as they are. For example,
        // clearing the box and searching does not bring back the unfiltered list.
        if (!TextUtils.isEmpty(value)) {
            searchKeyword = value;
            initLoadData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 1 reloads. A cancelled detail screen leaves the list
        // untouched.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            initLoadData();
        }
    }

    private MaintenanceRecordAdapter recordAdapter;
}

/*
 * A searchable, paged dialog of maintenance reminders for one project, filtered by a search type
 * given at creation. newInstance stores projectId and searchType in the arguments, and initAdapter
 * looks up the search box and reads projectId. Every loadData call reads searchType afresh from
 * the arguments and passes it to RemindListPresenter together with the project id, the current
 * keyword and the page. Tapping a row opens RemindDetailActivity for that reminder's id, and an OK
 * result reloads the list.
 */
package com.garleza.maintenance.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.dialog.BaseLoadMoreDialog;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.maintenance.R;
import com.garleza.maintenance.R;
import com.garleza.maintenance.activity.RemindDetailActivity;
import com.garleza.maintenance.adapter.MaintenanceRemindAdapter;
import com.garleza.maintenance.presenter.RemindListPresenter;
import com.garleza.maintenance.contract.ExpireListContract;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.InputUtils;
import com.garleza.ui.views.SearchView;

public class RemindDialog extends BaseLoadMoreDialog implements BaseQuickAdapter.OnItemClickListener, ExpireListContract.View2, SearchView.OnSearchValueListener {

    /**
     * This is looked up by hand in initAdapter rather than through the view binding, so it is null
     * until initAdapter has run.
     */
    SearchView searchView;

    private String projectId;

    /**
     * Must be used instead of the constructor, because initAdapter and loadData both read from the
     * arguments Bundle created here.
     */
    public static final RemindDialog newInstance(String projectId, int type) {
        RemindDialog remindDialog = new RemindDialog();
        Bundle bundle = new Bundle();
        bundle.putString("projectId", projectId);
        bundle.putInt("searchType", type);
        remindDialog.setArguments(bundle);
        return remindDialog;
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

        searchView = (SearchView) findView(R.id.query);
        searchView.setOnSearchValueListener(this);

        projectId = getArguments().getString("projectId");

    }

    @Override
    public BaseEmptyAdapter createAdapter() {
        if (remindAdapter == null)
            remindAdapter = new MaintenanceRemindAdapter();

        remindAdapter.setOnItemClickListener(this);
        return remindAdapter;
    }

    /**
     * Null until the first non-empty search, so the initial load sends a null title.
     */
    private String searchKeyword;

    /**
     * Arguments go in the order title, then page. searchType is taken from the dialog arguments.
     */
    @Override
    protected void loadData(int page) {
        ((RemindListPresenter) presenter).loadReminders(projectId, searchKeyword, page, getArguments().getInt("searchType"));
    }

    /**
     * RemindListPresenter calls this after every successful page. This dialog needs no extra work
     * at that point.
     */
    @Override
    public void onPageLoaded() {

    }

    protected RemindListPresenter newPresenter() {
        return new RemindListPresenter();
    }

    @OnClick(R.id.tv_cancel)
    public void cancelClick(View view) {//取消
        InputUtils.showKeyboard(view);
        dismiss();
    }


    @Override
    public void onSearchClick(String value) {
        // An empty query keeps the previous keyword and list rather than clearing the filter.
        if (!TextUtils.isEmpty(value)) {
            searchKeyword = value;
            initLoadData();
        }
    }

    private final int requestCode = 0x01;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(activity, RemindDetailActivity.class);
        // Position indexes the adapter's own data, which is the list the click came from.
        intent.putExtra("ID", remindAdapter.getData().get(position).maintenanceExpireId);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 1 triggers a reload; any other result leaves the list as it
        // is.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            initLoadData();
        }
    }

    private MaintenanceRemindAdapter remindAdapter;
}

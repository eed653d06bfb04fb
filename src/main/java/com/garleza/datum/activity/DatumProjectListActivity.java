/*
 * Lists projects for the datum library and opens the datum directory page of the project the user
 * taps. Pages are loaded through the presenter built in createPresenter, which loadPage casts back
 * to ProjectSearchPresenter, together with the current search keyword. The directory page is
 * opened for a result, and a RESULT_OK return reloads the list from the start.
 */
package com.garleza.datum.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseSearchListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.datum.adapter.ProjectAdapter;
import com.garleza.datum.bean.DatumProjectBean;
import com.garleza.datum.catalog.ProjectSearchPresenter;
import com.garleza.datum.contract.EmptyContract;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * 功能：资料库-选择项目
 */
public class DatumProjectListActivity extends BaseSearchListActivity implements BaseQuickAdapter.OnItemClickListener, EmptyContract.View2 {
    /**
     * Assigned in getAdapter and read in onItemClick, so it always refers to the adapter most
     * recently handed to the base list.
     */
    private ProjectAdapter adapter;

    @Override
    protected MvpPresenter createPresenter() {
        return createListPresenter();
    }

    /**
     * Subclasses may override this, but the result must still be a ProjectSearchPresenter or the
     * cast in loadPage fails.
     */
    protected ProjectSearchPresenter createListPresenter() {
        return new ProjectSearchPresenter();
    }

    @Override
    protected void setupList() {
        super.setupList();
        searchView.setHint("按项目名称搜索");
        titleView.setMiddleText("资料库");
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        adapter = new ProjectAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    /**
     * Sends the page number and the base class's keyword field, so every page of one search uses
     * the same keyword.
     */
    @Override
    protected void loadPage(int pageNum) {
        ((ProjectSearchPresenter) presenter).searchProjects(pageNum, keyword);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // Reads from the adapter field rather than the baseAdapter parameter; they are the same
        // object because getAdapter registers this listener on it.
        DatumProjectBean project = adapter.getItem(position);
        //进入资料库目录页面
        Intent intent = new Intent(this, DatumDataBankListActivity.class);
        // The target page reads the "projectId" and "projectName" extras, so these keys must match
        // there.
        intent.putExtra("projectId", project.projectId);
        intent.putExtra("projectName", project.projectName);
        // Request code 1 is the value that onActivityResult checks.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled return, or any other request code, leaves the current list untouched.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            initLoadData();
        }
    }
}

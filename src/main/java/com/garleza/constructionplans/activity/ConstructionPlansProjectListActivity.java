/*
 * Shows a searchable, paged list of projects. The base search activity drives paging through
 * loadPage, which asks ProjectSearchPresenter for projects matching the keyword. Tapping a row
 * opens ConstructionPlansFileListActivity for that project.
 */
package com.garleza.constructionplans.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseSearchListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.constructionplans.adapter.ProjectAdapter;
import com.garleza.constructionplans.bean.ProjectInfo;
import com.garleza.constructionplans.contract.ProjectSearchContract;
import com.garleza.constructionplans.presenter.ProjectSearchPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * 项目列表
 */
public class ConstructionPlansProjectListActivity extends BaseSearchListActivity implements
        BaseQuickAdapter.OnItemClickListener,
        ProjectSearchContract.View2 {

    private ProjectAdapter projectAdapter;


    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void setupList() {
        super.setupList();
        searchView.setHint("按项目名称搜索");
        titleView.setMiddleText("施工图");
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // Creates the adapter and also keeps it in projectAdapter; loadPage and onItemClick read
        // that field, so they depend on this having been called first.
        return projectAdapter = new ProjectAdapter(this);
    }

    @Override
    protected void loadPage(int page) {
        // An empty keyword means the unfiltered project list came back empty, so the hint tells
        // the user to create a project first; with a keyword the plain no-data text is used.
        projectAdapter.setEmptyText(keyword.length() == 0 ? "无项目信息，请至“名录管理”中创建项目后操作" : "暂无信息");
        ((ProjectSearchPresenter) presenter).searchProjects(page, keyword);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ProjectInfo projectInfo = projectAdapter.getItem(position);
        // No catalogId extra is added, so the file list opens at the project's top level, with
        // request code 1.
        Intent intent = new Intent(this, ConstructionPlansFileListActivity.class);
        intent.putExtra("projectId", projectInfo.projectId);
        intent.putExtra("projectName", projectInfo.projectName);
        startActivityForResult(intent, 1);
    }

    protected ProjectSearchPresenter newPresenter() {
        return new ProjectSearchPresenter();
    }
}

/*
 * Shows a paged list of construction-record groups for one project. Each page is requested from
 * GroupPresenter.loadGroupList with the page index, the record type and the project id read from
 * the intent.
 */
package com.bratevex.constructionlog.activity;

import com.bratevex.constructionlog.adapter.ConstructionRecordAdapter;
import com.bratevex.constructionlog.presenter.GroupPresenter;
import com.bratevex.constructionlog.view.GroupContract;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class ConstructionRecordActivity extends BaseListActivity<GroupPresenter> implements GroupContract.GroupView {

    private String projectId;
    private int recordType;

    @Override
    protected GroupPresenter createPresenter() {
        return new GroupPresenter();
    }

    @Override
    protected void setupList() {
        // The type defaults to 1 when the extra is missing, and the project id arrives under "ID".
        recordType = getIntent().getIntExtra("type", 1);
        projectId = getIntent().getStringExtra("ID");
        titleView.setMiddleText("施工情况");
        initLoadData();
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // A new adapter is returned on every call.
        return new ConstructionRecordAdapter();
    }

    @Override
    protected void loadPage(int pageIndex) {
        presenter.loadGroupList(pageIndex, recordType, projectId);
    }
}

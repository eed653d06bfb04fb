/*
 * Paged list of maintenance records for one project and company, both taken from the starting
 * intent. The base class drives paging: getAdapter supplies the list adapter, and loadPage asks
 * the presenter for each page. Tapping a record opens MaintenanceDetailActivity for that record.
 * The read-count callback from the shared contract is deliberately left empty.
 */
package com.garleza.maintenance.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseLoadMoreActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.maintenance.R;
import com.garleza.maintenance.adapter.MaintenanceRecordAdapter;
import com.garleza.maintenance.bean.ReadCountBean;
import com.garleza.maintenance.contract.ReadCountContract;
import com.garleza.maintenance.presenter.MaintenanceSearchPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.TitleView;

public class MaintenanceRecordActivity extends BaseLoadMoreActivity implements BaseQuickAdapter.OnItemClickListener, ReadCountContract.View2 {

    private String projectId, companyId;
    private MaintenanceRecordAdapter adapter;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }
    protected MaintenanceSearchPresenter newPresenter() {
        return new  MaintenanceSearchPresenter();
    }
    @Override
    protected void setupList() {
        TitleView titleView = (TitleView) findViewById(R.id.titleView);
        titleView.setMiddleText("维保记录");
        Intent intent = getIntent();
        projectId = intent.getStringExtra("projectId");
        companyId = intent.getStringExtra("companyId");
        // projectId and companyId must be set before this call, because loadPage reads them for
        // the first request.
        initLoadData();
    }


    @Override
    public void initBottomNum(ReadCountBean readCount) {
        //不需要
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // The adapter is kept in a field so onItemClick can read items by position from it.
        adapter = new MaintenanceRecordAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The listener's own adapter parameter shadows this field, so this.adapter is used. A null
        // item, for example from an out-of-range position, opens nothing.
        ReadCountBean.PageBean.RecordItem item = this.adapter.getItem(position);
        if (item != null) {
            Intent intent = new Intent(this, MaintenanceDetailActivity.class);
            intent.putExtra("ID", item.maintenanceManageId);
            startActivity(intent);
        }
    }

    /**
     * Requests one page, passing an empty string and the fixed value 1 alongside the page number.
     * The page number comes from the base class.
     */
    @Override
    protected void loadPage(int currentPage) {
        ((MaintenanceSearchPresenter) presenter).loadRecords(projectId, companyId, "", 1, currentPage);
    }
}

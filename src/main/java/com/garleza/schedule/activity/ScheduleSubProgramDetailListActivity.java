/*
 * Lists the cost records of one schedule, loaded page by page through ScheduleRecordListPresenter,
 * and opens a detail screen when a row is tapped. The schedule id comes from the launching intent,
 * and loadPage passes it to the presenter with the start index. A tapped record's type picks a
 * route name and a request code, and startApproveDetailActivity resolves the route to a class and
 * launches it with the record's dataPkId.
 */
package com.garleza.schedule.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.RouterUtils;
import com.garleza.schedule.adapter.SubProgramDetailAdapter;
import com.garleza.schedule.bean.ScheduleApproveRecordBean;
import com.garleza.schedule.contract.ScheduleRecordContract;
import com.garleza.schedule.presenter.ScheduleRecordListPresenter;
import com.garleza.workflow.util.ActivityLauncher;

public class ScheduleSubProgramDetailListActivity extends BaseListActivity implements BaseQuickAdapter.OnItemClickListener, ScheduleRecordContract.ScheduleRecordView {

    private String scheduleId;

    @Override
    protected void setupList() {
        titleView.setMiddleText("成本详情");
        // Read before onRefresh, because the page load that onRefresh triggers sends scheduleId to
        // the presenter.
        scheduleId = getIntent().getStringExtra("scheduleId");
        onRefresh();
    }

    @Override
    public SubProgramDetailAdapter getAdapter() {
        SubProgramDetailAdapter adapter = new SubProgramDetailAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ScheduleApproveRecordBean bean = (ScheduleApproveRecordBean) adapter.getItem(position);
        // map the record type to its detail route and request code
        String path = null;
        int requestCode = 0;
        // Types 1, 3, 7 and 9 open costShareForm; 5, 6, 8 and 10 open costOneForecastDetail; 2 and
        // 4 open costContractorDetail; 11 opens forecastApproveDetail. Any other type leaves path
        // null and requestCode 0, and both are still passed on.
        switch (bean.type) {
            case 1:
                requestCode = 3020101;
                path = "costShareForm";
                break;
            case 2:
                requestCode = 3020101;
                path = "costContractorDetail";
                break;
            case 3:
                requestCode = 3020102;
                path = "costShareForm";
                break;
            case 4:
                requestCode = 3020102;
                path = "costContractorDetail";
                break;
            case 5:
                requestCode = 3020111;
                path = "costOneForecastDetail";
                break;
            case 6:
                requestCode = 3020112;
                path = "costOneForecastDetail";
                break;
            case 7:
                requestCode = 3020103;
                path = "costShareForm";
                break;
            case 8:
                requestCode = 3020103;
                path = "costOneForecastDetail";
                break;
            case 9:
                requestCode = 3020103;
                path = "costShareForm";
                break;
            case 10:
                requestCode = 3020104;
                path = "costOneForecastDetail";
                break;
            case 11:
                requestCode = 3020104;
                path = "forecastApproveDetail";
                break;
        }
        startApproveDetailActivity(path, bean.dataPkId, requestCode);
    }

    /**
     * Nothing opens when the route has no class. Example: type 4 gives costContractorDetail with
     * 3020102, so a bundle with showRightButton false is built and the longer startDetail overload
     * is used; every other route uses the short one.
     */
    public void startApproveDetailActivity(String path, String dataPkId, int requestCode) {
        Class cls = RouterUtils.getRouteClass(path);
        if (cls != null) {
            if (TextUtils.equals("costContractorDetail", path)) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("showRightButton", false);
                bundle.putString("", dataPkId);
                ActivityLauncher.startDetail(this, cls, dataPkId, requestCode, false, 1, bundle);
            } else {
                ActivityLauncher.startDetail(this, cls, dataPkId, requestCode);
            }
        }
    }

    protected ScheduleRecordListPresenter createPresenter() {
        return new ScheduleRecordListPresenter();
    }

    /**
     * The cast holds because createPresenter makes this presenter type.
     */
    @Override
    protected void loadPage(int startIndex) {
        ((ScheduleRecordListPresenter) presenter).loadScheduleRecords(startIndex, scheduleId);
    }
}

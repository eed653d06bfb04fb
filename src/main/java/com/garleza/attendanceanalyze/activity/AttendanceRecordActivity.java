/*
 * Pages through the record entries for one HeroBean passed under "bean". setupList sets the title,
 * reads the hero and starts the first load. loadPage hands the requested page number and the hero
 * to the AttendanceDetailPresenter, and getAdapter supplies one RecordAdapter that is created
 * lazily.
 */
package com.garleza.attendanceanalyze.activity;

import com.garleza.attendanceanalyze.adapter.RecordAdapter;
import com.garleza.attendanceanalyze.bean.HeroBean;
import com.garleza.attendanceanalyze.contract.AttendanceDetailContract;
import com.garleza.attendanceanalyze.presenter.AttendanceDetailPresenter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class AttendanceRecordActivity extends BaseListActivity implements AttendanceDetailContract.AttendanceDetailView {

    private HeroBean hero;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    protected AttendanceDetailPresenter newPresenter(){
        return new AttendanceDetailPresenter();
    }

    @Override
    protected void setupList() {
        titleView.setMiddleText("夺榜记录");
        // Read before initLoadData so that loadPage has the hero. It is null if the extra is
        // missing.
        hero = getIntent().getParcelableExtra("bean");
        initLoadData();
    }

    private RecordAdapter adapter;

    @Override
    public BaseEmptyAdapter getAdapter() {
        // Created on first request, so every later call returns the same instance.
        if (null == adapter) {
            adapter = new RecordAdapter();
        }
        return adapter;
    }

    @Override
    protected void loadPage(int curr) {
        ((AttendanceDetailPresenter) presenter).loadAttendanceDetail(curr, hero);
    }
}

/*
 * Lists clock records of one clock type for a named organisation over a month, loading through
 * CheckRecordPresenter. setupList titles the screen and posts the activity so run() starts the
 * first load, and onDestroy removes that post.
 */
package com.garleza.attendanceanalyze.activity;

import android.content.Context;
import android.content.Intent;

import com.garleza.attendanceanalyze.adapter.AttendanceScopeAdapter;
import com.garleza.attendanceanalyze.contract.CheckRecordContract;
import com.garleza.attendanceanalyze.presenter.CheckRecordPresenter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class PersonClockDetailActivity extends BaseListActivity implements CheckRecordContract.CheckRecordView, Runnable {

    private String orgName;
    private AttendanceScopeAdapter adapter;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    protected CheckRecordPresenter newPresenter() {
        return new CheckRecordPresenter();
    }

    /**
     * 考勤详情页
     *
     * @param month   月
     * @param type    打卡类型
     */
    public static void startActivity(Context context, String orgName, int type, String month) {
        Intent intent = new Intent(context, PersonClockDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("orgName", orgName);
        // The month is stored under "date", the key loadPage reads back.
        intent.putExtra("date", month);
        context.startActivity(intent);
    }

    @Override
    protected void setupList() {
        MainHandler.post(this);
        orgName = getIntent().getStringExtra("orgName");
        titleView.setMiddleText(orgName);
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        if (adapter == null) {
            adapter = new AttendanceScopeAdapter(true);
        }
        return adapter;
    }

    /**
     * Query type and dateType are both fixed at 2. dateType 2 is the month mode that
     * CompanyClockDetailActivity parses as year-month, which matches the month string this screen
     * is launched with. The type extra is the clock type and defaults to 1.
     */
    @Override
    protected void loadPage(int page) {
        ((CheckRecordPresenter) presenter).loadCheckRecords(page, 2,
                2, getIntent().getStringExtra("date"), getIntent().getIntExtra("type", 1));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainHandler.removeCallbacks(this);
    }

    @Override
    public void run() {
        initLoadData();
    }
}

/*
 * Lists a department's overtime, outing, travel or leave records for one date, chosen by the type
 * extra. setupList sets the title and posts the activity so run() does the first load later. Each
 * page request passes the page, type and date to DurationListPresenter. Tapping a row opens that
 * record's detail screen through the router, with the route picked from the same type and the
 * record's dataPkId passed as "ID".
 */
package com.garleza.attendanceanalyze.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.attendanceanalyze.AttendanceResources;
import com.garleza.attendanceanalyze.adapter.CheckDetailAdapter;
import com.garleza.attendanceanalyze.bean.DurationRecordBean;
import com.garleza.attendanceanalyze.contract.DurationDetailContract;
import com.garleza.attendanceanalyze.presenter.DurationListPresenter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.RouterUtils;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * 员工请假、外出、出差、加班列表
 */
public class PersonCheckTypeDetailActivity extends BaseListActivity implements BaseQuickAdapter.OnItemClickListener, DurationDetailContract.DurationDetailView, Runnable {

    /**
     * Read from the intent only to title the screen.
     */
    private String orgName;
    private CheckDetailAdapter adapter;


    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    protected DurationListPresenter newPresenter() {
        return new DurationListPresenter();
    }

    /**
     * 员工请假、外出、出差、加班列表
     *
     * @param orgName 部门名
     * @param type    1:加班 2:外出 3:出差 4:请假
     * @param date    日期
     */
    public static void startActivity(Context context, String orgName, int type, String date) {
        Intent intent = new Intent(context, PersonCheckTypeDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("orgName", orgName);
        intent.putExtra("date", date);
        context.startActivity(intent);
    }

    @Override
    protected void setupList() {
        // Posting before the title is set is harmless, because run() executes only after setupList
        // returns.
        MainHandler.post(this);
        orgName = getIntent().getStringExtra("orgName");
        titleView.setMiddleText(orgName);
    }


    @Override
    public BaseEmptyAdapter getAdapter() {
        // Built once, so the click listener is attached only one time across repeated getAdapter
        // calls.
        if (adapter == null) {
            adapter = new CheckDetailAdapter(true, AttendanceResources.layout.attendance_item_layout_base_self);
            adapter.setOnItemClickListener(this);
        }
        return adapter;
    }

    /**
     * Type defaults to 1 here and in openDetail, so a missing extra lists and opens overtime
     * records consistently.
     */
    @Override
    protected void loadPage(int page) {
        ((DurationListPresenter) presenter).loadDurationList(page, getIntent().getIntExtra("type", 1),
                getIntent().getStringExtra("date"));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending first-load runnable if the screen is destroyed before it runs.
        MainHandler.removeCallbacks(this);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // Each row item is cast to DurationRecordBean, and another item type would throw
        // ClassCastException.
        openDetail(((DurationRecordBean) adapter.getItem(i)).dataPkId);
    }


    private void openDetail(String id) {
        int type = getIntent().getIntExtra("type", 1);
        Bundle bundle = new Bundle();
        bundle.putString("ID", id);
        String path = "";
        // Each type from 1 to 4 maps to its own detail route. Any other type matches no case and
        // routes with path as initialised.
        switch (type) {
            case 1:
                path = "check_work_act_addwork_detail";
                break;
            case 2:
                path = "check_work_go_out_detail";
                break;
            case 3:
                path = "check_work_act_travel_submit_detail";
                break;
            case 4:
                path = "check_work_leave_detail";
                break;
        }
        RouterUtils.startRoute(this, path, bundle);
    }

    @Override
    public void run() {
        initLoadData();
    }
}

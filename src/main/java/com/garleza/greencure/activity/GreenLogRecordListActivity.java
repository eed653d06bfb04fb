/*
 * Paged list of log summaries for one project, with a month filter. The title bar gets a date
 * button and an add button. Picking a month stores it in datetime and reloads the list. The add
 * button asks PermissionPresenter for permission, and initPermission either shows an error or
 * opens GreenLogAddActivity. Tapping an item opens a detail screen chosen by groupName. When
 * either child screen returns RESULT_OK for request code 1, the list reloads.
 */
package com.garleza.greencure.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.greencure.GreenResource;
import com.garleza.greencure.adapter.LogListAdapter;
import com.garleza.greencure.bean.LogSummaryBean;
import com.garleza.greencure.contract.PermissionContract;
import com.garleza.greencure.request.PermissionPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.pickerview.TimePickerView;

import java.util.Date;

/**
 * Des: 绿化养护-日志列表
 *
 */
public class GreenLogRecordListActivity extends BaseListActivity implements BaseQuickAdapter.OnItemClickListener,PermissionContract.View2{

    /**
     * Created on first use, then reused.
     */
    private TimePickerView timePicker;

    private String projectName;
    private String projectId;
    /**
     * Month filter in "yyyy-MM" form; null until a month is picked, so the first load sends null.
     */
    private String datetime;
    /**
     * Holds the "greenType" extra, default 1. It is forwarded as "greenType" to the add and detail
     * screens and as the group to the presenter.
     */
    private int groupName = 1;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    protected PermissionPresenter newPresenter() {
        return new PermissionPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        projectName = intent.getStringExtra("projectName");
        projectId = intent.getStringExtra("projectId");
        // Read before super.initViews so the values are ready when setupList runs.
        groupName = intent.getIntExtra("greenType",1);
        super.initViews();
    }

    @Override
    protected void setupList() {
        titleView.setMiddleText(projectName);
        addRightView();
        initLoadData();
    }

    private void addRightView() {
        View view = View.inflate(this, GreenResource.layout.green_title_right_view, null);
        view.findViewById(GreenResource.id.iv_date).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });

        // The tap only requests permission; the add screen opens later, from initPermission.
        view.findViewById(GreenResource.id.iv_added).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PermissionPresenter) presenter).loadPermission(projectId, groupName);           //新建
            }
        });
        titleView.setRightCustomView(view);
    }

    /**
     * Request code 1 makes onActivityResult reload the list after a successful add.
     */
    private void startAddActivity() {
        Intent intent = new Intent(this, GreenLogAddActivity.class);
        intent.putExtra("greenType", groupName);
        intent.putExtra("projectId", projectId);
        startActivityForResult(intent, 1);
    }

    /**
     * 年月份选择器
     */
    private void showDatePicker() {
        if (timePicker == null) {
            timePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH);
            timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                    // Every day of a month gives the same string, so the filter works on whole
                    // months.
                    datetime = DateUtil.formatDate(date, "yyyy-MM");
                    initLoadData();
                }
            });
            timePicker.setCancelable(true);
        }
        timePicker.show();
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // The listener is attached to each adapter the base class requests, so item taps reach
        // onItemClick.
        LogListAdapter adapter = new LogListAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    /**
     * saveProgress is the paging call here; it receives the page index, group, project and month
     * filter.
     */
    @Override
    protected void loadPage(int pageIndex) {
        ((PermissionPresenter) presenter).saveProgress(pageIndex, groupName, projectId, datetime);
    }

    @Override
    protected int getLayoutId() {
        return GreenResource.layout.green_record_list;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast requires the adapter's items to be LogSummaryBean.
        LogSummaryBean followLogBean = (LogSummaryBean) adapter.getItem(position);
        // Group 1 opens GreenLogDetailActivity, which renders sections only for type 1; every
        // other group opens GreenDetailsLogActivity.
        Intent intent = new Intent(GreenLogRecordListActivity.this, groupName == 1 ? GreenLogDetailActivity.class : GreenDetailsLogActivity.class);
        intent.putExtra("ID", followLogBean.logId);
        intent.putExtra("greenType", groupName);
        startActivityForResult(intent, 1);
    }
    /**
     * 2 means a log was already written today; 3 and 4 open the add screen. Any other value, such
     * as 0 or 1, shows the message about who may create logs.
     */
    @Override
    public void initPermission(int permission) {
        switch (permission) {
            case 2:
                showErrorInfo("今日日志已编辑，请明日再新增");
                break;
            case 3:
            case 4:
                startAddActivity();
                break;
            default:
                showErrorInfo("只有系统管理员、项目负责人、项目成员可新建");
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK reloads; a cancelled child screen leaves the list
        // unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            initLoadData();
        }
    }
}

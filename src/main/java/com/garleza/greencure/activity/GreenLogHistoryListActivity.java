/*
 * Paged list of past log records, filtered by project, log type, section group and optional month,
 * built on BaseListActivity. initViews reads greenType before calling super.initViews, so the
 * value is set before any base-class setup runs. LogRecordAdapter is built with that greenType.
 * setupList reads the remaining filters, sets the title and starts the first load. loadPage sends
 * every filter with each page request.
 */
package com.garleza.greencure.activity;

import android.content.Intent;

import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.greencure.adapter.LogRecordAdapter;
import com.garleza.greencure.contract.ViewContract;
import com.garleza.greencure.request.ProgressListPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * 绿化养护 -- 日志历史记录
 */
public class GreenLogHistoryListActivity extends BaseListActivity implements ViewContract.View2 {

    private int greenType;
    private String projectId;
    private int groupName;
    private String month;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    protected ProgressListPresenter newPresenter() {
        return new ProgressListPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        greenType = intent.getIntExtra("greenType", 1);
        super.initViews();
    }

    @Override
    protected void setupList() {
        Intent intent = getIntent();
        projectId = intent.getStringExtra("projectId");
        // Section group from the detail screen, default 1.
        groupName = intent.getIntExtra("groupName", 1);
        // Null when the extra is absent; passed on unchanged.
        month = intent.getStringExtra("month");
        titleView.setMiddleText(intent.getStringExtra("title"));
        initLoadData();
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        return new LogRecordAdapter(greenType);
    }

    /**
     * pageIndex comes from the base list; each request carries the full filter set.
     */
    @Override
    protected void loadPage(int pageIndex) {
        ((ProgressListPresenter) presenter).loadProgressList(pageIndex, greenType, groupName, projectId, month);
    }
}

/*
 * Shows a tree of schedule items under one root schedule so the user can pick the one a record
 * belongs to, and returns the pick to the calling activity. initAdapter sets up the title and the
 * save button, reads the root id and name from the fragment arguments, and starts loading.
 * loadData asks the presenter for the list, refresh expands every node once data arrives, and the
 * adapter is given this fragment so that setSelectedItem can record the choice. The save button
 * passes that choice to confirmSelection, which sets the activity result and finishes.
 */
package com.garleza.schedule.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garleza.base.fragment.BaseListFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.schedule.R;
import com.garleza.schedule.adapter.ProgramListAdapter;
import com.garleza.schedule.contract.ScheduleReportContract;
import com.garleza.schedule.bean.ScheduleTreeNodeBean;
import com.garleza.schedule.presenter.ScheduleListPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.TitleView;

import java.util.List;

public class ScheduleProgramListFragment extends BaseListFragment implements ScheduleReportContract.ScheduleReportView {

    @BindView(R.id.tv_submit)
    public TextView mTvSubmit;

    /**
     * schedule的ID
     */
    private String scheduleId;
    /**
     * 根清单名称
     */
    private String rootScheduleName;

    private ScheduleTreeNodeBean selectedItem;
    private ProgramListAdapter adapter;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initAdapter() {
        ((TitleView) findViewByIdTyped(R.id.titleView)).setMiddleText("选择所属清单项");
        mTvSubmit.setText("保存");
        mTvSubmit.setVisibility(View.VISIBLE);
        final Bundle arguments = getArguments();
        // getArguments must not be null here, so the fragment has to be created with a Bundle
        // containing these keys.
        scheduleId = arguments.getString("scheduleId");
        rootScheduleName = arguments.getString("rootScheduleName");
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmSelection();
            }
        });
        initLoadData();
    }

    @Override
    public BaseEmptyAdapter createAdapter() {
        final Intent intent = activity.getIntent();
        // The adapter is given the scheduleId extra from the activity intent, while loading uses
        // the value from the fragment arguments.
        final String scheduleId = intent.getStringExtra("scheduleId");
        adapter = new ProgramListAdapter(this, scheduleId);
        return adapter;
    }

    @Override
    protected void loadData(int pageIndex) {
        ((ScheduleListPresenter) presenter).loadScheduleList(scheduleId);
    }

    protected ScheduleListPresenter newPresenter() {
        return new ScheduleListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_base_normal_list;
    }

    @Override
    public void refresh(List data, boolean isLoadMore) {
        super.refresh(data, isLoadMore);
        // The adapter is expanded after every refresh, so each reload shows the full tree rather
        // than collapsed nodes.
        adapter.expandAll();
    }

    public void setSelectedItem(ScheduleTreeNodeBean selectedItem) {
        this.selectedItem = selectedItem;
    }

    /**
     * 保存前确认选择
     */
    private void confirmSelection() {
        final Intent intent = new Intent();
        // With no selection, all four extras are empty strings and the result is still RESULT_OK.
        // A caller can therefore read this as clearing the choice.
        if (selectedItem != null) {
            intent.putExtra("rootScheduleName", rootScheduleName);
            intent.putExtra("scheduleName", selectedItem.projectName);
            intent.putExtra("rootScheduleId", scheduleId);
            intent.putExtra("scheduleId", selectedItem.scheduleId);
        } else {
            intent.putExtra("rootScheduleName", "");
            intent.putExtra("scheduleName", "");
            intent.putExtra("rootScheduleId", "");
            intent.putExtra("scheduleId", "");
        }
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}

/*
 * Lists operation log entries for one detail record, page by page, through the item presenter. The
 * record id comes from the activity intent extra "ID" and the operation type from the fragment
 * arguments, both read during adapter setup. The first load is posted with a short delay when the
 * fragment first becomes visible.
 */
package com.garleza.schedule.fragment;

import android.os.Bundle;

import com.garleza.base.fragment.BaseLoadListFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.schedule.ScheduleR;
import com.garleza.schedule.adapter.SubDetailAdapter;
import com.garleza.schedule.contract.ScheduleFilterContract;
import com.garleza.schedule.presenter.ScheduleItemPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * 操作日志
 */
public class ScheduleOperateFragment extends BaseLoadListFragment<ScheduleItemPresenter> implements ScheduleFilterContract
        .ScheduleFilterView, Runnable {

    private int operateType;
    private String detailId;

    @Override
    protected int getLayoutId() {
        return ScheduleR.LayoutRes2.layout_load_list;
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        MainHandler.postDelayedShort(this);
    }

    @Override
    protected void initAdapter() {
        getRootView().setBackgroundResource(ScheduleR.ColorRes2.bg_Gray);
        Bundle bundle = getArguments();
        detailId = activity.getIntent().getStringExtra("ID");
        // Falls back to 2 when the arguments hold no "operateType" key.
        operateType = bundle.getInt("operateType", 2);
    }

    @Override
    public BaseEmptyAdapter createAdapter() {
        return new SubDetailAdapter();
    }

    @Override
    protected void loadData(int page) {
        // Only the page, operation type and record id are supplied; the other filters are passed
        // as null and the last flag as false.
        presenter.loadScheduleItems(null, page, null, operateType, detailId, false);
    }

    @Override
    public void run() {
        initLoadData();
    }

    @Override
    protected ScheduleItemPresenter createPresenter() {
        return newPresenter();
    }

    protected ScheduleItemPresenter newPresenter() {
        return new ScheduleItemPresenter();
    }
}

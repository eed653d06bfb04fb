/*
 * Lets the user pick a schedule entry from a paged list, then opens that entry's program list. The
 * title is set and the first load is started directly in initAdapter, and each page comes from the
 * list presenter's log query. A tap reads the tapped row's id and project name and passes them to
 * a new ScheduleProgramListFragment.
 */
package com.garleza.schedule.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.fragment.BaseListFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.schedule.ScheduleR;
import com.garleza.schedule.adapter.ProgramNameAdapter;
import com.garleza.schedule.bean.ScheduleNameBean;
import com.garleza.schedule.contract.ScheduleReportContract;
import com.garleza.schedule.presenter.ScheduleListPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.TitleView;

/**
 * 描述：选择清单项
 */
public class SelectScheduleItemFragment extends BaseListFragment<ScheduleListPresenter> implements BaseQuickAdapter.OnItemClickListener,
        ScheduleReportContract.ScheduleReportView {

    @Override
    protected int getLayoutId() {
        return ScheduleR.LayoutRes2.ui_base_normal_list;
    }

    @Override
    protected void initAdapter() {
        ((TitleView) findViewByIdTyped(ScheduleR.IdRes2.titleView)).setMiddleText("选择所属清单项");

        initLoadData();
    }

    @Override
    public BaseEmptyAdapter createAdapter() {
        ProgramNameAdapter adapter = new ProgramNameAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void loadData(int page) {
        presenter.loadScheduleLogs(page);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter is a ProgramNameAdapter, so each item is cast to ScheduleNameBean.
        ScheduleNameBean scheduleName = (ScheduleNameBean) adapter.getItem(position);

        ScheduleProgramListFragment fragment = new ScheduleProgramListFragment();
        Bundle bundle = new Bundle();
        // The project name is handed on under the key "rootScheduleName"; both values reach the
        // next fragment as its arguments.
        bundle.putString("scheduleId", scheduleName.scheduleId);
        bundle.putString("rootScheduleName", scheduleName.projectName);
        fragment.setArguments(bundle);
        startFragment(fragment);
    }

    @Override
    protected ScheduleListPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Subclasses can override this to supply a different presenter, since createPresenter only
     * delegates here.
     */
    protected ScheduleListPresenter newPresenter() {
        return new ScheduleListPresenter();
    }
}

/*
 * Shows one schedule's detail as an expandable list that loads once the fragment first becomes
 * visible. The schedule id comes from the hosting activity's intent extra "ID" during adapter
 * setup. A short delayed post of this fragment as a Runnable then calls initLoadData, whose
 * loadData asks the presenter for that id with the fixed second argument "1". Each refresh hands
 * the rows to the base class and then expands every group. The pending post is removed in
 * onDestroy so it cannot run after the fragment is gone.
 */
package com.garleza.schedule.fragment;

import com.garleza.base.fragment.BaseLoadListFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.schedule.ScheduleR;
import com.garleza.schedule.adapter.ProgramDetailAdapter;
import com.garleza.schedule.bean.ScheduleProgressBean;
import com.garleza.schedule.contract.ScheduleDetailContract;
import com.garleza.schedule.presenter.ScheduleDetailPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;

import java.util.List;

/**
 * 描述：清单详情
 */
public class ScheduleDetailFragment extends BaseLoadListFragment<ScheduleDetailPresenter>  implements
        ScheduleDetailContract.ScheduleDetailView, Runnable {

    /**
     * Read in initAdapter, so it stays null until then; loadData passes it to the presenter
     * unchanged.
     */
    private String scheduleId;

    /**
     * Kept so refresh can expand the groups; it is set in createAdapter.
     */
    private ProgramDetailAdapter adapter;

    @Override
    protected ScheduleDetailPresenter createPresenter() {
        return newPresenter();
    }

    protected ScheduleDetailPresenter newPresenter() {
        return new ScheduleDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return ScheduleR.LayoutRes2.layout_load_list;
    }

    @Override
    protected void initAdapter() {
        getRootView().setBackgroundResource(ScheduleR.ColorRes2.bg_Gray);
        scheduleId = activity.getIntent().getStringExtra("ID");
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        MainHandler.postDelayedShort(this);
    }

    @Override
    public BaseEmptyAdapter createAdapter() {
        adapter = new ProgramDetailAdapter(true);
        return adapter;
    }

    @Override
    public void setScheduleDetailData(ScheduleProgressBean detailBean) {

    }

    @Override
    protected void loadData(int page) {
        presenter.loadScheduleDetail(scheduleId, "1");
    }

    @Override
    public void confirmScheduleSuccess(int schedule) {

    }

    @Override
    public void finishActivity() {

    }

    @Override
    public void uploadSuccess() {

    }

    @Override
    public void run() {
        initLoadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MainHandler.removeCallbacks(this);
    }

    @Override
    public void refresh(List datas, boolean b) {
        super.refresh(datas, b);
        adapter.expandAll();
    }
}

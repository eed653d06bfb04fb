/*
 * Lists the workload history of one project, identified by the "ID" extra, under a header of
 * summary rows. setupList reads the id, inflates the header into the adapter and starts loading.
 * loadPage sends the id and page index to the presenter, which fills the list and calls initDetail
 * to fill the header.
 */
package com.garleza.schedule.activity;

import android.view.LayoutInflater;
import android.view.View;

import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.schedule.R;
import com.garleza.schedule.adapter.WorkloadHistoryAdapter;
import com.garleza.schedule.contract.ScheduleHistoryContract;
import com.garleza.schedule.bean.ScheduleDetailInfoBean;
import com.garleza.schedule.presenter.ScheduleInfoPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.TableLinearLayout;

/**
 * 历史工作量
 */

public class ScheduleHistoryActivity extends BaseListActivity implements ScheduleHistoryContract.ScheduleHistoryView {

    /**
     * Created lazily in getAdapter; addHeaderView dereferences it, so it relies on getAdapter
     * having run first.
     */
    private WorkloadHistoryAdapter adapter;
    private TableLinearLayout programNameView;
    private TableLinearLayout startTimeView;
    private TableLinearLayout endTimeView;
    private TableLinearLayout durationView;
    private TableLinearLayout totalView;
    private TableLinearLayout unitView;

    /**
     * Set from the "ID" extra in setupList and sent with every page request.
     */
    private String projectId;

    @Override
    protected MvpPresenter createPresenter() {
        return createHistoryPresenter();
    }

    protected ScheduleInfoPresenter createHistoryPresenter(){
        return new ScheduleInfoPresenter();
    }

    @Override
    protected void setupList() {
        projectId = getIntent().getStringExtra("ID");
        titleView.setMiddleText(getString(R.string.schedule_history));
        addHeaderView();
        initLoadData();
    }

    private void addHeaderView() {
        View headView = LayoutInflater.from(this).inflate(R.layout.schedule_head_history, null);
        programNameView = (TableLinearLayout) headView.findViewById(R.id.tll_program_name);
        startTimeView = (TableLinearLayout) headView.findViewById(R.id.tll_start_time);
        endTimeView = (TableLinearLayout) headView.findViewById(R.id.tll_end_time);
        durationView = (TableLinearLayout) headView.findViewById(R.id.tll_duration);
        totalView = (TableLinearLayout) headView.findViewById(R.id.tll_total);
        unitView = (TableLinearLayout) headView.findViewById(R.id.tll_unit);

        // The header scrolls with the list as its first item rather than staying fixed above it.
        adapter.addHeaderView(headView);
    }


    @Override
    public BaseEmptyAdapter getAdapter() {
        if (adapter == null) {
            adapter = new WorkloadHistoryAdapter();
        }
        // Keeps the header visible when the list is empty, so the summary still shows with no
        // history rows.
        adapter.setHeaderAndEmpty(true);
        return adapter;
    }

    @Override
    protected void loadPage(int pageIndex) {
        ((ScheduleInfoPresenter) presenter).loadScheduleInfo(projectId, pageIndex);
    }

    @Override
    public void initDetail(ScheduleDetailInfoBean bean) {
        programNameView.setRightText(bean.projectName);
        startTimeView.setRightText(DateUtil.formatDate(bean.planBeginDate));
        endTimeView.setRightText(DateUtil.formatDate(bean.planEndDate));
        durationView.setRightText(String.valueOf(bean.planTimeLimit));
        // An empty sum displays as zero rather than a blank row.
        totalView.setRightText(NumberUtil.zeroIfEmptyValue(bean.sumQuantity));
        unitView.setRightText(bean.quantityUnit);
    }
}

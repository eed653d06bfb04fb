/*
 * Shows the work plans of one schedule type for the day picked on a calendar, and lets the user
 * add, edit or delete them. The calendar listener turns the picked day into the selectedDate and
 * yearMonth strings. reloadPlans hands those strings to MyWorkPlanListPresenter, which answers
 * through showPlanList, showScheduleDates and onDeleteSuccess. Adding and editing both go through
 * openPlanEditor, which launches MyWorkPlanDetailDialogActivity with request code 90, and a
 * RESULT_OK coming back triggers another reload. The first load is posted as this Runnable once
 * the fragment first becomes visible to the user.
 */
package com.garleza.jobplacement.transact.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.util.AlarmHelper;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.ViewUtils;
import com.garleza.jobplacement.R;
import com.garleza.jobplacement.ResourceIds;
import com.garleza.jobplacement.transact.adapter.MyWorkPlanAdapter;
import com.garleza.jobplacement.transact.activity.MyWorkPlanDetailDialogActivity;
import com.garleza.jobplacement.transact.contract.MyWorkPlanListContract;
import com.garleza.jobplacement.transact.presenter.MyWorkPlanListPresenter;
import com.garleza.model.bean.MyWorkPlanBean;
import com.garleza.ui.dialog.ActionSheetDialog;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.decoration.DividerItemDecoration;

import java.util.List;

/**
 * 我的日程界面，按日程类型创建
 */

public class MyWorkPlanFragment extends BaseMvpFragment<MyWorkPlanListPresenter> implements
        BaseQuickAdapter.OnItemChildClickListener,
        MyWorkPlanListContract.ListView2,
        Runnable {
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.tv_time) TextView mTvCurrentDate;
    @BindView(R.id.calendarView) CalendarView mCalendarView;
    @BindView(R.id.tv_submit) TextView btnAdd;

    MyWorkPlanAdapter adapter;

    /**
     * selectedDate is year-MM-dd and yearMonth is its year-MM prefix; updateSelectedDate sets both
     * together, and reloadPlans and openPlanEditor read them.
     */
    private String selectedDate;
    private String yearMonth;
    private int scheduleType;
    /**
     * A single bean reused by the add button; openPlanEditor stamps it with the current date and
     * type on every add.
     */
    MyWorkPlanBean draftPlan;

    public MyWorkPlanFragment() {
    }

    /**
     * Stores the schedule type under the "type" argument key, which initViews reads back with
     * getArguments().
     */
    public static Fragment newInstance(int scheduleType) {
        MyWorkPlanFragment fragment = new MyWorkPlanFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", scheduleType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected MyWorkPlanListPresenter createPresenter() {
        return new MyWorkPlanListPresenter();
    }

    @Override
    protected void initViews() {
        scheduleType = getArguments().getInt("type");

        btnAdd.setText("新增日程");
        draftPlan = new MyWorkPlanBean();
        adapter = new MyWorkPlanAdapter();
        initCalendarAndList();
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        MainHandler.sendMessage(this);
    }

    private void initCalendarAndList() {
        recyclerView.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL));

        // Reads the calendar's initial selection so both date fields are filled before any load;
        // that first date is kept as initialDate, the earliest day on which plans can be added.
        updateSelectedDate(mCalendarView.getSelectedCalendar());
        final String initialDate = selectedDate;
        mTvCurrentDate.setText(selectedDate);
        mCalendarView.setOnDateSelectedListener(new CalendarView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                // Must run before reloadPlans, because reloadPlans reads the selectedDate and
                // yearMonth fields this call sets.
                updateSelectedDate(calendar);

                mTvCurrentDate.setText(selectedDate);

                reloadPlans();

                // 只有当前日期，未来期才可以新建(包括当天)，过期日期不可以
                boolean canAdded = DateUtil.isAfter(selectedDate, initialDate)
                        || TextUtils.equals(selectedDate, initialDate);
                // The add button is enabled for initialDate itself or any date DateUtil.isAfter
                // reports as later; otherwise it is disabled, unclickable and greyed.
                btnAdd.setEnabled(canAdded);
                btnAdd.setClickable(canAdded);
                btnAdd.setTextColor(ViewUtils.getColorById(canAdded ?
                        ResourceIds.ColorRes.ui_btn_color : ResourceIds.ColorRes.ui_gray_9a));
            }
        });

        recyclerView .setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * Builds both strings in one StringBuilder, zero-padding a month or day below 10: month 3 and
     * day 7 give year-03 and year-03-07. yearMonth is taken before the day is appended, so it is
     * always the prefix of selectedDate.
     */
    private void updateSelectedDate(Calendar calendar) {
        StringBuilder sb = new StringBuilder();
        sb.append(calendar.getYear()).append("-");
        if (calendar.getMonth() < 10) {
            sb.append("0");
        }
        sb.append(calendar.getMonth());
        yearMonth = sb.toString();

        sb.append("-");
        if (calendar.getDay() < 10) {
            sb.append("0");
        }
        sb.append(calendar.getDay());
        selectedDate = sb.toString();
    }

    /**
     * Item positions follow the addItem order: 0 opens the editor and 1 asks to confirm deletion.
     * Any other position only dismisses the sheet.
     */
    private void showItemActions(final MyWorkPlanBean bean) {
        new ActionSheetDialog.ActionSheetBuilder(activity)
                .addItem("修改待办")
                .addItem("删除待办")
                .setCancelText(ResourceIds.StringRes.ui_cancel)
                .setListener(new ActionSheetDialog.ActionSheetBuilder.ActionSheetListener() {
                    @Override
                    public void onItemClick(ActionSheetDialog dialog, View itemView, int position, String destructive) {
                        dialog.dismiss();
                        switch (position) {
                            case 0:
                                openPlanEditor(bean);
                                break;
                            case 1:
                                confirmDelete(bean);
                                break;
                        }
                    }
                })
                .create()
                .show();
    }

    /**
     * Writes the current date and type into the passed bean itself before launching the editor;
     * request code 90 must match the check in onActivityResult.
     */
    private void openPlanEditor(MyWorkPlanBean bean) {
        bean.setScheduleDate(selectedDate);
        bean.setScheduleType(scheduleType);
        MyWorkPlanDetailDialogActivity.startActivity(this, bean, 90);
    }

    /**
     * The presenter is called only from the positive button, so closing the dialog any other way
     * deletes nothing.
     */
    private void confirmDelete(final MyWorkPlanBean bean) {
        MessageDialog.builder(activity)
                .setMessage((CharSequence) "确定删除这条待办事项吗")
                .setPositiveListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        presenter.deletePlan(bean);
                    }
                }).create().show();
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.LayoutRes2.job_fragment_my_work_plan;
    }

    /**
     * Clears the current rows first, so a null or empty result leaves only the inflated empty
     * view; otherwise the new list replaces the data.
     */
    @Override
    public void showPlanList(List<MyWorkPlanBean> planList) {
        adapter.getData().clear();
        adapter.notifyDataSetChanged();

        if (planList == null || planList.isEmpty()) {
            View empty = LayoutInflater.from(activity).inflate(
                    ResourceIds.LayoutRes2.job_layout_work_plan_empty, recyclerView, false);
            adapter.setEmptyView(empty);
        } else {
            adapter.setNewData(planList);
        }
    }

    @Override
    public void showScheduleDates(List<String> dataList) {
    }

    @Override
    public void onDeleteSuccess(long scheduleId) {
        // Removes alarms for the deleted plan's scheduleId passed to this callback.
        AlarmHelper.removePlanAlarms(activity.getApplicationContext(), scheduleId);
        // Reloads the day and month data after the alarms are removed, so the deleted row
        // disappears from the list.
        reloadPlans();
    }

    /**
     * 重新读数据
     */
    public void reloadPlans() {
        presenter.loadPlans(selectedDate, yearMonth, scheduleType);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the editor request reloads the list; any other result leaves it as
        // it is.
        if (requestCode == 90 && resultCode == Activity.RESULT_OK) {
            reloadPlans();
        }
    }

    @Override
    public void run() {
        reloadPlans();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes any still-pending post of this Runnable, so it cannot reload after the view is
        // gone.
        MainHandler.removeCallbacks(this);
    }

    @OnClick(R.id.tv_submit)
    void addWorkPlan() {
        openPlanEditor(draftPlan);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A child click on any row opens the edit and delete sheet for that row's bean.
        MyWorkPlanBean bean = (MyWorkPlanBean) adapter.getItem(position);
        showItemActions(bean);
    }
}

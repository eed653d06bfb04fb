/*
 * Lets the user set up to five reminder times for a to-do item. On open, it fills five labelled
 * rows from the static workPlanWarnBeanList, padding with empty beans. A picked time is checked
 * against the to-do time passed as the "time" extra and against the current time. Valid times are
 * written to the bean and the static list, and deleting a row clears its time and drops it from
 * that list.
 */
package com.garleza.jobplacement.transact.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;

import butterknife.BindView;

import com.garleza.base.activity.BaseActivity;
import com.garleza.jobplacement.ResourceIds;
import com.garleza.jobplacement.transact.adapter.MyWorkPlanWarnAdapter;
import com.garleza.model.bean.MyWorkPlanWarnBean;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.pickerview.TimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MyWorkPlanTipListActivity extends BaseActivity implements MyWorkPlanWarnAdapter.WarnClickListener {

    /**
     * Sets the fixed row count. The loop in initViews always builds exactly this many rows and
     * overwrites each bean's tip with the label at the same index.
     */
    private static final String[] tipLabels = new String[]{"一次提醒", "二次提醒", "三次提醒", "四次提醒", "五次提醒"};
    @BindView(ResourceIds.IdRes2.recyclerView)
    RecyclerView recyclerView;
    MyWorkPlanWarnAdapter adapter;
    /**
     * Public and static so the chosen reminders outlive this activity instance. It is created
     * lazily in initViews when null and is edited in place by the picker and delete handlers.
     */
    public static List<MyWorkPlanWarnBean> workPlanWarnBeanList;
    TimePickerView timePicker;
    private String todoTime;

    public static void startActivity(Activity activity, String time) {
        Intent intent = new Intent(activity, MyWorkPlanTipListActivity.class);
        if (!TextUtils.isEmpty(time)) {
            intent.putExtra("time", time);
        }
        activity.startActivity(intent);
    }

    @Override
    protected void initViews() {
        todoTime = getIntent().getStringExtra("time");
        List<MyWorkPlanWarnBean> list = new ArrayList<>();
        if (workPlanWarnBeanList == null) {
            workPlanWarnBeanList = new ArrayList<>();
        }
        MyWorkPlanWarnBean bean;
        // Rows take beans from the shared list in order, then new blank beans. For example, with
        // two saved reminders, rows 0 and 1 reuse them and rows 2 to 4 are empty; entries beyond
        // the fifth are not shown.
        for (int i = 0; i < tipLabels.length; i++) {
            if (i < workPlanWarnBeanList.size()) {
                bean = workPlanWarnBeanList.get(i);
            } else {
                bean = new MyWorkPlanWarnBean();
            }
            bean.setTip(tipLabels[i]);
            list.add(bean);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyWorkPlanWarnAdapter(ResourceIds.LayoutRes2.job_item_my_work_plan_tip_list, list);
        recyclerView.setAdapter(adapter);
        adapter.setListener(this);
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.LayoutRes2.job_activity_my_work_plan_tip_list;
    }

    @Override
    public void onDeleteImageClick(MyWorkPlanWarnBean bean, int position) {
        removeTip(bean, position);
    }

    MyWorkPlanWarnBean selectedTip;

    @Override
    public void onSelectImageClick(MyWorkPlanWarnBean bean, int position) {
        selectedTip = bean;

        showTimePicker(bean, position);
    }

    private void showTimePicker(final MyWorkPlanWarnBean warnBean, final int position) {
        timePicker = new TimePickerView(this, TimePickerView.Type.ALL);
        Calendar calendar = Calendar.getInstance();
        // The picker allows the current year through three years ahead and opens at the present
        // moment.
        timePicker.setRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.YEAR) + 3);
        timePicker.setTime(new Date());
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                String time = DateUtil.formatDate(date);
                //提醒时间不能晚于待办事项的时间
                Log.d("POST", "提醒时间:" + time);
                Log.d("POST", "待办时间:" + todoTime);
                // Both times are compared at minute precision, so a pick later than the to-do time
                // or earlier than now is rejected with a message. For example, with a to-do at
                // 18:00, a pick of 18:30 is rejected and 17:00 is accepted if it is still in the
                // future.
                if (DateUtil.parseToMillis(time, "yyyy-MM-dd HH:mm") > DateUtil.parseToMillis(todoTime, "yyyy-MM-dd HH:mm")) {
                    showErrorInfo("提醒时间不能晚于待办时间");
                } else if (DateUtil.parseToMillis(time, "yyyy-MM-dd HH:mm") < System.currentTimeMillis()) {
                    showErrorInfo("提醒时间不能早于当前时间");
                } else {
                    // Removing and re-adding moves the bean to the end of the shared list, so the
                    // list follows the order of edits. On the next open, rows are therefore filled
                    // in that order. Appending ":00" gives the seconds field that the "yyyy-MM-dd
                    // HH:mm:ss" parsing elsewhere expects.
                    workPlanWarnBeanList.remove(warnBean);
                    warnBean.setWarnTime(time + ":00");
                    adapter.notifyItemChanged(position);
                    workPlanWarnBeanList.add(warnBean);
                }
            }
        });
        timePicker.show();
    }

    /**
     * The bean stays in its adapter row with a blank time. Removing it from the shared list when
     * it is absent leaves the list unchanged.
     */
    private void removeTip(MyWorkPlanWarnBean bean, int position) {
        bean.setWarnTime("");
        adapter.notifyItemChanged(position);
        workPlanWarnBeanList.remove(bean);
    }
}

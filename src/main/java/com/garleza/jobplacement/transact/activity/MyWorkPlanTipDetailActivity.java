/*
 * Shows a single reminder (date, time and content of a work-plan item) as a full-screen portrait
 * dialog. The plan and an int alarm id arrive as intent extras. Cancel and confirm both run
 * clearReminder, which clears any stored warn time or warn rows whose parsed time matches that id
 * and then cancels the alarm with the id. Confirm also opens MyWorkPlanActivity. A touch outside
 * the content panel closes the screen.
 */
package com.garleza.jobplacement.transact.activity;

import com.garleza.jobplacement.R;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.garleza.base.activity.BaseActivity;
import com.garleza.base.util.AlarmHelper;
import com.garleza.jobplacement.ResourceIds;
import com.garleza.model.bean.MyWorkPlanBean;
import com.garleza.model.bean.MyWorkPlanWarnBean;
import com.garleza.model.database.TipDaoSessionHolder;
import com.garleza.model.greendao.MyWorkPlanWarnBeanDao;
import com.garleza.ui.util.DateUtil;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class MyWorkPlanTipDetailActivity extends BaseActivity {
    @BindView(ResourceIds.IdRes2.tv_date)
    TextView tvDate;

    @BindView(ResourceIds.IdRes2.tv_time)
    TextView tvTime;

    @BindView(ResourceIds.IdRes2.tv_content)
    TextView tvContent;

    @BindView(ResourceIds.IdRes2.content_view)
    LinearLayout contentView;
    MyWorkPlanBean planBean;
    int selectedTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These window changes come ahead of super.onCreate so that they happen before any content
        // view is set, which requestWindowFeature requires.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initViews() {
        // Both extras may be absent. Then planBean stays null and the texts keep their layout
        // defaults, and selectedTime falls back to 0, which is still passed to
        // AlarmHelper.cancelAlarm.
        planBean = (MyWorkPlanBean) getIntent().getSerializableExtra("bean");
        /**
         * 传送闹钟的id
         */
        selectedTime = getIntent().getIntExtra("time", 0);

        if (planBean != null) {
            tvDate.setText(planBean.getScheduleDate());
            tvContent.setText(planBean.getScheduleContent());
            tvTime.setText(planBean.getScheduleTime());
        }
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.LayoutRes2.job_layout_my_work_plan_tip_detail;
    }

    @OnClick(R.id.cancel)
    void cancel() {
        clearReminder();
        finish();
    }

    /**
     * 清除提醒
     */
    private void clearReminder() {
        if (planBean != null) {
            //是否为待办的提醒
            if (planBean.getWarnTime() != null && !planBean.getWarnTime().equals("")) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeZone(TimeZone.getTimeZone("GMT+8"));

                calendar.setTimeInMillis(DateUtil.parseToMillis(planBean.getWarnTime(), "yyyy-MM-dd HH:mm:ss"));
                // The parsed warn time in epoch milliseconds is cast to int, which keeps only its
                // low 32 bits. Values such as 1,700,000,000,000 exceed 2,147,483,647 and wrap, so
                // selectedTime must carry the same wrapped value to match. A match blanks the
                // plan's warn time and saves it through the plan DAO.
                if ((int) calendar.getTimeInMillis() == selectedTime) {
                    planBean.setWarnTime("");
                    TipDaoSessionHolder.getInstance().getDaoSession().getMyWorkPlanBeanDao().update(planBean);
                }
            }


            // Loads every warn row stored for this plan's scheduleId. Each row whose wrapped time
            // equals selectedTime is deleted from the warn table.
            List<MyWorkPlanWarnBean> list = TipDaoSessionHolder.getInstance().getDaoSession().getMyWorkPlanWarnBeanDao().queryBuilder()
                    .where(MyWorkPlanWarnBeanDao.Properties.scheduleId.eq(Long.valueOf(planBean.getScheduleId()))).list();

            for (MyWorkPlanWarnBean warnBean : list) {
                //待办提醒
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                calendar.setTimeInMillis(DateUtil.parseToMillis(warnBean.getWarnTime(), "yyyy-MM-dd HH:mm:ss"));

                if ((int) calendar.getTimeInMillis() == selectedTime) {
                    planBean.setWarnTime("");
                    TipDaoSessionHolder.getInstance().getDaoSession().getMyWorkPlanWarnBeanDao().delete(warnBean);
                }
            }
        }

        // Runs whether or not a plan was present or any row matched, so the alarm with this id is
        // cancelled on every call.
        AlarmHelper.cancelAlarm(this, selectedTime);
    }

    @OnClick(R.id.sure)
    void sure() {
        clearReminder();
        Intent intent = new Intent(this, MyWorkPlanActivity.class);
        if (planBean != null) {
            // The schedule type is forwarded only when a plan was received; otherwise
            // MyWorkPlanActivity starts without a "type" extra.
            intent.putExtra("type", planBean.getScheduleType());
        }
        startActivity(intent);
        finish();
    }

    @OnTouch(ResourceIds.IdRes2.root_view)
    boolean onTouch(View view, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Only an ACTION_DOWN outside contentView's bounds closes the screen. The comparisons are
        // strict, so a tap exactly on an edge counts as outside. For example, with contentView at
        // x 40 and width 600, a tap at x 20 closes the screen, while x 300 stays open if y is also
        // inside.
        if (view.getId() == ResourceIds.IdRes2.root_view) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (!(contentView.getX() + contentView.getWidth() > x
                        && x > contentView.getX()
                        && contentView.getY() + contentView.getHeight() > y
                        && y > contentView.getY())) {
                    finish();
                }
            }
        }
        // Returning true for every event consumes all touches on the root view, including those
        // inside the panel.
        return true;
    }
}

/*
 * Dialog-style screen that adds or edits one to-do. A bean with a non-zero schedule id switches to
 * edit mode and loads the stored plan into the form; otherwise the plan is new. On confirm,
 * validateInput copies the form into workPlan before the presenter add or update call.
 * uploadSuccess and modifySuccess both lead to onSaveSuccess, which stores the plan locally, sets
 * alarms and closes with RESULT_OK.
 */
package com.garleza.jobplacement.transact.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.util.AlarmHelper;
import com.garleza.jobplacement.R;
import com.garleza.jobplacement.transact.contract.MyWorkPlanTipContract;
import com.garleza.jobplacement.transact.presenter.MyWorkPlanUploadPresenter;
import com.garleza.model.bean.CurrentUser;
import com.garleza.model.bean.MyWorkPlanBean;
import com.garleza.model.bean.MyWorkPlanWarnBean;
import com.garleza.model.database.TipDaoSessionHolder;
import com.garleza.model.util.StringUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.SelectView;

import java.util.List;

public class MyWorkPlanDetailDialogActivity extends BaseLoadActivity<MyWorkPlanUploadPresenter> implements MyWorkPlanTipContract.TipView {


    @BindView(R.id.content_view)LinearLayout contentView;
    @BindView(R.id.sure)TextView sure;
    @BindView(R.id.cancel)TextView cancel;
    @BindView(R.id.tv_title)TextView tvTitle;
    @BindView(R.id.tv_date)TextView tvDate;
    @BindView(R.id.sv_time)SelectView svTime;
    @BindView(R.id.et_content)EditText etContent;
    @BindView(R.id.tv_tips_list)TextView tvTipsList;
    @BindView(R.id.sv_tip_time)SelectView svTipTime;

    /**
     * In this class it is assigned only in setMyWorkPlanTipDetail from the loaded plan, so it
     * stays null for a new plan.
     */
    private List<MyWorkPlanWarnBean> warnList;
    MyWorkPlanBean workPlan;
    /**
     * Chooses add or update on submit, and whether onSaveSuccess first removes the earlier alarms.
     */
    boolean isNew = true;

    @Override
    protected void initViews() {
        contentView.getLayoutParams().width = DensityUtils.getScreenWidth();
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.job_layout_my_work_plan_detail;
    }

    private void initData() {
        workPlan = (MyWorkPlanBean) getIntent().getSerializableExtra("bean");
        if (workPlan != null) {
            // 0L marks a plan with no saved id; any other id switches to edit mode and fetches the
            // stored plan for setMyWorkPlanTipDetail.
            if (workPlan.getScheduleId() != 0L) {
                isNew = false;
                tvTitle.setText("修改待办事项");
                presenter.loadPlanDetail(workPlan.getScheduleId());
            } else {
                isNew = true;
                tvTitle.setText("新增待办事项");
            }
            tvDate.setText(workPlan.getScheduleDate());
        }
    }

    @OnClick(R.id.cancel)
    void cancel() {
        finish();
    }

    @OnClick(R.id.tv_tips_list)
    void tipsList() {
        // The reminder list needs a to-do time, because it receives the date text, one space and
        // the time joined into one string.
        if (svTime.getText().equals("")) {
            showErrorInfo("请先选择待办时间");
        } else {
            String time = svTime.getText();
            MyWorkPlanTipListActivity.startActivity(this, tvDate.getText().toString() + " " + time);
        }
    }

    @OnClick(R.id.sure)
    void sureSubmit() {
        // validateInput also fills workPlan, so it must run before addPlan or updatePlan reads it.
        if (validateInput()) {
            if (isNew) {
                presenter.addPlan(workPlan, warnList);
            } else {
                presenter.updatePlan(workPlan,warnList);
            }
        }
    }

    @OnTouch
    public boolean onTouch(View view, MotionEvent motionEvent) {
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        // Only ACTION_DOWN on the root content view is handled. A point outside the panel box,
        // from getX() to getX()+getWidth() and likewise for y, closes the screen: for example, x
        // 10 with the panel spanning 20 to 300. Every touch is consumed.
        if (view.getId() == android.R.id.content && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            if ((contentView.getX() + contentView.getWidth()) > x && x > contentView.getX() && (contentView.getY() + contentView.getHeight()) > y && y > contentView.getY()) {
                // touch inside the dialog content: keep it open
            } else {
                finish();
            }
        }
        return true;
    }

    private boolean validateInput() {
        String date = tvDate.getText().toString();
        // workPlan is null when no bean was passed, so a fresh bean gives the setters below a
        // target; isNew stays true.
        if (workPlan == null) {
            workPlan = new MyWorkPlanBean();
        }
        if (etContent.getText().toString().trim().equals("")) {
            showErrorInfo("请输入待办内容");
            return false;
        }
        // An empty reminder time is allowed; a filled one must parse in yyyy-MM-dd HH:mm to a
        // moment no earlier than now.
        if (!(svTipTime.getText().equals("")) &&
                DateUtil.parseToMillis(svTipTime.getText(), "yyyy-MM-dd HH:mm") < System.currentTimeMillis()) {
            showErrorInfo("提醒时间不能早于当前时间");
            return false;
        }

        // Each extra reminder is checked the same way; the list is attached only when it has
        // entries and none of them is in the past.
        if (warnList != null && warnList.size() > 0) {
            for (MyWorkPlanWarnBean w : warnList) {
                if (DateUtil.parseToMillis(w.getWarnTime(), "yyyy-MM-dd HH:mm") < System.currentTimeMillis()) {
                    showErrorInfo("更多提醒时间不能早于当前时间");
                    return false;
                }
            }
            workPlan.setWswList(warnList);
        }

        // The schedule time is taken from the time selector.
        workPlan.setScheduleTime(svTime.getText());
        // An empty reminder field leaves any warn time already on the bean unchanged.
        if (!(svTipTime.getText().equals(""))) {
            workPlan.setWarnTime(svTipTime.getText());
        }
        workPlan.setScheduleDate(date);
        workPlan.setScheduleContent(etContent.getText().toString());
        workPlan.setCompanyId(Long.valueOf(UserPrefs.getCompanyId()));
        workPlan.setOrgId(Long.valueOf(CurrentUser.getInstance().getCurrentUser().getOrgId()));
        return true;
    }

    private void onSaveSuccess(long scheduleId) {
        // A new plan with no reminders at all is not stored locally and no alarm is set.
        if (isNew && svTipTime.getText().equals("") && (warnList == null || warnList.size() == 0)) {
            setResult(RESULT_OK);
            finish();
        } else {
            // The id from the save is set on the plan before the local insert and reused for every
            // warn row and alarm below.
            workPlan.setScheduleId(scheduleId);
            if (!isNew) {
                // In edit mode, the earlier alarms of this plan are removed before the current
                // reminders are set again below.
                AlarmHelper.removePlanAlarms(MyWorkPlanDetailDialogActivity.this,scheduleId);
            }
            //保存至本地数据库
            TipDaoSessionHolder.getInstance().getDaoSession().getMyWorkPlanBeanDao().insertOrReplace(workPlan);


            //保存提醒列表至本地数据库
            if (warnList != null && warnList.size() > 0) {
                for (MyWorkPlanWarnBean bean : warnList) {
                    // Entries without a warn time are neither saved nor scheduled.
                    if (bean.getWarnTime() != null && !bean.getWarnTime().equals("")) {
                        // The parsed milliseconds go to AlarmHelper.setAlarm twice: as a long, and
                        // cast to int, which keeps only the low 32 bits.
                        long currentTimeMillis = DateUtil.parseToMillis(bean.getWarnTime(), "yyyy-MM-dd HH:mm");
                        bean.setScheduleId(scheduleId);
                        TipDaoSessionHolder.getInstance().getDaoSession().getMyWorkPlanWarnBeanDao().save(bean);
                        //设置闹钟提醒
                        AlarmHelper.setAlarm(this, currentTimeMillis, (int) currentTimeMillis, scheduleId);

                    }
                }
            }
            // The main reminder time, which may be kept from the loaded plan, gets its own alarm
            // in addition to the extra reminders.
            String warnTime = workPlan.getWarnTime();
            if (warnTime != null && !warnTime.equals("")) {
                long currentTimeMillis = DateUtil.parseToMillis(warnTime, "yyyy-MM-dd HH:mm");
                AlarmHelper.setAlarm(this, currentTimeMillis, (int) currentTimeMillis, scheduleId);
            }

            // RESULT_OK is set on both save paths.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected MyWorkPlanUploadPresenter createPresenter() {
        return new MyWorkPlanUploadPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void uploadSuccess(long id) {
        onSaveSuccess(id);
    }

    /**
     * Edit-path counterpart of uploadSuccess; both pass the saved id to onSaveSuccess, which tells
     * them apart through isNew.
     */
    public void modifySuccess(long sId) {
        onSaveSuccess(sId);
    }

    @Override
    public void setMyWorkPlanTipDetail(MyWorkPlanBean bean) {
        if (bean != null) {
            tvDate.setText(StringUtils.objectToString(bean.getScheduleDate()));
            svTime.setEditText(DateUtil.formatTime(bean.getScheduleTime()));
            etContent.setText(StringUtils.objectToString(bean.getScheduleContent()));
            // The reminder field is filled only when the loaded plan has a reminder; otherwise it
            // stays empty and validateInput skips the check.
            if (bean.getWarnTime()!=null){
                svTipTime.setEditText(DateUtil.formatDateTime(bean.getWarnTime()));
            }
            // The loaded extra reminders become the list that validateInput attaches and
            // onSaveSuccess schedules.
            warnList = bean.getWswList();
        }
    }

    /**
     * 启动方法
     */
    public static void startActivity(Activity activity, MyWorkPlanBean item) {
        Intent intent = new Intent(activity, MyWorkPlanDetailDialogActivity.class);
        // A null item adds no extra, so the screen opens in add mode with no date shown.
        if (item != null) {
            intent.putExtra("bean", item);
        }
        activity.startActivity(intent);
    }

    /**
     * 启动方法
     */
    public static void startActivity(Fragment fragment, MyWorkPlanBean item, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), MyWorkPlanDetailDialogActivity.class);
        if (item != null) {
            intent.putExtra("bean", item);
        }
        // Started for a result, so the fragment learns of a save through RESULT_OK under
        // requestCode.
        fragment.startActivityForResult(intent, requestCode);
    }


}

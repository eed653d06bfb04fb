/*
 * Shows a form for adding or editing one schedule entry, built from a parcelable bean and intent
 * extras that give the mode, the parent date bounds, the user type and whether the entry is
 * first-level. The two date pickers check each picked date against the parent bounds and against
 * the other date, then recompute the planned duration as an inclusive day count. submit()
 * validates the rows in order, writes them back into the same bean and asks the presenter to save
 * or update it. Results come back through the ScheduleSaveView callbacks. For first-level entries
 * the name comes from ProjectSelector under request code 1, and onActivityResult stores the chosen
 * id for submit().
 */
package com.garleza.schedule.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.schedule.R;
import com.garleza.schedule.R;
import com.garleza.schedule.contract.ScheduleSaveContract;
import com.garleza.schedule.bean.ScheduleAddProjectUploadBean;
import com.garleza.schedule.presenter.ScheduleSavePresenter;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.pickerview.TimePickerView;
import com.garleza.ui.views.text.ContainsEmojiEditText;
import com.qdtect.project.ProjectSelector;

import java.util.Date;

public class ScheduleDetailAddProjectActivity extends BaseLoadActivity implements ScheduleSaveContract.ScheduleSaveView{

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tv_project_name)
    TableLinearLayout mTvProjectName;
    @BindView(R.id.tv_start_time)
    TableLinearLayout mTvStartTime;
    @BindView(R.id.tv_end_time)
    TableLinearLayout mTvEndTime;
    @BindView(R.id.tv_plan_time)
    TableLinearLayout mTvPlanTime;
    @BindView(R.id.tv_program_total)
    TableLinearLayout mTvProgramTotal;
    @BindView(R.id.tv_unit)
    TableLinearLayout mTvProgramUnit;

    /**
     * Set only by onActivityResult after a project is picked; submit() copies it into the bean
     * only when non-null, so an edit without a new pick keeps the bean's existing projectId.
     */
    private String selectedProjectId;

    /**
     * Parent bounds for both pickers; a null bound is simply not checked.
     */
    private String projectStartTime;
    private String projectEndTime;

    /**
     * Chooses a picked name (true) or a typed name (false), and the matching hint and error
     * wording.
     */
    private boolean isFirst;
    private ScheduleAddProjectUploadBean projectUploadBean;

    /**
     * One-based index into the schedule_project_type array, so 0 leaves the type name empty; type
     * 4 adds the quantity and unit rows and the delete action.
     */
    private int projectType;
    private String projectTypeName = "";

    private TextView submitButton;
    /**
     * True when the "type" extra is 0 or absent; it chooses saveSchedule or updateSchedule and the
     * title and success wording.
     */
    private boolean isAddMode;

    @Override
    protected MvpPresenter createPresenter() {
        return createSchedulePresenter();
    }

    /**
     * Overridable hook, but deletion and submit() cast the presenter to ScheduleSavePresenter, so
     * an override must return that type or a subclass.
     */
    protected ScheduleSavePresenter createSchedulePresenter(){
        return new ScheduleSavePresenter();
    }

    @Override
    protected void initViews() {
        boolean isEditable = true;
        Intent intent = getIntent();

        projectUploadBean = intent.getParcelableExtra("bean");
        int modeType = intent.getIntExtra("type", 0);
        projectStartTime = intent.getStringExtra("projectStartTime");
        projectEndTime  = intent.getStringExtra("projectEndTime");
        int recordType = intent.getIntExtra("userType", 1);

        projectType = projectUploadBean.projectType;
        if (projectType != 0){
            // Example: projectType 2 reads array index 1.
            projectTypeName = ViewUtils.getStringArray2(R.array.schedule_project_type)[projectType - 1];
        }

        isAddMode = modeType == 0;

        // The money filter is installed whatever the type; only type 4 makes the rows visible
        // below.
        mTvProgramTotal.setDefaultMoneyFilter();

        isFirst = intent.getBooleanExtra("is_first", false);

        if (projectType == 4){
            mTvProgramTotal.setVisibility(View.VISIBLE);
            mTvProgramUnit.setVisibility(View.VISIBLE);
        }
        if (isAddMode){
            mTitleView.setMiddleText("新增" + projectTypeName);
        }else {
            initEditViews(recordType, projectTypeName);

            // Only a first-level entry whose bean has edit == 0 becomes read-only: it gets no
            // submit button and no project picker.
            if (projectUploadBean != null && isFirst)
                isEditable = projectUploadBean.edit != 0;
        }
        updateProjectNameView(isFirst, isEditable);

        if (isEditable){
            // The stub is inflated only for editable forms, so submitButton stays null otherwise;
            // onDestroy and saveScheduleSuccess check for that.
            submitButton = (TextView) ((ViewStub) findViewById(R.id.vs_submit)).inflate();
            submitButton.setText(R.string.ui_save);
            // The debouncing listener drops taps that arrive in quick succession, so one burst of
            // taps does not send several saves.
            submitButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    submit();
                }
            });
        }
        // Bound in both modes; for edit == 0 entries initEditViews has already made the date rows
        // unclickable.
        bindTimeSelectListeners();
        mTvProjectName.setLeftText(projectTypeName + "名称");
    }

    /**
     * With isFirst and isEditable both true, the name field is made read-only and taps open the
     * project list. Otherwise the field accepts typing only when isFirst is false, and the arrow
     * icon is hidden.
     */
    private void updateProjectNameView(boolean isFirst, boolean isEditable){
        mTvProjectName.setRightHint(isFirst ? String.format("请选择%s名称(必选)", projectTypeName) :
                String.format("请输入%s名称(必填)", projectTypeName));
        if (isFirst && isEditable){
            // Assumes the row's right view is a ContainsEmojiEditText; another view type would
            // fail the cast.
            ContainsEmojiEditText editText = (ContainsEmojiEditText) mTvProjectName.getRightView();
            ViewUtils.setEditable(editText, false);
            mTvProjectName.setRightIconVisible(true);

            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Request code 1 is what onActivityResult matches; the current
                    // selectedProjectId is passed along with the call.
                    ProjectSelector.selectProject(ScheduleDetailAddProjectActivity.this, "项目列表",
                            selectedProjectId, true, 1);
                }
            };
            // The same listener goes on the text and on the whole row, so a tap anywhere on the
            // row opens the list.
            editText.setOnClickListener(listener);
            mTvProjectName.setOnClickListener(listener);
        }else {
            mTvProjectName.setRightViewEnabled(!isFirst);
            mTvProjectName.setRightIconVisible(false);
        }
    }

    /**
     * Pre-fills the form from the bean in edit mode. Only type 4 gets quantity, unit and, for
     * recordType 3, a delete action in the title bar.
     */
    private void initEditViews(int recordType, String projectTypeName){
        if (projectType == 4){
            if (recordType == 3){
                mTitleView.setRightText(R.string.ui_delete);
                mTitleView.setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showDeleteDialog();
                    }
                });
            }

            mTvProgramUnit.setRightText(projectUploadBean.projectQuantityUnit);

            String programTotal = projectUploadBean.projectQuantity;
            // A stored quantity of exactly "0" is left blank so the hint shows; submit() rejects
            // zero anyway.
            if (!TextUtils.equals(programTotal, "0")){
                mTvProgramTotal.setRightText(NumberUtil.formatPlainString(programTotal));
            }

            // The same edit flag that locks the dates also disables the quantity and unit fields.
            if (projectUploadBean.edit == 0){
                mTvProgramUnit.setRightViewEnabled(false);
                mTvProgramTotal.setRightViewEnabled(false);
            }

        }
        mTvStartTime.setRightText(projectUploadBean.planBeginDate);
        mTvEndTime.setRightText(projectUploadBean.planEndDate);
        mTvPlanTime.setRightText(String.valueOf(projectUploadBean.planTimeLimit));

        mTvProjectName.setRightText(projectUploadBean.projectName);
        // Status 0 entries keep their dates: the pickers are locked and greyed.
        if (projectUploadBean.edit == 0){
            mTvStartTime.setClickable(false);
            mTvEndTime.setClickable(false);
            int color = ViewUtils.getColorById(R.color.ui_gray_9a);
            mTvEndTime.setRightTextColor(color);
            mTvStartTime.setRightTextColor(color);
            mTvStartTime.setRightIconVisible(false);
            mTvEndTime.setRightIconVisible(false);
        }
        mTitleView.setMiddleText("编辑" + projectTypeName);
    }

    /**
     * Names the entry in the prompt when the bean has a name and uses a generic phrase otherwise.
     * Confirming dismisses the dialog and deletes by scheduleId; success arrives in
     * deleteScheduleSuccess.
     */
    private void showDeleteDialog() {
        StringBuilder builder = new StringBuilder();
        builder.append("是否确定删除");

        if (projectUploadBean != null && !TextUtils.isEmpty(projectUploadBean.projectName)){
            builder.append(projectUploadBean.projectName);
        }else {
            builder.append("此工程");
        }
        MessageDialog.builder(this).setMessage((CharSequence) builder.toString())
                .setPositiveListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ((ScheduleSavePresenter) presenter).deleteSchedule(projectUploadBean.scheduleId);
                    }
                }).create().show();
    }

    /**
     * Both handlers follow one pattern: reject a date outside the parent bounds, reject a start
     * after the end or an end before the start, and otherwise store the date. When the other date
     * is set, the duration becomes the day difference plus one; dates two days apart give 2 + 1 =
     * 3, and the same day gives 1.
     */
    private void bindTimeSelectListeners() {
        final TextView startTimeView = mTvStartTime.getRightView();
        final TextView endTimeView = mTvEndTime.getRightView();

        mTvStartTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                String time = DateUtil.formatDate(date, "yyyy-MM-dd");
                // && binds tighter than ||, so each bound is tested only when it is non-null.
                if (projectStartTime != null && DateUtil.isBefore(time, projectStartTime)
                        || projectEndTime != null && DateUtil.isAfter(time, projectEndTime)){
                    showToast(R.string.schedule_date_beyond_limit);
                    // Clears both the date and the duration, so no duration is left standing for a
                    // rejected date.
                    clearTimeFields(startTimeView);
                }else {
                    String endTime = mTvEndTime.getRightText();
                    if (!TextUtils.isEmpty(endTime) && DateUtil.isAfter(time, endTime)){
                        showToast(R.string.schedule_start_bigger_warning);
                        clearTimeFields(startTimeView);
                    }else {
                        // With no end date yet, only the start is stored and the duration row is
                        // left as it is.
                        if (!TextUtils.isEmpty(endTime)){
                            long t1 = DateUtil.parseToMillis(endTime, "yyyy-MM-dd");
                            long t2 = DateUtil.parseToMillis(time, "yyyy-MM-dd");
                            String days = String.valueOf(DateUtil.millisToDays(t1 - t2) + 1L);
                            mTvPlanTime.setRightText(days);
                        }
                        startTimeView.setText(time);
                    }
                }
            }
        });
        mTvEndTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                String time = DateUtil.formatDate(date, "yyyy-MM-dd");
                if (projectStartTime != null && DateUtil.isBefore(time, projectStartTime)
                        || projectEndTime != null && DateUtil.isAfter(time, projectEndTime)){
                    showToast(R.string.schedule_date_beyond_limit);
                    clearTimeFields(endTimeView);
                }else {
                    String startTime = mTvStartTime.getRightText();
                    if (!TextUtils.isEmpty(startTime) && DateUtil.isBefore(time, startTime)){
                        showToast(R.string.schedule_end_smaller_warning);
                        clearTimeFields(endTimeView);
                    }
                    else {
                        // Here the end date is the minuend, the mirror of the start handler, so
                        // the difference stays non-negative after the ordering check.
                        if (!TextUtils.isEmpty(startTime)){
                            long t1 = DateUtil.parseToMillis(time, "yyyy-MM-dd");
                            long t2 = DateUtil.parseToMillis(startTime, "yyyy-MM-dd");
                            String days = String.valueOf(DateUtil.millisToDays(t1 - t2) + 1L);
                            mTvPlanTime.setRightText(days);
                        }
                        endTimeView.setText(time);
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.schedule_activity_add_project;
    }

    /**
     * Checks run in display order and stop at the first failure with an error message. Name, start
     * and end are always required; type 4 also needs a non-zero total and a unit.
     */
    private void submit(){
        String projectName = mTvProjectName.getRightText();
        if (TextUtils.isEmpty(projectName)){
            showErrorInfo(this.isFirst ?
                    String.format("请选择%s名称", projectTypeName) :
                    String.format("请输入%s名称", projectTypeName));
            return;
        }
        String startTime = mTvStartTime.getRightText();
        if (TextUtils.isEmpty(startTime)){
            showErrorInfo("请选择开始时间");
            return;
        }
        String endTime = mTvEndTime.getRightText();
        if (TextUtils.isEmpty(endTime)){
            showErrorInfo("请选择结束时间");
            return;
        }
        if (projectType == 4){
            String total = mTvProgramTotal.getRightText();
            if (TextUtils.isEmpty(total)){
                showErrorInfo("请输入总工程量");
                return;
            }
            // A total that parseDoubleOrZero turns into 0.0 is rejected the same way as an
            // explicit zero.
            if (NumberUtil.parseDoubleOrZero(total) == 0.0){
                showErrorInfo("总工程量不能为0");
                return;
            }
            String unit = mTvProgramUnit.getRightText();
            if (TextUtils.isEmpty(unit)){
                showErrorInfo("请输入单位");
                return;
            }
            projectUploadBean.projectQuantity = total;
            projectUploadBean.projectQuantityUnit = unit;
        }
        String planTime = mTvPlanTime.getRightText();
        if (projectUploadBean != null){
            projectUploadBean.projectName = projectName;
            projectUploadBean.planBeginDate = startTime;
            projectUploadBean.planEndDate = endTime;
            // The duration is read back from its row, which the pickers or the edit pre-fill have
            // set.
            projectUploadBean.planTimeLimit = Long.parseLong(planTime);
            if (selectedProjectId != null)
                projectUploadBean.projectId = selectedProjectId;
        }
        else return;
        // The presenter reports back through saveScheduleSuccess or finishActivity.
        if (isAddMode){
            ((ScheduleSavePresenter) presenter).saveSchedule(projectUploadBean);
        }else {
            ((ScheduleSavePresenter) presenter).updateSchedule(projectUploadBean);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the listener and dropping the reference keeps the inflated button from holding
        // this activity's click handler after destruction.
        if (submitButton != null){
            submitButton.setOnClickListener(null);
            submitButton = null;
        }
    }

    @Override
    public void saveScheduleSuccess() {
        // The button is disabled so the same bean cannot be sent twice; the screen stays open, and
        // RESULT_OK tells the caller to refresh.
        if (submitButton != null)
            submitButton.setEnabled(false);
        setResult(RESULT_OK);
        if (isAddMode)
            showErrorInfo(String.format("新增%s成功", projectTypeName));
        else
            showToast(R.string.ui_submit_success);
    }

    @Override
    public void deleteScheduleSuccess() {
        showToast(R.string.ui_delete_success);
        setResult(RESULT_OK);
        // Unlike a save, a delete closes the screen right after setting RESULT_OK.
        finish();
    }

    /**
     * Lets the presenter close the screen through the view contract.
     */
    @Override
    public void finishActivity() {
        finish();
    }

    private void clearTimeFields(TextView timeView){
        timeView.setText("");
        // Also clears the duration, which depends on both dates.
        mTvPlanTime.setRightText("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the request code of the ProjectSelector call; the name fills the row and the id
        // is kept for submit().
        if (requestCode == 1 && resultCode == RESULT_OK){
            String projectName = data.getStringExtra("projectName");
            mTvProjectName.setRightText(projectName);
            selectedProjectId = data.getStringExtra("projectId");
        }
    }
}

/*
 * Collects a recruitment request from form rows, checks it, and submits it through an
 * ApplyJobPresenter together with the chosen approvers and attached photos. initViews prepares the
 * education choices and asks an ApproverFlowView for approval nodes. The education picker writes
 * the chosen label into its row. onSubmitClicked runs validateInput and sends the bean from
 * buildRecruitRequest only if every check passes. On success the presenter calls uploadSuccess,
 * which opens the detail screen for the returned id and closes this one; onDestroy releases the
 * approver helper.
 */
package com.garleza.work.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.util.ViewUtils;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.pickerview.OptionPickerView;
import com.garleza.work.R;
import com.garleza.work.R;
import com.garleza.work.model.bean.JobInfoBean;
import com.garleza.work.presenter.ApplyJobPresenter;
import com.garleza.work.view2.ApplyJobView;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.util.ActivityLauncher;
import com.garleza.model.util.UserPrefs;
import com.garleza.base.mvp.MvpPresenter;

import java.util.ArrayList;

/**
 * 招聘申请
 */

public class RecruitActivity extends BaseLoadActivity implements ApplyJobView {

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tll_job_name)
    TableLinearLayout mTllJobName;
    @BindView(R.id.tll_need_count)
    TableLinearLayout mTllNeedCount;
    @BindView(R.id.tll_now_count)
    TableLinearLayout mTllNowCount;
    @BindView(R.id.sv_usepapers_time)
    TableLinearLayout mSvUsepapersTime;
    @BindView(R.id.tll_education)
    TableLinearLayout mTllEducation;
    @BindView(R.id.tll_work_time)
    TableLinearLayout mTllWorkTime;
    @BindView(R.id.tll_job_task)
    TableLinearLayout mTllJobTask;
    @BindView(R.id.tll_job_require)
    TableLinearLayout mTllJobRequire;
    @BindView(R.id.tll_remark)
    TableLinearLayout mTllRemark;
    @BindView(R.id.take_photo_view)
    TakePhotoView mTakePhotoView;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    /**
     * Labels shown in the picker. Index i pairs with index i of educationValues, so both lists
     * must keep the same order and length.
     */
    private ArrayList<String> educationNames;
    private ArrayList<Integer> educationValues;
    private ApproverFlowView workflowHelper;
    private String menuName;

    @Override
    protected MvpPresenter createPresenter() {
        // Goes through createRecruitPresenter so a subclass can supply its own ApplyJobPresenter;
        // onSubmitClicked casts presenter to that type.
        return createRecruitPresenter();
    }

    protected ApplyJobPresenter createRecruitPresenter() {
        return new ApplyJobPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.work_activity_recruit;
    }

    @Override
    public void uploadSuccess(Object o) {
        // Disabling the submit view blocks a second submission while the screen closes. The
        // success text is shown with showErrorInfo. startDetail gets the same module id that
        // initViews used, and the returned object as a String becomes the record id.
        mTvSubmit.setClickable(false);
        showErrorInfo(ViewUtils.getAppResources()
                .getString(R.string.ui_submit_success));
        int recruitId = 2030370;
        ActivityLauncher.startDetail(this, RecruitDetailActivity.class,
                String.valueOf(o), recruitId);
        this.finish();
    }

    @Override
    protected void initViews() {
        // getStringExtra returns null when the extra is absent, and the value is passed unchanged
        // to submitApplyJob.
        menuName = getIntent().getStringExtra("menuName");
        // Must run before the picker or buildRecruitRequest read the two lists.
        initEducationData();
        workflowHelper = new ApproverFlowView(this);

        mTitleView.setOnLeftAndRightClickListener(new TitleView.OnTitleClickListener() {
            @Override
            public void onLeftButtonClick() {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
        // Approver nodes are requested once, with value 0 and the module id; validateInput refuses
        // to submit while getUploadNodes is still null.
        double value = 0f;
        int moudleId = 2030370;
        workflowHelper.requestNodes(value, moudleId);
    }

    @OnClick(R.id.tll_education)
    public void onEducationClicked() {
        // 学历要求
        OptionPickerView<String> educationPickerView =
                new OptionPickerView<>(this);
        educationPickerView.setPicker(educationNames);
        educationPickerView.setCyclic(false);
        educationPickerView.setCancelable(true);
        educationPickerView.setOnItemSelectedListener(new OptionPickerView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int options1, int options2, int options3) {
                // options1 indexes educationNames; the other two indexes are ignored because only
                // one column is set.
                mTllEducation.setRightText(educationNames.get(options1));
            }
        });
        educationPickerView.show();
    }

    @OnClick(R.id.tv_submit)
    public void onSubmitClicked() {
        // Nothing is sent when a check fails. The photo view's value, the approver helper and
        // menuName travel with the bean.
        if (validateInput()) {
            ((ApplyJobPresenter) presenter).submitApplyJob(buildRecruitRequest(),
                    workflowHelper, mTakePhotoView.getValue(), menuName);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result goes to both the photo view and the approver helper.
        mTakePhotoView.setOnActivityResult(requestCode, resultCode, data);
        workflowHelper.handleActivityResult(requestCode, resultCode, data);
    }

    private JobInfoBean buildRecruitRequest() {
        JobInfoBean request = new JobInfoBean();
        request.setJobPosition(mTllJobName.getRightText().toString());
        request.setJobNumber(mTllNeedCount.getRightText().toString());
        request.setJobNowNumber(mTllNowCount.getRightText().toString());
        // The date row's text goes through DateUtil.formatDate with the full date-time pattern.
        request.setJobDate(
                DateUtil.formatDate(mSvUsepapersTime.getRightText(),
                        "yyyy-MM-dd HH:mm:ss"));
        request.setEducationName(mTllEducation.getRightText().toString());
        request.setWorkHistory(mTllWorkTime.getRightText().toString());
        request.setJobDuty(mTllJobTask.getRightText().toString());
        request.setQuality(mTllJobRequire.getRightText().toString());
        request.setRemark(mTllRemark.getRightText().toString());
        request.setCompanyId(UserPrefs.getCompanyId());
        request.setOrgId(UserPrefs.getOrgId());

        // Maps the shown label back to its code. For example, "本科" sits at index 2, so
        // setEducation gets 34003. A label not in the list leaves education unset.
        for (int i = 0; i < educationNames.size(); i++) {
            if (educationNames.get(i).equals(mTllEducation.getRightText()
                    .toString())) {
                request.setEducation(educationValues.get(i));
            }
        }

        return request;
    }

    /**
     * Checks run in order and stop at the first empty required row, so one tap shows one message.
     * A row counts as empty when its text is null or only whitespace. Work time, date and remark
     * are optional, and the last check needs approver nodes to be present.
     */
    private boolean validateInput() {
        boolean validate = true;
        if (mTllJobName.getRightText() == null
                || mTllJobName.getRightText().toString().trim().equals("")) {
            validate = false;
            showErrorInfo("请输入岗位名称");
        } else if (mTllNeedCount.getRightText() == null
                || mTllNeedCount.getRightText().toString().trim().equals("")) {
            validate = false;
            showErrorInfo("请输入需求人数");
        } else if (mTllNowCount.getRightText() == null
                || mTllNowCount.getRightText().toString().trim().equals("")) {
            validate = false;
            showErrorInfo("请输入现有人数");
        } else if (mTllEducation.getRightText() == null
                || mTllEducation.getRightText().toString().trim().equals("")) {
            validate = false;
            showErrorInfo("请选择学历要求");
        } else if (mTllJobTask.getRightText() == null
                || mTllJobTask.getRightText().toString().trim().equals("")) {
            validate = false;
            showErrorInfo("请输入岗位职责");
        } else if (mTllJobRequire.getRightText() == null
                || mTllJobRequire.getRightText().toString().trim().equals("")) {
            validate = false;
            showErrorInfo("请输入任职资格");
        } else if (workflowHelper.getUploadNodes() == null) {
            validate = false;
            showErrorInfo("请选择审批人");
        }

        return validate;
    }

    private void initEducationData() {
        educationNames = new ArrayList<>();
        educationNames.add("中专");
        educationNames.add("大专");
        educationNames.add("本科");
        educationNames.add("硕士");
        educationNames.add("博士");
        educationNames.add("其他");

        educationValues = new ArrayList<>();
        educationValues.add(34001);
        educationValues.add(34002);
        educationValues.add(34003);
        educationValues.add(34004);
        educationValues.add(34005);
        educationValues.add(34006);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the field after release stops a repeated call from releasing it again.
        if (workflowHelper != null) {
            workflowHelper.release();
            workflowHelper = null;
        }
    }
}

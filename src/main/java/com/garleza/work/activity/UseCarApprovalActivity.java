/*
 * Collects a car-use request with start and return times, destination, purpose, car type, number
 * and remark, checks it, and submits it through a CarApprovalPresenter with the chosen approvers.
 * initViews asks an ApproverFlowView for approval nodes and sets the date pattern of both time
 * rows. onViewClicked validates and only then sends the bean from buildUseCarRequest. On success
 * uploadSuccess opens the detail screen for the returned id and closes this one; onDestroy
 * releases the approver helper.
 */
package com.garleza.work.activity;

import android.content.Intent;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.work.R;
import com.garleza.work.R;
import com.garleza.work.model.bean.CarApplyBean;
import com.garleza.work.presenter.CarApprovalPresenter;
import com.garleza.work.view2.CarApprovalView;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.util.ActivityLauncher;

/**
 * 用车申请
 */
public class UseCarApprovalActivity extends BaseLoadActivity implements CarApprovalView {

    @BindView(R.id.tll_start_time)
    TableLinearLayout mTllStartTime;
    @BindView(R.id.tll_end_time)
    TableLinearLayout mTllEndTime;
    @BindView(R.id.tll_destination)
    TableLinearLayout mTllDestination;
    @BindView(R.id.tll_use)
    TableLinearLayout mTllUse;
    @BindView(R.id.tll_car_type)
    TableLinearLayout mTllCarType;
    @BindView(R.id.tll_car_num)
    TableLinearLayout mTllCarNum;
    @BindView(R.id.tll_remark)
    TableLinearLayout mTllRemark;

    /**
     * Created in initViews and nulled in onDestroy; validateInput and onActivityResult use it
     * without a null check.
     */
    private ApproverFlowView workflowHelper;
    private String menuName;

    @Override
    protected MvpPresenter createPresenter() {
        // Goes through createUseCarPresenter so a subclass can supply its own; onViewClicked casts
        // presenter to CarApprovalPresenter.
        return createUseCarPresenter();
    }

    protected CarApprovalPresenter createUseCarPresenter() {
        return new CarApprovalPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.work_activity_usecarapproval;
    }

    @Override
    public void uploadSuccess(Object o) {
        // The success text is shown with showErrorInfo. The returned object as a String becomes
        // the detail record id, and the module id matches the one used in initViews.
        showErrorInfo(ViewUtils.getAppResources().getString(R.string.ui_submit_success));
        int useCarId = 2030330;
        ActivityLauncher.startDetail(this, UseCarApprovalDetailActivity.class, String.valueOf(o), useCarId);
        this.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are forwarded to the approver helper after the base class has seen
        // them.
        workflowHelper.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initViews() {
        menuName = getIntent().getStringExtra("menuName");
        workflowHelper = new ApproverFlowView(this);
        double value = 0f;
        int moudleId = 2030330;
        // Requested once at start with value 0; validateInput refuses to submit while
        // getUploadNodes is still null.
        workflowHelper.requestNodes(value, moudleId);

        // This pattern matches the one passed to isBefore in validateInput. Change them
        // together.
        mTllStartTime.setDateType("yyyy-MM-dd HH:mm");
        mTllEndTime.setDateType("yyyy-MM-dd HH:mm");
    }

    @OnClick(R.id.tv_submit)
    void onViewClicked() {
        // Submission happens only after every check passes, and menuName from the launching intent
        // goes along with the bean.
        if (validateInput()) {
            ((CarApprovalPresenter) presenter).submitCarApproval(buildUseCarRequest(), workflowHelper, menuName);
        }
    }

    private CarApplyBean buildUseCarRequest() {
        // Row texts are copied as strings with no conversion, and the times are sent as the rows
        // show them.
        CarApplyBean request = new CarApplyBean();
        request.setStartTime(mTllStartTime.getRightText());
        request.setEndTime(mTllEndTime.getRightText());
        request.setTargetAddress(mTllDestination.getRightText());
        request.setApplyReason(mTllUse.getRightText());
        request.setCarType(mTllCarType.getRightText());
        request.setCarNumber(mTllCarNum.getRightText());
        request.setRemark(mTllRemark.getRightText());
        request.setCompanyId(UserPrefs.getCompanyId());
        request.setOrgId(UserPrefs.getOrgId());

        return request;
    }

    /**
     * Each check returns on its first failure, so only one message shows. Purpose, car type, car
     * number and remark are optional. validate stays true and is returned only when every check
     * passes.
     */
    private boolean validateInput() {
        boolean validate = true;
        String startTime = mTllStartTime.getRightText();

        if (TextUtils.isEmpty(startTime)) {
            showErrorInfo("请选择用车时间");
            return false;
        }

        String endTime = mTllEndTime.getRightText();
        if (TextUtils.isEmpty(endTime)) {
            showErrorInfo("请选择归还时间");
            return false;
        }

        // Order is checked twice. isAfter rejects a start later than the end, and later, after the
        // destination and approver checks, isBefore with the row pattern must also hold.
        if (DateUtil.isAfter(startTime, endTime)) {
            showErrorInfo("用车时间必须小于归还时间");
            return false;
        }

        if (TextUtils.isEmpty(mTllDestination.getRightText())) {
            showErrorInfo("请输入目的地");
            return false;
        }

        if (workflowHelper.getUploadNodes() == null) {
            showErrorInfo("请选择审批人");
            return false;
        }

        // Reached only with both times set; a pair that isAfter let through still fails here
        // unless isBefore holds for the given pattern.
        if (!DateUtil.isBefore(startTime, endTime, "yyyy-MM-dd HH:mm")) {
            showErrorInfo("用车时间必须小于归还时间");
            return false;
        }

        return validate;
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

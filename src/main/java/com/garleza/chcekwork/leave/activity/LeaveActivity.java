/*
 * Screen for starting a leave request. The user picks a leave type in LeaveTypeActivity, which
 * returns its name and id through onActivityResult, then sets start and end times and a duration,
 * writes a reason and chooses approvers in the ApproverFlowView. On submit, validate() checks the
 * inputs in a fixed order and shows the first error, the start must come before the end, and a
 * LeaveDetail built from the inputs goes to LeaveSubmitPresenter. uploadSuccess then opens the
 * detail screen for the returned flow id and closes this one.
 */
package com.garleza.chcekwork.leave.activity;

import com.garleza.chcekwork.R;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.chcekwork.CheckworkResources;
import com.garleza.chcekwork.CheckworkUtils;
import com.garleza.chcekwork.leave.bean.LeaveDetail;
import com.garleza.chcekwork.leave.presenter.LeaveSubmitPresenter;
import com.garleza.chcekwork.leave.view.LeaveView;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.SelectView;
import com.garleza.ui.views.TitleView;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.util.ActivityLauncher;

/**
 * 功    能: 发起请假
 */

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
public class LeaveActivity extends BaseLoadActivity implements LeaveView {

    @BindView(CheckworkResources.id.titleView)
    TitleView mTitleView;
    @BindView(CheckworkResources.id.leaveType)
    TextView mLeaveType;             //请假类型
    @BindView(CheckworkResources.id.sv_go_out_start_time)
    SelectView mSvGoOutStartTime;    //开始时间
    @BindView(CheckworkResources.id.sv_go_out_end_time)
    SelectView mSvGoOutEndTime;      //结束时间
    @BindView(CheckworkResources.id.et_reason)
    EditText mEtReason;              //请假原因
    @BindView(CheckworkResources.id.tv_submit)
    TextView mTvSubmit;
    @BindView(CheckworkResources.id.take_photo_view)
    TakePhotoView mTakePhotoView;
    @BindView(CheckworkResources.id.tv_time)
    TextView mTvTime;

    /**
     * Created in initViews and released in onDestroy; onActivityResult also forwards to it, so it
     * has to exist before any result arrives.
     */
    ApproverFlowView workflow;
    /**
     * Set only from the type picker's result and sent as IntLeaveType.
     */
    private String leaveTypeId;  //类型id
    /**
     * Request code for the type picker; onActivityResult compares against it before reading the
     * extras.
     */
    private int leaveTypeRequestCode = 0; //类型请求码


    @Override
    protected int getLayoutId() {
        return CheckworkResources.layout.checkwork_activity_leave;
    }

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    protected LeaveSubmitPresenter newPresenter() {
        return new LeaveSubmitPresenter();
    }

    @Override
    protected void initViews() {
        // Must exist before setupTimeInput, which takes it as an argument.
        workflow = new ApproverFlowView(this);
        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 我的请假记录
                startActivity(new Intent(LeaveActivity.this, MyLeaveActivity.class));
            }
        });
        // Connects the duration field to the workflow view; 2010200 is also the number passed to
        // startDetail after a successful upload.
        CheckworkUtils.setupTimeInput(mTvTime, workflow, 2010200);
    }

    //选择请假类型
    @OnClick(R.id.leaveType)
    void leaveType() {
        Intent intent = new Intent(this, LeaveTypeActivity.class);
        // The type name currently shown goes along as choosedType; it is empty text before the
        // first pick.
        intent.putExtra("choosedType", mLeaveType.getText());
        startActivityForResult(intent, leaveTypeRequestCode);
    }

    //提交请假申请
    @OnClick(R.id.tv_submit)
    void uploadLeave() {
        if (validate()) {
            // Start and end are compared as the raw SelectView text by DateUtil.isBefore; if the
            // check fails, a toast shows the end-time message and nothing is sent.
            if (DateUtil.isBefore(mSvGoOutStartTime.getText(), mSvGoOutEndTime.getText())) {
                LeaveDetail leaveDetail = new LeaveDetail();
                // The type name fills both LeaveType and DictItemName; the detail screen and the
                // record list both display DictItemName.
                leaveDetail.setLeaveType(mLeaveType.getText().toString());
                leaveDetail.setDictItemName(mLeaveType.getText().toString());
                leaveDetail.setIntLeaveType(leaveTypeId);
                leaveDetail.setLeaveStartTime(mSvGoOutStartTime.getText());
                leaveDetail.setLeaveEndTime(mSvGoOutEndTime.getText());
                // Duration is sent as the trimmed text that validate already checked, not as the
                // parsed number.
                leaveDetail.setLeaveDurationDay(ViewUtils.getTrimmedText(mTvTime));
                leaveDetail.setLeaveReason(mEtReason.getText().toString());
                ((LeaveSubmitPresenter) presenter).submitLeave(leaveDetail, workflow, mTakePhotoView
                        , getIntent().getStringExtra("menuName"));
            } else {
                showToast(CheckworkResources.string.checkwork_endLargeStart);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode 1 from the type picker updates the type name and id; any other result
        // leaves them as they were.
        if (requestCode == leaveTypeRequestCode && resultCode == 1) {
            String leavetype = data.getStringExtra("leavetype");
            leaveTypeId = data.getStringExtra("intleavetype");
            mLeaveType.setText(leavetype);
        }
        // Every result, including the type picker's, is also forwarded to the photo view and the
        // workflow view with the same request and result codes.
        mTakePhotoView.setOnActivityResult(requestCode, resultCode, data);
        workflow.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void uploadSuccess(Object flowId) {
        // Turns off clicks on the submit button so another tap can't send the request again while
        // the screen closes.
        mTvSubmit.setClickable(false);
        showErrorInfo("您的请假申请已提交，等待审批");
        // Opens the leave detail for the new flow before finish() closes this screen.
        ActivityLauncher.startDetail(this, LeaveStatisticsDetailActivity.class, String.valueOf(flowId), 2010200);
        finish();
    }

    /**
     * Returns true only when every check passes; each branch shows one message and stops, so the
     * user sees the first problem in this order: type, start, end, duration present, duration
     * non-zero, duration limit, reason, approvers.
     */
    public boolean validate() {
        if (TextUtils.isEmpty(mLeaveType.getText())) {
            showErrorInfo("请选择请假类型");
        } else if (TextUtils.isEmpty(mSvGoOutStartTime.getText())) {
            showErrorInfo("请选择开始时间");
        } else if (TextUtils.isEmpty(mSvGoOutEndTime.getText())) {
            showErrorInfo("请选择结束时间");
        } else {
            // Trimmed, so a duration of only spaces counts as empty.
            String durationText = ViewUtils.getTrimmedText(mTvTime);
            if (TextUtils.isEmpty(durationText)) {
                showErrorInfo("请输入时长");
            } else {
                // Example: "1.5" parses to 1.5 and moves on to checkDuration, while "0" or "0.00"
                // stop at the zero check.
                double duration = NumberUtil.parseDoubleOrZero(durationText);
                // This reuses the value parsed above, so text that is not a number counts as 0.
                if ((float) duration == 0.0f) {
                    showErrorInfo("时长不能为0");
                } else if (CheckworkUtils.checkDuration(this, duration)) {
                    if (TextUtils.isEmpty(mEtReason.getText())) {
                        showErrorInfo("请输入原因");
                    } else if (workflow.getUploadNodes() == null) {
                        showErrorInfo("请选择审批人");
                    } else {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing and then nulling drops the reference; the null check covers a destroy that
        // happens before initViews has run.
        if (workflow != null) {
            workflow.release();
            workflow = null;
        }
    }
}

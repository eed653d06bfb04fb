/*
 * Form for revoking part of an approved leave record, which arrives under the DESTROYITEM extra.
 * initViews reads that record, shows its leave range and duration, limits the duration input and
 * starts loading approver nodes through ApproverFlowView. On submit, validateInput runs first. If
 * it passes, the duration, the chosen start, the record's end time, the reason, the approvers and
 * the photos go to RevokePresenter. On uploadSuccess the activity reports RESULT_OK to the list
 * that opened it, opens the new record's detail screen and finishes.
 */
package com.garleza.chcekwork.destoryholiday.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.chcekwork.R;
import com.garleza.chcekwork.destoryholiday.contract.RevokeContract;
import com.garleza.chcekwork.destoryholiday.presenter.RevokePresenter;
import com.garleza.chcekwork.destoryholiday.model.bean.DestroyHolidayListBean;
import com.garleza.model.util.StringUtils;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.SelectView;
import com.garleza.ui.views.text.DecimalInputFilter2;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.util.ActivityLauncher;

public class DestroyHolidaySolveActivity extends BaseLoadActivity implements RevokeContract {
    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    //业务相关的
    @Override
    protected int getLayoutId() {
        return R.layout.checkwork_activity_destoryholidaysolve;
    }

    protected RevokePresenter newPresenter() {
        return new RevokePresenter();
    }

    @BindView(R.id.tv_requesttime)
    TextView mTvRequestTime;
    @BindView(R.id.tv_timevalue)
    TextView mTvTimeValue;
    @BindView(R.id.sv_go_out_start_time)
    SelectView mSvGoOutStartTime;
    @BindView(R.id.tv_go_out_end_time)
    TextView mTvGoOutEndTime;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.take_photo_view)
    TakePhotoView mTakePhotoView;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_time_name)
    TextView mTimeName;
    @BindView(R.id.et_myreason)
    EditText mEtMyReason;


    private DestroyHolidayListBean destroyItem;
    private ApproverFlowView workflowHelper;

    @Override
    protected void initViews() {
        workflowHelper = new ApproverFlowView(this);
        Intent intent = getIntent();
        // The record has to be read before showLeaveInfo, which dereferences it.
        destroyItem = (DestroyHolidayListBean) intent.getSerializableExtra("DESTROYITEM");
        showLeaveInfo();
        // 限制销假时长的输入
        DecimalInputFilter2 decimalInputFilter2 = new DecimalInputFilter2();
        // The field is set up with a ceiling of 367 and two decimal places. validateInput then
        // checks the stricter limit of the leave's own duration.
        decimalInputFilter2.setMaxValue(367d);
        decimalInputFilter2.setDecimalPlaces(2);
        mTvTime.setFilters(new InputFilter[]{decimalInputFilter2});
        // 请求审批列表
        workflowHelper.requestNodes(0, 2010300);
        // 绑定视图
        workflowHelper.bindAmountView(mTvTime, 2010300);
        mTimeName.setText("销假时长（天）");
    }

    @Override
    public void uploadSuccess(Object id) {
        // Disabling the button stops a second submission while the activity finishes.
        mTvSubmit.setClickable(false);
        showErrorInfo(ViewUtils.getAppResources().getString(R.string.ui_submit_success));
        // Set before finish so that DestoryHolidayActivity sees RESULT_OK for REQUEST_CODE and
        // reloads its list.
        setResult(RESULT_OK);
        ActivityLauncher.startDetail(this, DestoryHolidayStatisticsDetailsActivity.class, String.valueOf(id), 2010300);
        finish();
    }

    public static void startActivity(Activity activity, DestroyHolidayListBean item) {
        Intent intent = new Intent(activity, DestroyHolidaySolveActivity.class);
        intent.putExtra("DESTROYITEM", item);
        // Launching for result with the list screen's code is what lets that screen refresh after
        // a successful submit.
        activity.startActivityForResult(intent, DestoryHolidayActivity.REQUEST_CODE);
    }

    private void showLeaveInfo() {
        mTvRequestTime.setText(String.format("%s至%s", DateUtil.formatDate(destroyItem.getStartTime()), DateUtil.formatDate(destroyItem.getEndTime())));
        mTvTimeValue.setText(String.format("%s天", NumberUtil.formatPlainString(destroyItem.getDurationDay())));
        // The revocation end is fixed to the leave end. Only the start and the duration are
        // edited, and submit sends destroyItem.getEndTime() as the end.
        mTvGoOutEndTime.setText(DateUtil.formatDate(destroyItem.getEndTime()));
        // A record whose state is 销假拒绝 gets the form prefilled from the record's start time,
        // duration and reason.
        if (destroyItem.getState().trim().equals("销假拒绝")) {
            mSvGoOutStartTime.setEditText(destroyItem.getStartTime());
            // The number is shown without a unit so that it can be parsed and submitted as is.
            mTvTime.setText(NumberUtil.formatPlainString(destroyItem.getDurationDay()));
            mEtMyReason.setText(destroyItem.getReason());
        }
    }


    @OnClick(R.id.tv_submit)
    void submitData() {
        // Any exception from validation or submit, for example a length that is not a number, is
        // printed and shown to the user, and nothing is sent.
        try {
            if (!validateInput()) {
                return;
            }
            ((RevokePresenter) presenter).submitRevoke(ViewUtils.getTrimmedText(mTvTime),
                    destroyItem,
                    mSvGoOutStartTime.getText(),
                    destroyItem.getEndTime(),
                    ViewUtils.getTrimmedText((TextView) mEtMyReason),
                    workflowHelper,
                    mTakePhotoView.getValue());
        } catch (Exception e) {
            e.printStackTrace();
            showErrorInfo("提交失败，请检查输入");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to both the photo view and the approver helper.
        mTakePhotoView.setOnActivityResult(requestCode, resultCode, data);//拍照
        workflowHelper.handleActivityResult(requestCode, resultCode, data);//审批人
    }

    private boolean validateInput() {
        if (mSvGoOutStartTime.getText().equals("")) {
            showErrorInfo("请选择销假开始");
            return false;
        }
        if (mTvGoOutEndTime.getText().toString().equals("")) {
            showErrorInfo("请选择销假结束");
            return false;
        }
        // The chosen start must come before the leave's end time. Otherwise the end-after-start
        // message is shown.
        boolean isLarge = DateUtil.isBefore(mSvGoOutStartTime.getText(), destroyItem.getEndTime());
        if (!isLarge) {
            showErrorInfo(StringUtils.getStringRes(R.string.checkwork_endLargeStart));
            return false;
        }
        //销假开始时间不能早于请假开始时间
        boolean isDuring = DateUtil.isBefore(mSvGoOutStartTime.getText(), destroyItem.getStartTime());
        if (isDuring) {
            showErrorInfo("销假开始时间必须在请假时间段内");
            return false;
        }

        // Read from mTvTime, the same field that submitData trims and sends.
        String destoryTime = mTvTime.getText().toString();
        if (TextUtils.isEmpty(destoryTime)) {
            showErrorInfo("请输入销假时长");
            return false;
        } else {
            // A non-numeric entry throws NumberFormatException here, and submitData catches it.
            // Any value that parses to zero, such as 0.00, is rejected.
            float destory = Float.parseFloat(destoryTime);
            if (destory == 0) {
                showErrorInfo("时长不能为0");
                return false;
            }
            //销假时长不能大于请假时长

            float endTime = Float.parseFloat(destroyItem.getDurationDay());
            if (destory > endTime) {
                showErrorInfo("销假时长不能大于请假时长");
                return false;
            }

        }

        // A reason made only of whitespace counts as empty.
        if (mEtMyReason.getText() == null || mEtMyReason.getText().toString().trim().equals("")) {
            showErrorInfo("请输入原因");
            return false;
        }
        // Submission needs the approver nodes from workflowHelper, and a null list is treated as
        // no approver chosen.
        if (workflowHelper.getUploadNodes() == null) {
            showErrorInfo("请选择审批人");
            return false;
        }
        return true;
    }

    /**
     * Sets RESULT_OK without finishing, unlike uploadSuccess.
     */
    public void uploadOK() {
        setResult(Activity.RESULT_OK);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release is called once. Nulling the field makes a later onDestroy skip it.
        if (workflowHelper != null) {
            workflowHelper.release();
            workflowHelper = null;
        }
    }

}

/*
 * Shows one leave request together with its approval flow. Once the header view arrives in
 * onHeaderInflated, its views are cached and LeaveDetailPresenter is asked for the detail by
 * flowId. The presenter answers through setDetail, which fills the header, the revoke option, the
 * approval state image, the attachments and the flow list. After a refuse or agree succeeds, the
 * detail is loaded again so the screen reflects the new state.
 */
package com.garleza.chcekwork.leave.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.chcekwork.CheckworkResources;
import com.garleza.chcekwork.leave.bean.LeaveDetail;
import com.garleza.chcekwork.leave.presenter.LeaveDetailPresenter;
import com.garleza.chcekwork.leave.view.DetailContract;
import com.garleza.model.util.StringUtils;
import com.garleza.ui.util.DateUtil;
import com.garleza.workflow.activity.BaseWorkFlowDetailActivity;

public class LeaveStatisticsDetailActivity extends BaseWorkFlowDetailActivity implements DetailContract.DetailView {

    private TextView createTimeView;
    private TextView dayHourView;
    private TextView leaveTypeView;
    private TextView startTimeView;
    private TextView endTimeView;
    private TextView leaveReasonView;
    private ImageView approveStateView;
    /**
     * Kept so setDetail can pass it to fillUserInfo; setDetail relies on onHeaderInflated having
     * run first.
     */
    private View headerView;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    protected LeaveDetailPresenter newPresenter() {
        return new LeaveDetailPresenter();
    }

    @Override
    protected int getHeaderLayoutRes() {
        return CheckworkResources.layout.checkwork_layout_leave_detail_header;
    }

    @Override
    protected void onHeaderInflated(View headerView) {
        // The header and all its child views are cached before the load is requested, since
        // setDetail writes into them.
        this.headerView = headerView;
        setTitleText(CheckworkResources.string.checkwork_leave_detail);
        createTimeView = (TextView) headerView.findViewById(CheckworkResources.id.tv_create_time);
        leaveTypeView = (TextView) headerView.findViewById(CheckworkResources.id.tv_leave_type);
        startTimeView = (TextView) headerView.findViewById(CheckworkResources.id.tv_start_time);
        endTimeView = (TextView) headerView.findViewById(CheckworkResources.id.tv_end_time);
        dayHourView = (TextView) headerView.findViewById(CheckworkResources.id.tv_dayhour);
        leaveReasonView = (TextView) headerView.findViewById(CheckworkResources.id.tv_leave_reason);
        approveStateView = (ImageView) headerView.findViewById(CheckworkResources.id.iv_approve_state);

        ((LeaveDetailPresenter) presenter).loadLeaveDetail(flowId);
    }

    @Override
    public void setDetail(LeaveDetail detail) {
        fillUserInfo(headerView, detail.getCreateUser(), detail.getOrgName());
        showRevokeIfApplicable(detail.getCreateUserId(), detail.getState());
        // The same state value drives both the revoke check above and the status image.
        onSignLoaded(approveStateView, detail.getState());
        showAttachmentGrid(detail.getLeaveImg());
        createTimeView.setText(DateUtil.formatDate(detail.getCreateTime()));
        // Duration is shown in days: the value formatted by NumberUtil is followed by "天" (day).
        dayHourView.setText(String.format("%s天", NumberUtil.formatPlainString(detail.getLeaveDurationDay())));
        startTimeView.setText(DateUtil.formatDate(detail.getLeaveStartTime()));
        endTimeView.setText(DateUtil.formatDate(detail.getLeaveEndTime()));
        // Type name and reason go through objectToString, while the three time fields go through
        // DateUtil.formatDate.
        leaveTypeView.setText(StringUtils.objectToString(detail.getDictItemName()));
        leaveReasonView.setText(StringUtils.objectToString(detail.getLeaveReason()));
        // Flow details are built from the creator, the creation time and the flow instance of the
        // same response.
        showFlowDetail(detail.getCreateUser(), detail.getCreateTime(), detail.getFlowInstance());
    }

    /**
     * Reloads the whole detail instead of patching single views, so state, revoke option and flow
     * list refresh together.
     */
    @Override
    public void onRefuseOrAggreeSuccess() {
        ((LeaveDetailPresenter) presenter).loadLeaveDetail(flowId);
    }

    /**
     * Starts the screen with the leave id in the "ID" extra.
     */
    public static void startActivity(Context context, String leaveId) {
        Intent intent = new Intent(context, LeaveStatisticsDetailActivity.class);
        intent.putExtra("ID", leaveId);
        context.startActivity(intent);
    }
}

/*
 * Shows one outing record in the header of a workflow detail screen. When the header is inflated,
 * its views are saved and the screen posts itself to load the record for flowId. setGoOutDetail
 * then fills the user info, approval stamp, revoke option, attachments, text fields and approval
 * flow. After an approve or refuse, the record loads again.
 */
package com.garleza.chcekwork.goout.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.NumberUtil;
import com.garleza.chcekwork.CheckworkResources;
import com.garleza.chcekwork.goout.bean.GoOutDetail;
import com.garleza.chcekwork.goout.presenter.GoOutDetailPresenter;
import com.garleza.chcekwork.goout.view.GoOutDetailContract;
import com.garleza.model.util.StringUtils;
import com.garleza.ui.util.DateUtil;
import com.garleza.workflow.activity.BaseWorkFlowDetailActivity;

public class GoOutStatisticsDetailActivity extends BaseWorkFlowDetailActivity
        implements GoOutDetailContract.View, Runnable {
    /**
     * Set in onHeaderInflated and null until then. setGoOutDetail writes to them, so the header
     * must be inflated before any detail arrives.
     */
    TextView createTimeView;
    TextView startTimeView;
    TextView endTimeView;
    TextView goOutTimeView;
    TextView addressView;
    TextView reasonView;

    private ImageView approveStateView;
    private View headerLayout;

    @Override
    protected int getHeaderLayoutRes() {
        return CheckworkResources.layout.checkwork_layout_go_out_detail_header;
    }

    @Override
    protected MvpPresenter createPresenter() {
        return createDetailPresenter();
    }

    protected GoOutDetailPresenter createDetailPresenter() {
        return new GoOutDetailPresenter();
    }

    @Override
    protected void onHeaderInflated(View headerView) {
        // Saved so setGoOutDetail can pass the header root to fillUserInfo.
        headerLayout = headerView;
        setTitleText(CheckworkResources.string.checkwork_go_out_detail_title);
        createTimeView = (TextView) headerView.findViewById(CheckworkResources.id.tv_create_time);
        startTimeView = (TextView) headerView.findViewById(CheckworkResources.id.tv_start_time);
        endTimeView = (TextView) headerView.findViewById(CheckworkResources.id.tv_end_time);
        goOutTimeView = (TextView) headerView.findViewById(CheckworkResources.id.tv_goout_time);
        addressView = (TextView) headerView.findViewById(CheckworkResources.id.tv_goout_address);
        reasonView = (TextView) headerView.findViewById(CheckworkResources.id.tv_goout_reason);
        approveStateView = (ImageView) headerView.findViewById(CheckworkResources.id.iv_approve_state);
        // Posting moves the load to a later main-thread message, after the header fields above are
        // set.
        MainHandler.post(this);
    }

    /**
     * Loads the record again so the stamp, revoke option and flow show the new approval state.
     */
    @Override
    public void onRefuseOrAggreeSuccess() {
        ((GoOutDetailPresenter) presenter).loadGoOutDetail(flowId);
    }

    @Override
    public void run() {
        ((GoOutDetailPresenter) presenter).loadGoOutDetail(flowId);
    }

    @Override
    public void setGoOutDetail(GoOutDetail detail) {
        // The stamp and the revoke option both depend on detail.state, and the revoke option also
        // depends on the creator id.
        fillUserInfo(headerLayout, detail.createUser, detail.orgName);
        onSignLoaded(approveStateView, detail.state);
        showRevokeIfApplicable(detail.createUserId, detail.state);
        showAttachmentGrid(detail.outImg);
        createTimeView.setText(DateUtil.formatDateTime(detail.createTime));
        startTimeView.setText(DateUtil.formatDateTime(detail.outStartTime));
        endTimeView.setText(DateUtil.formatDateTime(detail.outEndTime));
        // The duration is formatted with NumberUtil.formatPlainString and then given a suffix, the
        // same way the list rows do it.
        goOutTimeView.setText(String.format("%s\u5929", NumberUtil.formatPlainString(detail.outDurationDay)));
        // The cast to Object picks the Object overload of objectToString for both the address and
        // the reason.
        addressView.setText(StringUtils.objectToString((Object) detail.outAddress));
        reasonView.setText(StringUtils.objectToString((Object) detail.outReason));
        showFlowDetail(detail.createUser, detail.createTime, detail.flowInstance);
    }
}

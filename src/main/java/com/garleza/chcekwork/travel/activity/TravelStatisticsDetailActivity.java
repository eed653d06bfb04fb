package com.garleza.chcekwork.travel.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.NumberUtil;
import com.garleza.chcekwork.CheckworkResources;
import com.garleza.chcekwork.travel.contract.TravelDetailContract;
import com.garleza.chcekwork.travel.model.bean.TravelBean;
import com.garleza.chcekwork.travel.presenter.TravelDetailPresenter;
import com.garleza.model.util.StringUtils;
import com.garleza.ui.util.DateUtil;
import com.garleza.workflow.activity.BaseWorkFlowDetailActivity;

/**
 * 出差详情: one travel application with its approval flow, loaded by its id (flowId).
 */
public class TravelStatisticsDetailActivity extends BaseWorkFlowDetailActivity
        implements TravelDetailContract.DetailView, Runnable {
    private TextView createTimeView, startTimeView, endTimeView, daysView, startAddressView, endAddressView, reasonView;
    private ImageView approveStateView;
    private View headerLayout;

    @Override
    protected int getHeaderLayoutRes() {
        return CheckworkResources.layout.checkwork_layout_travel_detail_header;
    }

    @Override
    protected MvpPresenter createPresenter() {
        return new TravelDetailPresenter();
    }

    @Override
    protected void onHeaderInflated(View headerView) {
        headerLayout = headerView;
        setTitleText(CheckworkResources.string.checkwork_travel_detail_title);
        createTimeView = (TextView) headerView.findViewById(CheckworkResources.id.tv_create_time);
        startTimeView = (TextView) headerView.findViewById(CheckworkResources.id.tv_start_time);
        endTimeView = (TextView) headerView.findViewById(CheckworkResources.id.tv_end_time);
        daysView = (TextView) headerView.findViewById(CheckworkResources.id.tv_goout_time);
        startAddressView = (TextView) headerView.findViewById(CheckworkResources.id.tv_start_address);
        endAddressView = (TextView) headerView.findViewById(CheckworkResources.id.tv_goout_address);
        reasonView = (TextView) headerView.findViewById(CheckworkResources.id.tv_goout_reason);
        approveStateView = (ImageView) headerView.findViewById(CheckworkResources.id.iv_approve_state);
        MainHandler.post(this);
    }

    @Override
    public void onRefuseOrAggreeSuccess() {
        ((TravelDetailPresenter) presenter).loadDetail(flowId);
    }

    @Override
    public void run() {
        ((TravelDetailPresenter) presenter).loadDetail(flowId);
    }

    @Override
    public void setDetail(TravelBean detail) {
        fillUserInfo(headerLayout, detail.getCreateUser(), detail.getOrgName());
        onSignLoaded(approveStateView, detail.getState());
        showRevokeIfApplicable(detail.getCreateUserId(), detail.getState());
        createTimeView.setText(DateUtil.formatDateTime(detail.getCreateTime()));
        startTimeView.setText(DateUtil.formatDateTime(detail.getOffStartTime()));
        endTimeView.setText(DateUtil.formatDateTime(detail.getOffEndTime()));
        daysView.setText(String.format("%s\u5929", NumberUtil.formatPlain(detail.getOffDurationDay())));
        startAddressView.setText(StringUtils.objectToString((Object) detail.getOffStartAdress()));
        endAddressView.setText(StringUtils.objectToString((Object) detail.getOffTargetAdress()));
        reasonView.setText(StringUtils.objectToString((Object) detail.getOffReason()));
        showFlowDetail(detail.getCreateUser(), detail.getCreateTime(), detail.getFlowInstance());
    }
}

/*
 * Shows the detail of one leave revocation inside the shared workflow-detail screen.
 * onHeaderInflated keeps the header view and its fields, then posts run(), which asks the
 * DetailPresenter for the record identified by flowId under the code 2010300. The presenter passes
 * the result to setDestroyholidayDetail, which fills the header text and then refreshes the
 * approval icon, the revoke button and the approval flow. After an approve or refuse succeeds the
 * same load runs again, so the icon and flow show the new state.
 */
package com.garleza.chcekwork.destoryholiday.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.NumberUtil;
import com.garleza.chcekwork.R;
import com.garleza.chcekwork.destoryholiday.contract.DetailContract;
import com.garleza.chcekwork.destoryholiday.presenter.DetailPresenter;
import com.garleza.chcekwork.destoryholiday.model.bean.RevokeDetailBean;
import com.garleza.model.util.StringUtils;
import com.garleza.ui.util.DateUtil;
import com.garleza.workflow.activity.BaseWorkFlowDetailActivity;

public class DestoryHolidayStatisticsDetailsActivity extends BaseWorkFlowDetailActivity implements DetailContract.DetailView, Runnable {

    /**
     * mTvStartTime receives the original leave range and mTvEndTime the revocation range, as
     * setDestroyholidayDetail writes them.
     */
    private TextView mTvCreateTime, mTvLeaveType, mTvStartTime, mTvEndTime, mTvDayHour, mTvLeaveReason;
    private ImageView mIvApproveState;
    private View headerView;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    protected DetailPresenter newPresenter() {
        return new DetailPresenter();
    }

  // 这里对应的详情的头部布局 ，详情上部的去销假布局的样子
    @Override
    protected int getHeaderLayoutRes() {
        return R.layout.checkwork_layout_destroyholiday_header;
    }

    @Override
    protected void onHeaderInflated(View headerView) {
        // Kept because fillUserInfo needs the header view when the detail arrives later.
        this.headerView = headerView;
        setTitleText(R.string.checkwork_destory_holiday_detail);
        mTvCreateTime = headerView.findViewById(R.id.tv_create_time);
        mTvLeaveType = headerView.findViewById(R.id.tv_leave_type);
        mTvStartTime = headerView.findViewById(R.id.tv_start_time);
        mTvEndTime = headerView.findViewById(R.id.tv_end_time);
        mTvDayHour = headerView.findViewById(R.id.tv_dayhour);
        mTvLeaveReason = headerView.findViewById(R.id.tv_leave_reason);
        mIvApproveState = headerView.findViewById(R.id.iv_approve_state);

        MainHandler.post(this);
    }

    @Override
    public void onRefuseOrAggreeSuccess() {
        ((DetailPresenter) presenter).loadDetail(flowId, 2010300);
    }

    /**
     * Stores the id under the key ID. The other screens in this package open this one through
     * ActivityLauncher.startDetail instead.
     */
    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, DestoryHolidayStatisticsDetailsActivity.class);
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }

    @Override
    public void run() {
        ((DetailPresenter) presenter).loadDetail(flowId, 2010300);
    }

    /**
     * 销假详情
     */
    @Override
    public void setDestroyholidayDetail(RevokeDetailBean detail) {
        //设置header数据
        if (loading) {
            // Header text is written only while the base class's loading flag is set. The status
            // icon, revoke button and flow below are refreshed on every call, including the reload
            // after an approval.
            fillUserInfo(headerView, detail.getCreateUser(), detail.getOrgName());
            //附件
            showAttachmentGrid(detail.getLeaveImg());
            mTvCreateTime.setText(DateUtil.formatDate(detail.getCreateTime()));
            mTvLeaveType.setText(StringUtils.objectToString(detail.getDictItemName()));
            mTvStartTime.setText(DateUtil.formatDate(detail.getLeaveStartTime()) + "至" + DateUtil.formatDate(detail.getLeaveEndTime()));
            mTvEndTime.setText(DateUtil.formatDate(detail.getStartTime()) + "至" + DateUtil.formatDate(detail.getEndTime()));
            // 格式化打印表述为天
            mTvDayHour.setText(String.format("%s天", NumberUtil.formatPlainString(detail.getLeaveDurationDay())));
            mTvLeaveReason.setText(StringUtils.objectToString(detail.getRevokeReason()));
        }
        //审批状态图标
        onSignLoaded(mIvApproveState, detail.getState());
        //撤销按钮
        showRevokeIfApplicable(detail.getCreateUserId(), detail.getState());
        //流程
        showFlowDetail(detail.getCreateUser(), detail.getCreateTime(), detail.getFlowInstance());
    }
}

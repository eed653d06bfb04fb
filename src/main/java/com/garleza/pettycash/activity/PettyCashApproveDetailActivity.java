/*
 * Fills the header of an approval record for a petty cash application, on top of the base workflow
 * detail screen. Once the header is inflated, its views are looked up and a load of the detail for
 * flowId is posted to the main handler. The same load runs again after a refuse or agree succeeds.
 * For a non-null result, setPettyCashApproveDetail fills the header fields only while loading is
 * set, but it refreshes the revoke option and the flow records every time.
 */
package com.garleza.pettycash.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garleza.finance.AppResources;
import com.garleza.finance.StatusHelper;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.payee.PayeeListBean;
import com.garleza.pettycash.contract.PettyCashApproveContract;
import com.garleza.pettycash.model.bean.PettyCashApproveDetailBean;
import com.garleza.pettycash.presenter.ApplyDetailPresenter;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.workflow.activity.BaseWorkFlowDetailActivity;

/**
 * 备用金审批详情
 */

public class PettyCashApproveDetailActivity extends BaseWorkFlowDetailActivity implements PettyCashApproveContract.PettyCashApproveView, Runnable {

    private TextView photoView;

    private TableLinearLayout projectView;
    private TableLinearLayout pettyTitleView;
    private TextView amountView, dateView;
    private TableLinearLayout reasonView;
    private ImageView stateIcon;
    private TextView payeeView;

    /**
     * createPresenter delegates here, so a subclass can supply a different presenter by overriding
     * this method.
     */
    protected ApplyDetailPresenter initPresenter() {
        return new ApplyDetailPresenter();
    }

    @Override
    protected MvpPresenter createPresenter() {
        return initPresenter();
    }

    @Override
    protected int getHeaderLayoutRes() {
        return AppResources.Layouts.finance_pc_activity_apply_detail;
    }

    @Override
    protected void onHeaderInflated(View headerView) {
        photoView = (TextView) headerView.findViewById(AppResources.ViewIds.tv_photo);
        // The project row is shown only for menu id 3021000. For other ids projectView stays null,
        // which setPettyCashApproveDetail checks before writing to it.
        if (menuId == 3021000) {
            projectView = (TableLinearLayout) headerView.findViewById(
                    AppResources.ViewIds.tll_project);
            projectView.setVisibility(View.VISIBLE);
            photoView.setText("\u7528\u6b3e\u8ba1\u5212");
        }
        getTitleView().setMiddleText("\u5907\u7528\u91d1\u7533\u8bf7\u8be6\u60c5");
        pettyTitleView = (TableLinearLayout) headerView.findViewById(AppResources.ViewIds.tll_petty_title);
        amountView = (TextView) headerView.findViewById(AppResources.ViewIds.tll_amount);
        dateView = (TextView) headerView.findViewById(AppResources.ViewIds.tv_user_date);
        reasonView = (TableLinearLayout) headerView.findViewById(AppResources.ViewIds.tll_reason);
        stateIcon = (ImageView) headerView.findViewById(AppResources.ViewIds.iv_approve_state);
        payeeView = (TextView) headerView.findViewById(AppResources.ViewIds.tv_payee);
        // Posting this activity as the Runnable defers the first load until after the header setup
        // returns. onDestroy removes the post if it has not run yet.
        MainHandler.post(this);
    }


    @Override
    public void onRefuseOrAggreeSuccess() {
        run();
    }


    @Override
    public void run() {
        // The check guards against calling the presenter when it is null.
        if (presenter != null) {
            ((ApplyDetailPresenter) presenter).loadApplyDetail(flowId);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainHandler.removeCallbacks(this);
    }

    @Override
    public void setPettyCashApproveDetail(PettyCashApproveDetailBean data) {
        if (data != null) {
            // The header views are written only while the base class's loading flag is set.
            if (loading) {
                if (projectView != null) {
                    projectView.setRightText(data.projectName);
                }

                pettyTitleView.setRightText(data.payName);
                dateView.setText(ViewUtils.buildDetailSpan("\u4f7f\u7528\u65e5\u671f", data.payDay));
                amountView.setText(ViewUtils.buildDetailSpan("\u7533\u8bf7\u91d1\u989d", NumberUtil.formatCurrencyValue(data
                        .payTotal)));
                PayeeListBean payeeListBean = data.receiveAccount;
                // StatusHelper turns the receiving account into the payee line shown in the
                // header.
                payeeView.setText(StatusHelper.buildPayeeText(payeeListBean));
                reasonView.setRightText(data.payReason);
                //展示审批状态
                onSignLoaded(stateIcon, data.state);
            }
            //刷新流程图状态
            showRevokeIfApplicable(data.createUserId, data.state);
            //刷新审批记录列表
            showFlowDetailWithSignature(data.createUser, data.createTime, data.flowInstance, data.autoGraphImg, true);
        }
    }
}

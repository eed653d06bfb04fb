/*
 * Shows one settlement's approval detail as a header above a list of attachments: contract name,
 * amounts and remark. Loading goes through run(), which is called from initLoadData and also from
 * a short delayed post queued when the header is inflated. run asks the presenter for the
 * settlement by flowId. initSettlementDetail then fills the header and the attachment list and
 * shows the revoke option and the flow history. The stored contractId lets the header's contract
 * row open the contract detail route.
 */
package com.garleza.compact.clearcompact.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.RouterUtils;
import com.garleza.compact.R;
import com.garleza.compact.clearcompact.bean.ClearDetailBean;
import com.garleza.compact.clearcompact.view.SettlementView.ClearDetailView;
import com.garleza.compact.clearcompact.presenter.ClearDetailPresenter;
import com.garleza.takephotoview.FileListAdapter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.workflow.activity.BaseWorkFlowDetailActivity;

public class CompactClearApplyDetailActivity extends BaseWorkFlowDetailActivity implements ClearDetailView, Runnable {

    private TextView contractNameView;
    private TextView balanceMoneyView;
    private TextView settlementMoneyView;
    private TextView balanceView;
    private TextView remarkView;
    private FileListAdapter detailAdapter;

    /**
     * Null until detail arrives, so the contract row click does nothing until then.
     */
    private String contractId;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getHeaderLayoutRes() {
        return R.layout.compact_activity_clear_apply_detail;
    }

    @Override
    protected void onHeaderInflated(View headerView) {
        setTitleText("结算详情");

        contractNameView = (TextView) headerView.findViewById(R.id.tv_contract_name);
        balanceMoneyView = (TextView) headerView.findViewById(R.id.tv_balance_money);
        settlementMoneyView = (TextView) headerView.findViewById(R.id.tv_settlement_money);
        balanceView = (TextView) headerView.findViewById(R.id.tv_balance);
        remarkView = (TextView) headerView.findViewById(R.id.tv_remark);
        // This activity is the Runnable, so the delayed post calls run(); onDestroy removes it so
        // it cannot fire after the screen is gone.
        MainHandler.postDelayedShort(this);

        // 查看合同详情
        headerView.findViewById(R.id.rl_contract_info)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Ignores taps made before the detail has supplied a contract id.
                        if (!TextUtils.isEmpty(contractId)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("ID", contractId);
                            bundle.putInt("menuId", 2030200);
                            bundle.putBoolean("isRemoveWorkFlow", false);
                            RouterUtils.startRoute(CompactClearApplyDetailActivity.this, "workContractDetail", bundle);
                        }
                    }
                });
    }

    protected ClearDetailPresenter newPresenter() {
        return new ClearDetailPresenter();
    }

    @NonNull
    @Override
    protected BaseEmptyAdapter createListAdapter() {
        detailAdapter = new FileListAdapter(false);
        return detailAdapter;
    }

    @Override
    public void initSettlementDetail(ClearDetailBean clearDetailBean) {
        // Header fields, attachments and contractId change only while the base class's loading
        // flag is set; the revoke and flow sections below update on every call.
        if (loading) {
            contractNameView.setText(clearDetailBean.contractName);
            balanceMoneyView.setText("合同金额：" + NumberUtil.formatCurrency(clearDetailBean.sumTotal));
            settlementMoneyView.setText(NumberUtil.formatCurrency(clearDetailBean.settlementMoney));
            // difference is printed as received after a yen sign, while the amounts above go
            // through formatCurrency.
            balanceView.setText(String.format("¥%s", clearDetailBean.difference));
            remarkView.setText(clearDetailBean.settlementDesc);

            detailAdapter.setNewData(clearDetailBean.attachList);

            contractId = clearDetailBean.contractId;
        }

        showRevokeIfApplicable(clearDetailBean.createUserId, clearDetailBean.state);
        showFlowDetail(clearDetailBean.createUser, clearDetailBean.createTime, clearDetailBean.flowInstance);
    }

    @Override
    public void initLoadData() {
        run();
    }

    @Override
    public void run() {
        // Guards the presenter, since run is reached both from the delayed post and from
        // initLoadData.
        if (presenter != null) {
            ((ClearDetailPresenter) presenter).loadSettlementDetail(flowId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainHandler.removeCallbacks(this);
    }
}

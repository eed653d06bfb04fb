/*
 * Shows a submitted small-expense claim, with a header for title, reason and amount, a flow
 * section for approval progress, and a list of the claim's expense records. The presenter's result
 * arrives in setApproveDetail, which fills the header, the flow views and the adapter, and records
 * the type that is later passed to record screens. Tapping a record opens
 * SmallRecordDetailActivity with that type. An intent flag can skip this screen and jump straight
 * to a record.
 */
package com.garleza.smallforecast.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.finance.AppResources;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.NumberUtil;
import com.garleza.smallforecast.adapter.ExpenseRecordAdapter;
import com.garleza.smallforecast.bean.ApproveDetail;
import com.garleza.smallforecast.bean.RecordItem;
import com.garleza.smallforecast.contract.ApproveDetailContract;
import com.garleza.smallforecast.presenter.ApprovePresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.workflow.activity.BaseWorkFlowDetailActivity;

public class SmallApproveDetailActivity extends BaseWorkFlowDetailActivity implements BaseQuickAdapter.OnItemClickListener, ApproveDetailContract.ApproveDetailView, Runnable {

    private ExpenseRecordAdapter expenseAdapter;
    private TableLinearLayout categoryLayout;
    private TableLinearLayout moneyLayout;
    private TableLinearLayout remarkLayout;
    /**
     * Set to 1 when the claim state is 1 and to 2 otherwise; it stays 0 until a detail has loaded.
     * It is sent as the type extra when a record is opened.
     */
    private int approveType;

    @Override
    protected MvpPresenter createPresenter() {
        return createApprovePresenter();
    }

    @Override
    protected int getHeaderLayoutRes() {
        return AppResources.Layouts.small_layout_detail_header;
    }

    @Override
    protected void onHeaderInflated(View header) {
        getTitleView().setMiddleText("小额报销详情");

        categoryLayout = (TableLinearLayout) header.findViewById(AppResources.ViewIds.tll_category);
        moneyLayout = (TableLinearLayout) header.findViewById(AppResources.ViewIds.tll_money);
        remarkLayout = (TableLinearLayout) header.findViewById(AppResources.ViewIds.tll_remark);

        Intent intent = getIntent();
        // With showRecordDetail set, the flow id itself is opened as a record with type 1, and
        // this screen closes without loading anything.
        if (intent.getBooleanExtra("showRecordDetail", false)) {
            startRecordDetail(flowId, 1);
            finish();
        } else {
            // Otherwise loading is posted to the main handler rather than run here, so it starts
            // after header setup finishes; run then calls initLoadData.
            MainHandler.post(this);
        }
    }

    @Override
    public void initLoadData() {
        ((ApprovePresenter) presenter).loadApproveDetail(flowId);
    }

    protected ApprovePresenter createApprovePresenter() {
        return new ApprovePresenter();
    }

    @Override
    @NonNull
    protected BaseEmptyAdapter createListAdapter() {
        expenseAdapter = new ExpenseRecordAdapter();
        expenseAdapter.setOnItemClickListener(this);
        return expenseAdapter;
    }

    @Override
    public void setApproveDetail(ApproveDetail result) {
        if(loading) {
            categoryLayout.setRightText(result.expenseTitle);
            remarkLayout.setRightText(result.expenseReason);
            moneyLayout.setRightText(NumberUtil.formatCurrency(result.expenseMoney));
        }

        // For example, state 1 gives type 1, and any other state, such as 0 or 3, gives type 2.
        approveType = result.state == 1 ? 1 : 2;
        showRevokeIfApplicable(result.createUserId, result.state);
        showFlowDetailWithSignature(result.createUserName, result.createTime, result.flowInstance, result.graphImg, true);

        expenseAdapter.setNewData(result.items);

    }

    @Override
    public void run() {
        initLoadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the posted run, so a load never starts after the screen is destroyed.
        MainHandler.removeCallbacks(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RecordItem item = (RecordItem) adapter.getItem(position);
        startRecordDetail(item.recordId, approveType);
    }

    private void startRecordDetail(String id, int approveType) {
        Intent intent = new Intent(this, SmallRecordDetailActivity.class);
        // Any type other than -1 makes SmallRecordDetailActivity show the record detail fragment
        // instead of the add-record one, and the delete option is switched off.
        intent.putExtra("type", approveType);
        intent.putExtra("ID", id);
        intent.putExtra("isShowDelete", false);
        startActivity(intent);
    }
}

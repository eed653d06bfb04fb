/*
 * Shows a receipt's details on a workflow detail screen: the header holds the contract name,
 * amounts, balance state and remark, and the list below shows attachments. onHeaderInflated finds
 * the header rows and schedules run() through MainHandler. run and initLoadData both ask
 * ContractReceiptPresenter for the detail of the inherited flowId, and the answer arrives through
 * initReceiptDetail. onDestroy removes the pending callback so a delayed load is not left queued.
 */
package com.garleza.compact.paymentcompact.activity;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.compact.R;
import com.garleza.compact.paymentcompact.bean.ReceiptDetailBean;
import com.garleza.compact.paymentcompact.contract.ReceiptDetailContract;
import com.garleza.compact.paymentcompact.presenter.ContractReceiptPresenter;
import com.garleza.takephotoview.FileListAdapter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.workflow.activity.BaseWorkFlowDetailActivity;

/**
 * 收付款详情
 */
public class CompactReceiptDetailActivity extends BaseWorkFlowDetailActivity
        implements ReceiptDetailContract.ReceiptDetailView, Runnable {

    private TableLinearLayout mContractNameLayout;
    private TableLinearLayout mContractMoneyLayout;
    private TableLinearLayout mReceiptMoneyLayout;
    private TableLinearLayout mThisReceiptMoneyLayout;
    private TableLinearLayout mIsClearLayout;
    private TableLinearLayout mRemarkLayout;
    private FileListAdapter mDetailAdapter;

    @Override
    protected MvpPresenter createPresenter() {
        // run casts presenter to ContractReceiptPresenter, so newPresenter must return that type
        // or a subclass of it.
        return newPresenter();
    }


    @Override
    protected int getHeaderLayoutRes() {
        return R.layout.compact_activity_receipt_detail;
    }

    @Override
    protected void onHeaderInflated(View headerView) {
        setTitleText("收款详情");
        mContractNameLayout = headerView.findViewById(R.id.tll_contract_name);
        mContractMoneyLayout = headerView.findViewById(R.id.tll_contract_money);
        mReceiptMoneyLayout = headerView.findViewById(R.id.tll_receipt_money);
        mThisReceiptMoneyLayout = headerView.findViewById(R.id.tll_this_receipt_money);
        mIsClearLayout = headerView.findViewById(R.id.tll_is_clear);
        mRemarkLayout = headerView.findViewById(R.id.tll_remark);
        // The load is queued only after the header rows above are assigned, because
        // initReceiptDetail writes straight into them.
        MainHandler.postDelayedShort(this);
    }

    protected ContractReceiptPresenter newPresenter() {
        return new ContractReceiptPresenter();
    }


    @NonNull
    @Override
    protected BaseEmptyAdapter createListAdapter() {
        // The adapter is kept in a field so initReceiptDetail can replace its data with the
        // attachment list.
        mDetailAdapter = new FileListAdapter(false);
        return mDetailAdapter;
    }


    @Override
    public void initReceiptDetail(ReceiptDetailBean entity) {
        // The header rows and attachments are filled only while the inherited loading flag is set,
        // while the flow check below runs on every call.
        if (loading) {
            mContractNameLayout.setRightText(entity.contractName);
            mContractMoneyLayout.setRightText(entity.sumTotal);
            mReceiptMoneyLayout.setRightText(entity.payTotal);
            mThisReceiptMoneyLayout.setRightText(entity.currentPayTotal);
            mIsClearLayout.setRightText(entity.balanceStateName);
            mRemarkLayout.setRightText(entity.remark);

            mDetailAdapter.setNewData(entity.attachList);
        }
        // flow details are only shown for stage code 410004
        if (TextUtils.equals(entity.stageType, "410004")) {
            showFlowDetailWithSignature(entity.createUser, entity.createTime, entity.flowInstance, entity.autoGraphImage, true);
        }
    }

    @Override
    public void initLoadData() {
        // A reload reruns the same request that run() makes, directly on the calling thread.
        run();
    }

    @Override
    public void run() {
        if (presenter != null) {
            ((ContractReceiptPresenter) presenter).loadReceiptDetail(flowId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainHandler.removeCallbacks(this);
    }
}

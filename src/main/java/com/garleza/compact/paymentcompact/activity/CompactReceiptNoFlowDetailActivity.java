/*
 * Shows a receipt's type, stage, amount, remark and attachments for one contract id, with no
 * workflow section. startActivity puts the id in the intent. initViews reads it, builds a
 * RecyclerView whose FileListAdapter carries an inflated header of detail rows, and schedules
 * run() through MainHandler. run asks ContractReceiptDetailPresenter for the detail, which comes
 * back through initReceiptDetail, and onDestroy removes the pending callback.
 */
package com.garleza.compact.paymentcompact.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.ViewUtils;
import com.garleza.compact.R;
import com.garleza.compact.paymentcompact.bean.ReceiptDetailBean;
import com.garleza.compact.paymentcompact.contract.ReceiptFlowContract;
import com.garleza.compact.paymentcompact.presenter.ContractReceiptDetailPresenter;
import com.garleza.takephotoview.FileListAdapter;
import com.garleza.ui.views.TableLinearLayout;

/**
 * 收付款详情
 */
public class CompactReceiptNoFlowDetailActivity extends BaseLoadActivity
        implements ReceiptFlowContract.ReceiptFlowView, Runnable {

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    private TableLinearLayout mReceiptTypeLayout;
    private TableLinearLayout mStageLayout;
    private TableLinearLayout mThisReceiptMoneyLayout;
    private TableLinearLayout mRemarkLayout;
    private FileListAdapter mDetailAdapter;

    private String mContractId;
    private View mHeaderView;


    protected MvpPresenter initPresenter() {
        return createPresenter();
    }

    protected ContractReceiptDetailPresenter createPresenter() {
        return new ContractReceiptDetailPresenter();
    }

    @Override
    protected void initViews() {
        // A missing extra leaves mContractId null, and that null is what run later passes to the
        // presenter.
        mContractId = getIntent().getStringExtra("contractId");

        ViewUtils.initLinearRecyclerView(mRecycler);
        mDetailAdapter = new FileListAdapter(false);
        // The header is inflated against mRecycler with attachToRoot false, so it gets list layout
        // params and is then added as the adapter's header instead of a child view.
        mHeaderView = LayoutInflater.from(this).inflate(R.layout.compact_activity_receipt_detail_not_flow, mRecycler,
                false);
        mDetailAdapter.addHeaderView(mHeaderView);
        // Keeps the header shown together with the empty view when the attachment list is empty.
        mDetailAdapter.setHeaderAndEmpty(true);
        mRecycler.setAdapter(mDetailAdapter);
        mReceiptTypeLayout = mHeaderView.findViewById(R.id.tll_receipt_type);
        mStageLayout = mHeaderView.findViewById(R.id.tll_stage);
        mThisReceiptMoneyLayout = mHeaderView.findViewById(R.id.tll_this_receipt_money);
        mRemarkLayout = mHeaderView.findViewById(R.id.tll_remark);

        // The load is scheduled after the header rows are looked up, because initReceiptDetail
        // writes into them.
        MainHandler.postDelayedShort(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.compact_dialog_receipt_detail;
    }


    @Override
    public void initReceiptDetail(ReceiptDetailBean entity) {
        // Replaces any attachments already shown with this entity's list.
        mDetailAdapter.setNewData(entity.attachList);
        mThisReceiptMoneyLayout.setRightText(entity.currentPayTotal);
        mRemarkLayout.setRightText(entity.remark);

        mReceiptTypeLayout.setRightText(entity.receiptTypeName);
        mStageLayout.setRightText(entity.stageTypeName);

        mDetailAdapter.setNewData(entity.attachList);
    }


    public static void startActivity(Context context, String contractId) {
        Intent intent = new Intent(context, CompactReceiptNoFlowDetailActivity.class);
        intent.putExtra("contractId", contractId);
        context.startActivity(intent);
    }

    @Override
    public void run() {
        // Without a presenter nothing is requested, and the header rows stay empty.
        if (presenter != null) {
            ((ContractReceiptDetailPresenter) presenter).loadReceiptDetail(mContractId);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        MainHandler.removeCallbacks(this);
    }
}

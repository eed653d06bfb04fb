/*
 * Shows one claim line item read-only. initViews reads the "ID" and "balanceState" extras and
 * posts this activity as a Runnable on MainHandler with a short delay. run asks the
 * ClaimDetailPresenter to load the item, and the presenter fills the rows through
 * setClaimDetailData. onDestroy removes the pending callback so a load that has not yet started is
 * dropped once the screen is gone.
 */
package com.garleza.pettycash.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.NumberUtil;
import com.garleza.finance.AppResources;
import com.garleza.finance.AppResources.ViewIds;
import com.garleza.model.bean.FileBean;
import com.garleza.pettycash.contract.ClaimDetailContract;
import com.garleza.pettycash.model.bean.ExpenseBillBean;
import com.garleza.pettycash.presenter.ClaimDetailPresenter;
import com.garleza.takephotoview.ImagePreviewAdapter;
import com.garleza.ui.views.TableLinearLayout;

import java.util.List;

public class ClaimDetailActivity extends BaseLoadActivity implements ClaimDetailContract.ClaimDetailView, Runnable {

    @BindView(ViewIds.tll_consume_type)
    TableLinearLayout mTllConsumeType;

    @BindView(ViewIds.tll_invoice_code)
    TableLinearLayout mTllInvoiceCode;

    @BindView(ViewIds.tll_balance)
    TableLinearLayout mTllBalance;

    @BindView(ViewIds.gridview)
    GridView mGridView;

    @BindView(ViewIds.tv_reim_instruction)
    TextView mTvReimInstruction;

    @BindView(ViewIds.tll_billCount)
    TableLinearLayout mTllCount;

    private String claimId;
    /**
     * Defaults to 0 when the extra is missing and is passed unchanged to the presenter.
     */
    private int balanceState;

    protected ClaimDetailPresenter createPresenter() {
        return new ClaimDetailPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        claimId = intent.getStringExtra("ID");
        balanceState = intent.getIntExtra("balanceState", 0);

        // The load starts after a short delay rather than inside initViews; the matching
        // removeCallbacks is in onDestroy.
        MainHandler.postDelayedShort(this);
    }

    @Override
    protected int getLayoutId() {
        return AppResources.Layouts.finance_pc_activity_claim_detail;
    }

    @Override
    public void run() {
        // Skips loading when no presenter is attached.
        if (presenter != null) {
            ((ClaimDetailPresenter) presenter).loadClaimDetail(claimId, balanceState);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainHandler.removeCallbacks(this);
    }

    /**
     * Uses plain startActivity, so this screen returns no result.
     */
    public final static void startActivity(Context context, String claimId, int balanceState) {
        Intent intent = new Intent(context, ClaimDetailActivity.class);
        intent.putExtra("ID", claimId);
        intent.putExtra("balanceState", balanceState);
        context.startActivity(intent);
    }

    @Override
    public void setClaimDetailData(ExpenseBillBean bean) {
        mTllConsumeType.setRightText(bean.expenseItemName);
        mTvReimInstruction.setText(bean.feeReason);
        mTllCount.setRightText(String.valueOf(bean.billCount));
        mTllBalance.setRightText(NumberUtil.formatCurrencyValue(bean.feeSubTotal));

        List<FileBean> picList = bean.billImg;
        // With no images the grid keeps no adapter and shows nothing.
        if (picList != null && !picList.isEmpty()) {
            ImagePreviewAdapter adapter = new ImagePreviewAdapter(this, picList);
            mGridView.setAdapter(adapter);
        }
        // Type 2 is the value the add screen stores for electronic invoices; only then is the
        // invoice code shown, and otherwise the row keeps its layout visibility.
        if (bean.invoiceType == 2) {
            mTllInvoiceCode.setRightText(bean.invoiceCode);
            mTllInvoiceCode.setVisibility(View.VISIBLE);
        }
    }
}

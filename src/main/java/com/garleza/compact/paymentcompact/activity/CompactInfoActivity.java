/*
 * Shows one contract's balance in a header, with a paged list of its payment or receipt records
 * below it, and lets the user add a new payment or receipt. menuId from the intent picks the
 * adapter, the header caption and which records loadPage fetches. Every loadPage also reloads the
 * contract, whose result arrives in initContractInfo and fills the header and the state that the
 * submit button checks. onSubmitClick opens an add screen only when no approval is pending and the
 * balance state is 0. A request-1 result from a child screen is passed up as RESULT_OK.
 */
package com.garleza.compact.paymentcompact.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.RouterUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.compact.R;
import com.garleza.compact.R;
import com.garleza.compact.clearcompact.bean.ClearBalanceBean;
import com.garleza.compact.paymentcompact.adapter.PaymentRecordAdapter;
import com.garleza.compact.paymentcompact.adapter.ReceiptRecordAdapter;
import com.garleza.compact.paymentcompact.contract.ContractInfoContract;
import com.garleza.compact.paymentcompact.presenter.ContractInfoPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.workflow.util.ActivityLauncher;

public class CompactInfoActivity extends BaseListActivity implements BaseQuickAdapter.OnItemClickListener, ContractInfoContract.ContractInfoView {

    @BindView(R.id.tv_info)
    TextView mTvInfo;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_initiator)
    TextView mTvInitiator;
    @BindView(R.id.tv_total_money)
    TextView mTvTotalMoney;
    @BindView(R.id.tv_paid_money)
    TextView mTvPaidMoney;
    @BindView(R.id.tv_status)
    TextView mSvStatus;
    @BindView(R.id.tv_close_money)
    TextView mTvCloseMoney;
    @BindView(R.id.tv_no_money)
    TextView mTvNoMoney;
    private View headerView;
    private String menuName;
    private String contractId;

    /**
     * Last contract loaded; it stays null until initContractInfo runs, and the submit and detail
     * actions do nothing while it is null.
     */
    private ClearBalanceBean clearBalance;
    /**
     * Assigned only in getAdapter, from the "menuId" extra with default 2040200.
     */
    private int menuId;

    /**
     * When true, the submit button stays hidden; the flag is also forwarded to the contract detail
     * route and to the payment detail screen.
     */
    private boolean showApproveDetail;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void setupList() {
        Intent intent = getIntent();
        menuName = intent.getStringExtra("menuName");
        contractId = intent.getStringExtra("ID");
        showApproveDetail = intent.getBooleanExtra("showApproveDetail", false);

        if (!showApproveDetail) {
            mTvSubmit.setVisibility(View.VISIBLE);
            mTvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ViewUtils.isFastClick()) {
                        onSubmitClick();
                    }
                }
            });
            // menuId is only assigned in getAdapter, so this label depends on getAdapter having
            // run before setupList. A menuId of 2040200 gives "申请付款" and any other value gives
            // "记录收款".
            mTvSubmit.setText(menuId == 2040200 ? "申请付款" : "记录收款");
        }
    }

    private void loadContractInfo() {
        ((ContractInfoPresenter) presenter).loadContractInfo(contractId);
    }

    @Override
    public void initContractInfo(ClearBalanceBean clearBalance) {
        this.clearBalance = clearBalance;
        mTvInfo.setText("详情");
        mTvInfo.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvTitle.setText(this.clearBalance.contractName);
        mTvInitiator.setText("合同发起人：  " + this.clearBalance.createUser);
        mTvTotalMoney.setText("合同金额：  " + NumberUtil.formatCurrency(this.clearBalance.sumTotal));

        // Here and below, 2070200 selects the receipt wording for received, status and unreceived
        // amounts. Every other menuId, 2040200 included, gets the payment wording.
        mTvPaidMoney.setText((menuId == 2070200 ? "已收金额：  " : "已付金额：  ") + NumberUtil.formatCurrency(this.clearBalance.payTotal));

        if (menuId == 2070200) {
            mSvStatus.setText("收款状态：  " + this.clearBalance.balanceStateName);
            mTvNoMoney.setText(String.format("未收金额：  %s", NumberUtil.formatYuan(this.clearBalance.noPayTotal)));
        } else {
            mSvStatus.setText("付款状态：  " + this.clearBalance.balanceStateName);
            mTvNoMoney.setText(String.format("未付金额：  %s", NumberUtil.formatYuan(this.clearBalance.noPayTotal)));
        }

        // The settlement row is made visible only when the amount parses to nonzero; for example
        // "0" leaves the row as the layout sets it.
        if (NumberUtil.parseDoubleOrZero(this.clearBalance.settlementMoney) != 0) {
            mTvCloseMoney.setVisibility(View.VISIBLE);
            mTvCloseMoney.setText("结算金额：  " + NumberUtil.formatCurrency(this.clearBalance.settlementMoney));
        }
        // These copies drive the button colour here and the checks in onSubmitClick. A pending
        // approval (1) greys the button even when the balance state is 0.
        balanceState = clearBalance.balanceState;
        approvalFlag = clearBalance.approvalFlag;
        if (approvalFlag == 1) {
            mTvSubmit.setTextColor(ViewUtils.getColorById(R.color.ui_gray_9a));
        } else if (balanceState == 0) {
            mTvSubmit.setTextColor(ViewUtils.getColorById(R.color.ui_btn_color));
        } else {
            mTvSubmit.setTextColor(ViewUtils.getColorById(R.color.ui_gray_9a));
        }
    }

    @Override
    public BaseEmptyAdapter getAdapter() {

        // 2040200 is the payment menu; any other menu shows receipts
        menuId = getIntent().getIntExtra("menuId", 2040200);

        BaseEmptyAdapter adapter;

        if (menuId == 2040200) {
            adapter = new PaymentRecordAdapter();
        } else {
            adapter = new ReceiptRecordAdapter();
        }

        // The header is inflated once and reused for later adapters. Its own tv_info shows the
        // record-list caption, not the contract link text.
        if (headerView == null) {
            headerView = View.inflate(this, R.layout.compact_activity_contract_info_head, null);
            final TextView mTvInfo = (TextView) headerView.findViewById(R.id.tv_info);
            mTvInfo.setText(menuId == 2040200 ? "付款记录" : "收款记录");
        }

        adapter.addHeaderView(headerView);
        // Keeps the header on screen while the record list is empty.
        adapter.setHeaderAndEmpty(true);

        adapter.setOnItemClickListener(this);

        return adapter;
    }

    @Override
    protected void loadPage(int i) {
        // Every page load, later pages included, also reloads the contract header.
        loadContractInfo();

        if (menuId == 2040200) {
            ((ContractInfoPresenter) presenter).loadPayItems(i, contractId);
        } else {
            ((ContractInfoPresenter) presenter).loadReceiptItems(i, contractId);
        }
    }

    protected ContractInfoPresenter newPresenter() {
        return new ContractInfoPresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.compact_activity_contract_info;
    }


    /**
     * str -------- 合同Id
     * int --------- menuId
     * String ----  menuName
     */
    public static void startActivity(Activity activity, String contractId, int menuId, String menuName, int requestCode) {
        Intent intent = new Intent(activity, CompactInfoActivity.class);
        intent.putExtra("menuId", menuId);
        intent.putExtra("menuName", menuName);
        intent.putExtra("ID", contractId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Copied from the contract in initContractInfo and 0 before that. onSubmitClick checks
     * clearBalance first, so these defaults are never acted on.
     */
    private int balanceState;
    private int approvalFlag;

    private void onSubmitClick() {
        // Checks run in this order: a pending approval blocks first with its own message, then
        // balance state 0 opens the matching add screen with request code 1, and any other state
        // reports the contract as settled.
        if (clearBalance != null) {
            if (approvalFlag == 1) {
                showErrorInfo(menuId == 2040200 ? "合同付款审批中，无法付款" : "合同收款审批中，无法收款");
                return;
            }
            if (balanceState == 0) {
                if (menuId == 2040200) {
                    CompactAddContractActivity.startActivity(this, clearBalance.contractId, menuId, menuName, 1);
                } else {
                    CompactAddReceiptActivity.startActivity(this, clearBalance.contractId, clearBalance.contractName, menuId, menuName, 1);
                }
            } else {
                showErrorInfo(menuId == 2040200 ? "合同已付清，无法付款" : "合同已收清，无法收款");
            }
        }
    }

    @OnClick(R.id.rl_info)
    void startDetailClick() {
        if (clearBalance != null) {
            Bundle bundle = new Bundle();
            bundle.putString("ID", clearBalance.contractId);
            bundle.putInt("menuId", menuId);
            bundle.putBoolean("isRemoveWorkFlow", true);
            bundle.putBoolean("showApproveDetail", showApproveDetail);
            RouterUtils.startRoute(this, "workContractDetail", bundle);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is passed on, which covers the add and detail screens started from
        // here. This lets the calling list know something changed; setResult does not close this
        // screen.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // Items are told apart by class. Payment beans open the payment detail with
        // showApproveDetail forwarded, and receipt beans open one of two receipt screens.
        final Object item = adapter.getData().get(i);
        if (item != null) {
            if (item instanceof com.garleza.compact.paymentcompact.bean.ContractPayBean) {
                final com.garleza.compact.paymentcompact.bean.ContractPayBean payBean = (com.garleza.compact.paymentcompact.bean.ContractPayBean) item;

                final Bundle bundle = new Bundle();
                bundle.putBoolean("showApproveDetail", showApproveDetail);

                ActivityLauncher.startDetail(this, CompactPaymentDetailActivity.class, payBean.contractPayId, 2040200, true, 1, bundle);
            } else if (item instanceof com.garleza.compact.paymentcompact.bean.ReceiptBean) {
                com.garleza.compact.paymentcompact.bean.ReceiptBean receiptBean = (com.garleza.compact.paymentcompact.bean.ReceiptBean) item;
                // Only receipts of stage "410004" open the workflow detail; all others open the
                // detail screen without a flow.
                if (TextUtils.equals(receiptBean.stageType, "410004")) {
                    ActivityLauncher.startDetail(this, CompactReceiptDetailActivity.class, receiptBean.receiptId, 2040200, true, 1);
                } else {
                    CompactReceiptNoFlowDetailActivity.startActivity(this, receiptBean.receiptId);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls initLoadData on every resume, not only at creation, so returning from a child
        // screen starts a fresh load.
        initLoadData();
    }
}

/*
 * Shows one contract's summary in a list header and pages through its payments below it. From here
 * the user can start a new payment or open the contract's detail or a payment's detail. setupList
 * asks the presenter for the contract, and initContractInfo then fills the header, records the pay
 * state and only then starts loading the list. A successful new payment (request code 1) sets
 * RESULT_OK for this screen's caller and reloads the contract, which also reloads the list.
 */
package com.garleza.contractpayment.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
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
import com.garleza.contractpayment.adapter.PaymentBeanAdapter;
import com.garleza.contractpayment.contract.ContractInfoContract;
import com.garleza.contractpayment.model.bean.ContractPaymentBean;
import com.garleza.contractpayment.model.bean.ContractPaymentItemBean;
import com.garleza.contractpayment.presenter.ContractInfoPresenter;
import com.garleza.finance.R;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.workflow.util.ActivityLauncher;

/**
 *        :合同信息页
 */
public class ContractInfoActivity extends BaseListActivity implements BaseQuickAdapter.OnItemClickListener, ContractInfoContract.ContractInfoView {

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

    /**
     * Comes from the "contractId" extra and is used both to load the contract and to page its
     * payments.
     */
    private String contractId;
    /**
     * Stays null until initContractInfo runs, and both click handlers do nothing while it is null.
     */
    private ContractPaymentBean contractBean;
    private PaymentBeanAdapter adapter;
    private String menuName;
    /**
     * Defaults to 0; the apply button does nothing until contract info arrives and sets the real
     * state.
     */
    private int payState;

    /**
     * Inflated once and kept, so every adapter this screen creates gets the same header view.
     */
    private View headView;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    protected ContractInfoPresenter newPresenter() {
        return new ContractInfoPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.finance_activity_contract_info;
    }

    @Override
    protected void setupList() {
        mTvSubmit.setText("申请付款");
        Intent intent = getIntent();
        menuName = intent.getStringExtra("menuName");
        // The presenter's reply arrives in initContractInfo, which is what starts the list
        // loading.
        contractId = intent.getStringExtra("contractId");
        ((ContractInfoPresenter) presenter).loadContractInfo(contractId);
    }

    @Override
    public void initContractInfo(ContractPaymentBean bean) {
        contractBean=bean;
        mTvInfo.setText("详情");
        // The underline flag is added to the paint flags already set.
        mTvInfo.getPaint().setFlags(mTvInfo.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mTvTitle.setText(contractBean.contractName);
        mTvInitiator.setText("合同发起人：  " + contractBean.createUser);
        mTvTotalMoney.setText("合同金额：  " + NumberUtil.formatCurrencyValue(contractBean.sumTotal));
        mTvPaidMoney.setText("已付金额：  " + NumberUtil.formatCurrencyValue(contractBean.payTotal));
        mSvStatus.setText("付款状态：  " + contractBean.balanceStateName);
        // Only balanceState 0 allows a new payment. The button gets the active color for 0 and
        // gray for any other value, and addContractClick applies the same test.
        payState = bean.balanceState;
        if (payState == 0) {
            mTvSubmit.setTextColor(ViewUtils.getColorById(R.color.ui_btn_color));
        }else {
            mTvSubmit.setTextColor(ViewUtils.getColorById(R.color.ui_gray_9a));
        }
        // Paging starts only here, after the header data exists. Each reload of the contract after
        // a new payment calls this again and refreshes the list.
        initLoadData();
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // Creates a fresh adapter on every call, but adds the cached headView to it.
        adapter = new PaymentBeanAdapter();
        if (headView == null) {
            headView = View.inflate(this, R.layout.finance_activity_contract_info_head, null);
        }
        adapter.addHeaderView(headView);
        // Keeps the header visible even when the payment list is empty.
        adapter.setHeaderAndEmpty(true);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void loadPage(int page) {
        ((ContractInfoPresenter) presenter).loadFeeContractPayList(page,contractId);
    }

    /**
     * The request code is passed through unchanged. ContractPaymentListActivity passes 1 and
     * checks for 1 when the result comes back.
     */
    public static void startActivity(Activity activity, String contractId, String menuName, int reqCode) {
        Intent starter = new Intent(activity, ContractInfoActivity.class);
        starter.putExtra("menuName", menuName);
        starter.putExtra("contractId", contractId);
        activity.startActivityForResult(starter, reqCode);
    }

    /**
     * 跳转添加合同支付页
     */
    @OnClick(R.id.tv_submit)
    public void addContractClick() {
        if (contractBean == null) {
            return;
        }
        // For example, a balanceState of 1 shows the message that the contract is fully paid
        // instead of opening the add screen.
        if (payState == 0) {
            // Request code 1 matches the check in onActivityResult.
            AddContractPaymentActivity.startActivity(this, contractBean, menuName, 1);
        }else {
            showErrorInfo("合同已付清，无法付款");
        }
    }

    /**
     * 跳转合同详情页
     */
    @OnClick(R.id.rl_info)
    void startDetailClick() {
        if (contractBean!=null) {
            Bundle bundle = new Bundle();
            bundle.putString("ID", contractBean.contractId);
            // The route receives the contract id under "ID", the fixed menu id 2030200, and true
            // under "isRemoveWorkFlow".
            bundle.putInt("menuId", 2030200);
            bundle.putBoolean("isRemoveWorkFlow",true);
            RouterUtils.startRoute(this, "workContractDetail", bundle);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold. AddContractPaymentActivity's uploadSuccess supplies a
        // non-null empty intent, so a successful submit passes. Passing RESULT_OK upward lets
        // ContractPaymentListActivity reload its own list.
        if (requestCode==1&&resultCode==RESULT_OK&&data!=null){
            setResult(Activity.RESULT_OK);
            ((ContractInfoPresenter) presenter).loadContractInfo(contractId);
        }
    }

    /**
     * 跳转某次支付详情页
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks the item up by position in the adapter's data list and skips a null entry.
        ContractPaymentItemBean item = this.adapter.getData().get(position);
        if (item!=null){
            // Opens the payment detail by its contractPayId, with the same code 2040200 the add
            // screen uses.
            ActivityLauncher.startDetail(this, PaymentDetailActivity.class,item.contractPayId,2040200,true,1);
        }
    }
}

/*
 * Shows one contract's settlement summary and its settlement history. setupList reads the contract
 * id, the menu name and the showApproveDetail flag, then loadContractInfo asks the presenter for
 * the contract. initContractInfo fills the header, stores the settlement state in status, and only
 * then requests the settlement records, so the list always follows a contract load. The submit
 * button opens CompactClearApplyActivity only for state 0 or 4. A successful application reloads
 * the contract and passes RESULT_OK up to this screen's caller.
 */
package com.garleza.compact.clearcompact.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.RouterUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.compact.CompactColors;
import com.garleza.compact.R;
import com.garleza.compact.R;
import com.garleza.compact.clearcompact.adapter.ClearInfoAdapter;
import com.garleza.compact.clearcompact.bean.ClearBalanceBean;
import com.garleza.compact.clearcompact.bean.ClearSettlementBean;
import com.garleza.compact.clearcompact.bean.ContractIdBean;
import com.garleza.compact.clearcompact.view.ClearInfoView;
import com.garleza.compact.clearcompact.presenter.ClearInfoPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.workflow.util.ActivityLauncher;

public class CompactClearInfoActivity extends BaseListActivity<ClearInfoPresenter> implements ClearInfoView.ContractInfoView, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.ll1)
    LinearLayout mLl1;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_info)
    TextView mTvInfo;
    @BindView(R.id.tv_create_user)
    TextView mTvCreateUser;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_status1)
    TextView mTvStatus1;
    @BindView(R.id.tv_settlement_money)
    TextView mTvSettlementMoney;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    private String contractId;
    private View headView;

    private ClearBalanceBean contractInfo;
    private String menuName;
    private boolean showApproveDetail;
    private ClearInfoAdapter adapter;
    /**
     * Copy of the contract's settlementState, read by applySettlement; stays 0 until the contract
     * loads.
     */
    private int status;

    /**
     * The id is stored as the ID extra read by setupList; showApproveDetail is not set, so it
     * defaults to false and the apply button is shown.
     */
    public static void startActivity(Activity activity, String id, String name, int requestCode) {
        Intent intent = new Intent(activity, CompactClearInfoActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("menuName", name);
        activity.startActivityForResult(intent, requestCode);
    }

    protected MvpPresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.compact_activity_clear_info;
    }

    @Override
    protected void setupList() {
        mTvSubmit.setText("申请结算");
        Intent intent = getIntent();
        menuName = intent.getStringExtra("menuName");
        contractId = intent.getStringExtra("ID");
        showApproveDetail = intent.getBooleanExtra("showApproveDetail", false);
        // In read-only mode the apply button is never made visible here and gets no click
        // listener.
        if (!showApproveDetail){
            mTvSubmit.setVisibility(View.VISIBLE);
            mTvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isFastClick filters out rapid repeat taps before applying.
                    if (!ViewUtils.isFastClick()){
                        applySettlement();
                    }
                }
            });
        }

        loadContractInfo();
    }

    private void loadContractInfo(){
        presenter.loadContractInfo(contractId);
    }

    private void loadSettlementList(){
        // Needs the contract from initContractInfo; before it arrives nothing is requested.
        if (null != contractInfo){
            ContractIdBean queryBean = new ContractIdBean();
            queryBean.contractId = contractInfo.contractId;
            presenter.loadContractItems(queryBean);
        }
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        adapter = new ClearInfoAdapter();
        // The header is inflated once and reused if getAdapter runs again.
        if (null == headView) {
            headView = View.inflate(this, R.layout.compact_activity_contract_info_head, null);
            ((TextView) headView.findViewById(R.id.tv_info)).setText("结算记录");
        }
        adapter.addHeaderView(headView);
        // Keeps the header shown together with the empty view when there are no records.
        adapter.setHeaderAndEmpty(true);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void loadPage(int keyValue) {
        // Refresh reloads the contract rather than a page, because the settlement records are
        // fetched whole after each contract load.
        loadContractInfo();
    }

    protected ClearInfoPresenter createPresenter() {
        return new ClearInfoPresenter();
    }

    /**
     * 申请结算按钮事件(需合同结算状态为未结算或结算失败)
     */
    private void applySettlement(){
        if (null != contractInfo){
            // 0 (awaiting) and 4 (failed) may apply, 1 means in progress, and any other value,
            // such as 3, is treated as already settled.
            if (status == 0 || status == 4){
                Intent intent = new Intent(this, CompactClearApplyActivity.class);
                intent.putExtra("contractId", contractInfo.contractId);
                intent.putExtra("menuName", menuName);
                intent.putExtra("compactSumTotal", contractInfo.sumTotal);
                // Request code 1 is matched in onActivityResult to reload after a successful
                // application.
                startActivityForResult(intent, 1);
            } else if (status == 1){
                showErrorInfo("合同结算中，暂无法申请结算");
            }else {
                showErrorInfo("合同已结算完成，无法申请结算");
            }
        }
    }

    /**
     * 合同按钮事件
     */
    @OnClick(R.id.tv_info)
    void infoClick(){
        if (null != contractInfo){
            Bundle bundle = new Bundle();
            bundle.putString("ID", contractInfo.contractId);
            bundle.putInt("menuId", 2030200);
            bundle.putBoolean("isRemoveWorkFlow", false);
            // Passes the read-only flag on to the contract detail route.
            bundle.putBoolean("showApproveDetail", showApproveDetail);
            RouterUtils.startRoute(this, "workContractDetail", bundle);
        }
    }

    @Override
    public void initContractInfo(ClearBalanceBean clearBalanceBean) {
        this.contractInfo = clearBalanceBean;

        mTvInfo.setText("详情");
        // setFlags replaces the paint's whole flag set with the underline flag.
        mTvInfo.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        mTvTitle.setText(this.contractInfo.contractName);

        mTvCreateUser.setText("合同发起人：  " + this.contractInfo.createUser);

        mTvMoney.setText("合同金额：  " + NumberUtil.formatCurrency(this.contractInfo.sumTotal));


        // A non-zero settlement amount shows the block with both state and amount; a zero amount
        // shows only the single state line.
        if (NumberUtil.parseDoubleOrZero(this.contractInfo.settlementMoney) !=0){
            mLl1.setVisibility(View.VISIBLE);
            mTvStatus.setVisibility(View.GONE);
            mTvStatus1.setText("结算状态：" + "  " + CompactColors.getStatusText(this.contractInfo.settlementState));
            mTvSettlementMoney.setText("结算金额：" + "  " + NumberUtil.formatCurrency(this.contractInfo.settlementMoney));

        }else {
            mLl1.setVisibility(View.GONE);
            mTvStatus.setVisibility(View.VISIBLE);
            mTvStatus.setText("结算状态：" + "  " + CompactColors.getStatusText(this.contractInfo.settlementState));
        }

        this.status = contractInfo.settlementState;
        // The button colour follows the same 0/4 rule as applySettlement, so colour and click
        // behaviour agree.
        if (this.status == 0 || this.status == 4){
            mTvSubmit.setTextColor(ViewUtils.getColorById(R.color.ui_btn_color));
        }else {
            mTvSubmit.setTextColor(ViewUtils.getColorById(R.color.ui_gray_9a));
        }

        // Chained here so the records are queried with the contract id the server returned.
        loadSettlementList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK){
            loadContractInfo();
            // Passes the success on, so this screen's own caller can refresh too.
            setResult(RESULT_OK);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ClearSettlementBean clearSettlementBean = (ClearSettlementBean)adapter.getData().get(position);
        // In read-only mode the detail opens without the extra argument 1 that is passed
        // otherwise.
        if (showApproveDetail) {
            ActivityLauncher.startDetail(this, CompactClearApplyDetailActivity.class, clearSettlementBean.settlementId, 2070100);
        }else {
            ActivityLauncher.startDetail(this, CompactClearApplyDetailActivity.class, clearSettlementBean.settlementId, 2070100, 1);
        }
    }
}

/*
 * Shows the approval detail of a small project expense claim: a header of claim fields plus a list
 * of its expense records, loaded through ExpenseConfirmPresenter by flowId. When launched with the
 * showRecordDetail extra it loads nothing, opens the record detail screen for the given expType at
 * once and finishes. Otherwise the load is posted to the main handler, and setApproveDetail fills
 * the header, derives detailType from the claim state and feeds the adapter. Tapping a record
 * opens ForecastAddOrDetailActivity in detail mode with that detailType.
 */
package com.garleza.smallforecastproject.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.finance.AppResources;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.smallforecastproject.adapter.ReimburseRecordAdapter;
import com.garleza.smallforecastproject.bean.ApproveDetail;
import com.garleza.smallforecastproject.bean.SmallExpenseDetail;
import com.garleza.smallforecastproject.contract.ExpenseDetailContract;
import com.garleza.smallforecastproject.presenter.ExpenseConfirmPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.workflow.activity.BaseWorkFlowDetailActivity;

/**
 * 项目小额报销 - 审批详情
 */

public class ForecastApproveDetailActivity extends BaseWorkFlowDetailActivity implements BaseQuickAdapter.OnItemClickListener, ExpenseDetailContract.ExpenseDetailView, Runnable {

    @Override
    protected MvpPresenter createPresenter() {
        return createConfirmPresenter();
    }

    @Override
    protected int getHeaderLayoutRes() {
        return AppResources.Layouts.forecast_layout_detail_header;
    }

    private TableLinearLayout tllProject;
    private TableLinearLayout tllMoney;
    private TableLinearLayout tllInventory;
    private TableLinearLayout tllStandbyMoney;
    private TableLinearLayout tllPaymentTerm;
    private TableLinearLayout tllForecastTitle;
    private TableLinearLayout tllExplain;
    /**
     * Set in setApproveDetail: 1 when the claim state is 1, otherwise 2. It is sent as the type
     * extra for every record opened from the list, so it is only meaningful once data has loaded.
     */
    private int detailType;

    @Override
    protected void onHeaderInflated(View root) {
        getTitleView().setMiddleText("项目小额报销详情");

        tllProject = (TableLinearLayout) root.findViewById(AppResources.ViewIds.tll_project);
        tllMoney = (TableLinearLayout) root.findViewById(AppResources.ViewIds.tll_money);
        tllInventory = (TableLinearLayout) root.findViewById(AppResources.ViewIds.tll_inventory);
        tllStandbyMoney = (TableLinearLayout) root.findViewById(AppResources.ViewIds.tll_standby_money);
        tllPaymentTerm = (TableLinearLayout) root.findViewById(AppResources.ViewIds.tll_payment_term);
        tllForecastTitle = (TableLinearLayout) root.findViewById(AppResources.ViewIds.tll_forecast_title);
        tllExplain = (TableLinearLayout) root.findViewById(AppResources.ViewIds.tll_explain);

        if(getIntent().getBooleanExtra("showRecordDetail",false)){
            //直接打开记录详情页面
            String expType = getIntent().getStringExtra("expType");
            // expType must be a numeric string because it is parsed straight into the detail
            // screen's type extra.
            startDetailActivity(flowId, Integer.parseInt(expType));
            finish();
        }else {
            // Posting defers initLoadData until the header setup has returned; onDestroy removes
            // this callback so a pending load does not run after the screen is gone.
            MainHandler.post(this);
        }

    }

    @Override
    public void initLoadData() {
        ((ExpenseConfirmPresenter)presenter).loadApproveDetail(flowId);
    }


    protected ExpenseConfirmPresenter createConfirmPresenter() {
        return new ExpenseConfirmPresenter();
    }

    @NonNull
    @Override
    protected BaseEmptyAdapter createListAdapter() {
        // The adapter is kept in a field because setApproveDetail later pushes the record list
        // into it.
        adapter = new ReimburseRecordAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    private ReimburseRecordAdapter adapter;

    @Override
    public void setApproveDetail(ApproveDetail model) {

        // Header fields are written only while the inherited loading flag is set. Revoke
        // visibility, the flow detail and the record list below are refreshed on every call.
        if (loading) {
            tllForecastTitle.setRightText(model.expenseTitle);
            tllProject.setRightText(model.projectName);
            tllMoney.setRightText(NumberUtil.formatCurrencyValue(model.expenseTotal));
            tllInventory.setRightText(model.rootScheduleName);
            tllExplain.setRightText(model.expenseDesc);
            if(model.cashApplyVo != null){
                tllStandbyMoney.setRightText(model.cashApplyVo.cashApplyTitle);
            }
            if(model.tpayAccount != null){
                ViewUtils.getStringArray2(AppResources.Strings.finance_tab_payee);
                // Payee name, bank, account number and sub-branch are joined with blank lines
                // between them, so they stack as four separate lines in the field.
                tllPaymentTerm.setRightText(model.tpayAccount.receiveUserName + "\n\n" + model.tpayAccount.bankName + "\n\n" + model.tpayAccount.accountNumber + "\n\n" + model.tpayAccount.subBankName);
            }

        }

        // For example, state 1 gives detailType 1, while states 0 or 3 both give 2.
        detailType = model.state == 1 ? 1 : 2;

        showRevokeIfApplicable(model.createUserId, model.state);
        showFlowDetailWithSignature(model.createUser, model.createTime, model.flowInstance, model.autoGraphImg, true);

        adapter.setNewData(model.smallExpenseList);
    }

    @Override
    public String getExpenseId() {
        return flowId;
    }

    @Override
    public void run() {
        initLoadData();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainHandler.removeCallbacks(this);
    }

    /**
     * 跳转详情
     */
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The adapter's item at the tapped position is cast to SmallExpenseDetail; its
        // expenseDetailId becomes the ID extra.
        SmallExpenseDetail item = (SmallExpenseDetail) baseQuickAdapter.getItem(i);
        startDetailActivity(item.expenseDetailId, detailType);
    }


    /**
     * Opens the add/detail host always in DETAIL mode; uiType goes into the type extra and
     * isShowDelete is always passed as false.
     */
    private void startDetailActivity(String id, int uiType) {
        Intent intent = new Intent(this, ForecastAddOrDetailActivity.class);
        intent.putExtra("type", uiType);//走申请详情的状态
        intent.putExtra("ID", id);//单据id
        intent.putExtra("isShowDelete", false);
        intent.putExtra(ForecastAddOrDetailActivity.UI_TYPE, ForecastAddOrDetailActivity.DETAIL);
        startActivity(intent);
    }
}

/*
 * Shows a petty cash record in one of two modes and lets the user add or delete detail lines and
 * submit it for approval. Reimbursement mode is used when the menuId extra is 2040400 or absent;
 * check mode is used otherwise. initViews reads the extras, sets the mode texts and a disabled
 * submit button, then posts the activity itself as a Runnable. run asks ClaimDeletePresenter to
 * load, and the presenter calls back setPettyCashReimDetail or setPrReimDetail, which store
 * mDetailId, mState and mApproved for showSummary and the click handlers to read later. Adding a
 * detail, signing, deleting, or returning from a detail screen all reload through run.
 */
package com.garleza.pettycash.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.finance.AppResources;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.RouterUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.util.StringUtils;
import com.garleza.pettycash.contract.ClaimDeleteContract;
import com.garleza.pettycash.adapter.ReimDetailAdapter;
import com.garleza.pettycash.adapter.ReimInvoiceAdapter;
import com.garleza.pettycash.presenter.ClaimDeletePresenter;
import com.garleza.pettycash.model.bean.InvoiceItemBean;
import com.garleza.pettycash.model.bean.PettyCashReimDetailBean;
import com.garleza.pettycash.model.bean.PrReimDetailBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.dialog.ActionSheetDialog;
import com.garleza.ui.views.TitleView;
import com.garleza.workflow.util.ActivityLauncher;

import java.util.Collection;
import java.util.List;

/**
 * 备用金报销
 */
public class PettyCashReimActivity extends BaseLoadActivity implements BaseQuickAdapter.OnItemClickListener, ClaimDeleteContract.ClaimDeleteView, Runnable {
    /**
     * Request code for AddClaimDetailActivity; a RESULT_OK with it reloads the record in
     * onActivityResult.
     */
    public static final int ADD_DETAIL_REQUEST_CODE = 0x01;

    /**
     * Request code for PcApproveSignActivity; onActivityResult handles it the same way as
     * ADD_DETAIL_REQUEST_CODE.
     */
    public static final int APPROVE_SIGN_REQUEST_CODE = 0x02;

    @BindView(AppResources.ViewIds.titleView)
    TitleView mTitleView;
    @BindView(AppResources.ViewIds.tv_approval_state)
    TextView mTvApprovalState;
    @BindView(AppResources.ViewIds.tv_settle_state)
    TextView mTvSettleState;
    @BindView(AppResources.ViewIds.tv_settle)
    TextView mTvSettle;
    @BindView(AppResources.ViewIds.tv_add_detail)
    TextView mTvAddDetail;
    @BindView(AppResources.ViewIds.rv_detail)
    RecyclerView mRvDetail;
    @BindView(AppResources.ViewIds.tv_total_account)
    TextView mTvTotalAccount;
    @BindView(AppResources.ViewIds.tv_reim_account)
    TextView mTvReimAccount;
    @BindView(AppResources.ViewIds.tv_balance_account)
    TextView mTvBalanceAccount;
    @BindView(AppResources.ViewIds.tv_add_info)
    TextView mTvAddInfo;

    /**
     * Not bound by annotation: updateSubmitButton looks it up on first use, and it stays null when
     * mShowApproveDetail is true.
     */
    TextView mTvSubmit;

    /**
     * Created on the first detail callback and reused on reloads; setPettyCashReimDetail makes a
     * ReimInvoiceAdapter and setPrReimDetail a ReimDetailAdapter.
     */
    private BaseEmptyAdapter mAdapter;
    private String mPettyCashId;
    /**
     * Id of the settlement record from the last load, taken from expensePayId or cashAuditId;
     * settleState opens its detail.
     */
    private String mDetailId;
    private boolean mApproved;
    /**
     * balanceState from the last load. A value of 1 or 4 allows editing details and submitting,
     * and any value above 1 makes the settle state tappable.
     */
    private int mState;
    /**
     * True only when menuId is 2040400. It picks the titles, submit text and amount label, and the
     * menu id passed on to the signing and detail screens.
     */
    private boolean mIsReim;
    /**
     * When true, the submit button is never created, the add-detail button is hidden and invoice
     * rows are not editable.
     */
    private boolean mShowApproveDetail;
    private int mMenuId;

    @Override
    protected MvpPresenter createPresenter() {
        // The load in run and the delete listener cast presenter to ClaimDeletePresenter, so an
        // override of newClaimDeletePresenter must still return one.
        return newClaimDeletePresenter();
    }

    protected ClaimDeletePresenter newClaimDeletePresenter() {
        return new ClaimDeletePresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        mPettyCashId = intent.getStringExtra("ID");
        // A missing menuId extra defaults to 2040400, so the screen opens in reimbursement mode.
        mMenuId = intent.getIntExtra("menuId", 2040400);
        mShowApproveDetail = intent.getBooleanExtra("showApproveDetail", false);
        mIsReim = mMenuId == 2040400;
        if (mIsReim) {
            mTitleView.setMiddleText("备用金报销");
            mTvSettle.setText("备用金报销审批流程");
            mTvAddInfo.setText("报销明细");
        } else {
            mTitleView.setMiddleText("备用金核对");
            mTvSettle.setText("备用金核对审批流程");
            mTvAddInfo.setText("使用明细");
        }
        //提交按钮
        updateSubmitButton(false, ViewUtils.getColorById(AppResources.color.ui_gray_9a));
        // The submit button set just above stays gray and disabled until showSummary decides from
        // the loaded data.
        ViewUtils.initLinearRecyclerView(mRvDetail);
        //通过run()加载数据
        MainHandler.post(this);
    }

    @Override
    protected int getLayoutId() {
        return AppResources.layout.finance_pc_activity_petty_cash_reim;
    }

    /**
     * Opens the signing screen with menu id 2040101 in reimbursement mode and 3021001 otherwise,
     * the same pair settleState uses. Its RESULT_OK comes back under APPROVE_SIGN_REQUEST_CODE.
     */
    private void startApproveSign() {
        Intent intent = new Intent(this, PcApproveSignActivity.class);
        intent.putExtra("ID", mPettyCashId);
        intent.putExtra("menuName", getIntent().getStringExtra("menuName"));
        intent.putExtra("menuId",
                mIsReim ? 2040101 : 3021001);
        startActivityForResult(intent, APPROVE_SIGN_REQUEST_CODE);
    }

    @Override
    public void run() {
        // Posted from initViews and onActivityResult, and called directly after a delete; the null
        // check skips the load when no presenter exists.
        if (presenter != null) {
            ((ClaimDeletePresenter) presenter).loadReimDetail(mPettyCashId, mMenuId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a load still queued on the main handler so run does not fire after the activity is
        // gone.
        MainHandler.removeCallbacks(this);
    }

    void showAddDetailDialog() {
        // The dialog opens only for an approved record in state 1 or 4; otherwise a tap does
        // nothing, which matches the gray text set in setPettyCashReimDetail.
        if (mApproved && (mState == 1 || mState == 4)) {
            //添加报销明细
            new ActionSheetDialog.ActionSheetBuilder(this)
                    .addItem(StringUtils.getStringRes(AppResources.string.finance_electronic_invoice))
                    .addItem(StringUtils.getStringRes(AppResources.string.finance_paper_invoice))
                    .setCancelText(AppResources.string.ui_cancel)
                    .setGravity(Gravity.CENTER)
                    .setListener(new ActionSheetDialog.ActionSheetBuilder.ActionSheetListener() {
                        @Override
                        public void onItemClick(ActionSheetDialog actionSheet, View item, int pos, String content) {
                            // Items 0 and 1 are the electronic and paper invoice entries, and the
                            // flag passed is true only for pos 1. Position 2 only dismisses the
                            // sheet.
                            if (pos != 2)
                                AddClaimDetailActivity.startActivity(PettyCashReimActivity.this, mPettyCashId, pos == 1, ADD_DETAIL_REQUEST_CODE);
                            actionSheet.dismiss();
                        }
                    }).create().show();
        }
    }

    @OnClick(AppResources.ViewIds.tv_approval_state)
    void pettyCashApproveProcess() {
        // Without a record id there is nothing to open.
        if (TextUtils.isEmpty(mPettyCashId)) return;
        // 1024 is the request code checked in onActivityResult, where an approveBackOut result
        // closes this screen.
        ActivityLauncher.startDetail(this, PettyCashApproveDetailActivity.class, mPettyCashId, mMenuId, true, 1024, getIntent().getExtras());
    }

    @OnClick(AppResources.ViewIds.tv_settle_state)
    void settleState() {
        // Only an approved record past state 1 opens the settlement detail; this matches the blue
        // text and arrow that showSummary sets for mState above 1.
        if (mApproved && mState > 1) {
            String detailId = this.mDetailId;
            int menuId = mIsReim ? 2040101 : 3021001;
            ActivityLauncher.startDetail(this, PettyCashReimDetailActivity.class, detailId, menuId, true, 1024, getIntent().getExtras());
        }
    }

    @Override
    public void setPettyCashReimDetail(PettyCashReimDetailBean pettyCashReimDetail) {
        // These three fields must be set before showSummary, which reads mState and mApproved to
        // color the settle state and enable submit.
        mDetailId = pettyCashReimDetail.expensePayId;
        mState = pettyCashReimDetail.balanceState;
        mApproved = pettyCashReimDetail.state == 3;
        boolean editable = mState == 1 || mState == 4;
        List<InvoiceItemBean> list = pettyCashReimDetail.detailList;//报销发票明细集合
        //更新汇总信息
        showSummary(pettyCashReimDetail.statusName, pettyCashReimDetail.balanceStateName, pettyCashReimDetail.payTotal,
                pettyCashReimDetail.remainderTotal, pettyCashReimDetail.balanceTotal, list);
        //添加明细按钮
        if (!mShowApproveDetail) {
            // The button stays clickable while gray, because showAddDetailDialog repeats the
            // approved and state check itself.
            mTvAddDetail.setTextColor(ViewUtils.getColorById(mApproved && editable ?
                    AppResources.color.ui_blue : AppResources.color.ui_gray_9a));
            mTvAddDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PettyCashReimActivity.this.showAddDetailDialog();
                }
            });
            mTvAddDetail.setVisibility(View.VISIBLE);
        } else {
            mTvAddDetail.setVisibility(View.GONE);
        }
        // The first load builds the adapter and its listeners; later loads only change the edit
        // mode and the data.
        if (mAdapter == null) {
            mAdapter = new ReimInvoiceAdapter();
            mRvDetail.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(this);
            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    final InvoiceItemBean itemBean = (InvoiceItemBean) adapter.getItem(position);
                    // State is read at click time, so a reload that moves the record out of 1 or 4
                    // stops deletes. A successful delete triggers deleteClaimDetailSuccess, which
                    // reloads.
                    if (mState == 1 || mState == 4)
                        ((ClaimDeletePresenter) presenter).deleteClaimDetail(itemBean.expensePayDetailId);
                }
            });
        }
        ((ReimInvoiceAdapter) mAdapter).setEditMode(editable && !mShowApproveDetail);
        // Replaces every row with this load's list.
        mAdapter.replaceData((Collection) list);
    }

    @Override
    public void deleteClaimDetailSuccess() {
        // Reloads the record so the list and totals reflect the deletion.
        run();
    }

    @Override
    public void setPrReimDetail(PrReimDetailBean detail) {
        // Check-mode counterpart of setPettyCashReimDetail with the same fields and summary. It
        // leaves the add-detail button and edit mode untouched, and its rows get no delete action.
        mDetailId = detail.cashAuditId;
        mState = detail.balanceState;
        mApproved = detail.state == 3;
        List<PrReimDetailBean.ReimDetailItemBean> list = detail.detailList;//核对明细集合
        //更新汇总信息
        showSummary(detail.statusName, detail.balanceStateName, detail.payTotal, detail.remainderTotal, detail.balanceTotal, list);
        if (mAdapter == null) {
            mAdapter = new ReimDetailAdapter();
            mRvDetail.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(this);
        }
        mAdapter.replaceData((Collection) list);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        // Invoice rows open ClaimDetailActivity with the current state; any other item is treated
        // as a check row.
        if (item instanceof InvoiceItemBean) {
            InvoiceItemBean itemBean = (InvoiceItemBean) item;
            ClaimDetailActivity.startActivity(this, itemBean.expensePayDetailId, mState);
        } else {
            PrReimDetailBean.ReimDetailItemBean itemBean = (PrReimDetailBean.ReimDetailItemBean) item;
            String id = itemBean.payMainId;
            // auditType picks the route and menu id. 3 opens forecastApproveDetail with 3021002, 4
            // and 5 open costOneForecastDetail with 3020111 and 3020112, 1 uses 3020103, and every
            // other value uses 3020104; for example, auditType 2 reaches the last branch with
            // 3020104.
            int forecastType = itemBean.auditType;
            //按预测类型跳转到不同的详情
            if (forecastType == 3) {
                ActivityLauncher.startDetail(this, RouterUtils.getRouteClass("forecastApproveDetail"),
                        id, 3021002);
            } else if (forecastType == 4) {
                ActivityLauncher.startDetail(this, RouterUtils.getRouteClass("costOneForecastDetail"),
                        id, 3020111);
            } else if (forecastType == 5) {
                ActivityLauncher.startDetail(this, RouterUtils.getRouteClass("costOneForecastDetail"),
                        id, 3020112);
            } else {
                RouterUtils.startRoute(this, "costOneForecastDetail",
                        ActivityLauncher.buildDetailBundle(id,
                                forecastType == 1 ? 3020103 : 3020104, true));
            }
        }
    }

    /**
     * 显示统计信息
     */
    private void showSummary(String approvalState, String settleState, double pettyCashTotal,
                             double balance, double reimAmount,
                             List list) {
        // The settle state's color and arrow come from mState, so callers set mState first. For
        // example, state 2 gives blue text with a right arrow, and state 1 gives gray text with no
        // arrow.
        mTvApprovalState.setText(approvalState);
        mTvSettleState.setText(settleState);
        mTvSettleState.setTextColor(ViewUtils.getColorById(mState > 1 ?
                AppResources.color.ui_blue : AppResources.color.ui_gray_9a));
        mTvSettleState.setCompoundDrawables(
                null, null, mState > 1 ? ViewUtils.getDrawableById(AppResources.Drawables.ui_ic_gray_right_arrow) : null, null);
        // For example, an approved record with two rows in state 4 enables submit, while a null or
        // empty list disables it even in state 1.
        boolean enable = mApproved && list != null && !list.isEmpty() && (mState == 1 || mState == 4);
        // The enabled color is ui_btn_color in reimbursement mode and ui_blue in check mode; the
        // disabled color is always gray.
        updateSubmitButton(enable, ViewUtils.getColorById(enable ? mIsReim ? AppResources.color.ui_btn_color : AppResources.color.ui_blue : AppResources.color.ui_gray_9a));
        // Each amount line is a label followed by the amount from
        // NumberUtil.formatCurrencyOptional.
        mTvTotalAccount.setText(String.format("%s%s", StringUtils.getStringRes(AppResources.string.finance_pc_total_money), NumberUtil.formatCurrencyOptional(pettyCashTotal, true)));
        mTvBalanceAccount.setText(String.format("%s%s", StringUtils.getStringRes(AppResources.string.finance_pc_balance_amount),
                NumberUtil.formatCurrencyOptional(balance, true)));
        // Only this label depends on the mode, and check mode uses a literal label instead of a
        // string resource.
        mTvReimAccount.setText(String.format("%s%s",
                mIsReim ? StringUtils.getStringRes(AppResources.string.finance_pc_reimbursable_amount) : "核对金额：",
                NumberUtil.formatCurrencyOptional(reimAmount, true)));
    }

    /**
     * 更新提交按钮
     */
    private void updateSubmitButton(boolean enable, int color) {
        // In approve-detail view the submit button is never shown or touched.
        if (!mShowApproveDetail) {
            // Runs once: the vs_submit view is made visible, tv_submit is looked up and its click
            // listener is set. Later calls only update the text, color and enabled state.
            if (mTvSubmit == null) {
                findViewById(AppResources.ViewIds.vs_submit).setVisibility(View.VISIBLE);
                mTvSubmit = (TextView) findViewById(AppResources.ViewIds.tv_submit);
                mTvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Taps for which isFastClick returns true are ignored.
                        if (!ViewUtils.isFastClick()) startApproveSign();
                    }
                });
            }
            mTvSubmit.setText(mIsReim ? "提交结算审批" : "提交核对");
            mTvSubmit.setTextColor(color);
            mTvSubmit.setEnabled(enable);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results change nothing. Setting RESULT_OK here means this screen's own caller
        // also receives RESULT_OK.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ADD_DETAIL_REQUEST_CODE:
                case APPROVE_SIGN_REQUEST_CODE:
                    setResult(RESULT_OK);
                    MainHandler.post(this);
                    break;
                // 1024 returns from the approval and settlement detail screens opened through
                // startDetail. Without data nothing happens; approveBackOut true closes this
                // screen, and any other result reloads the record.
                case 1024:
                    if (data != null) {
                        setResult(RESULT_OK);
                        if (data.getBooleanExtra("approveBackOut", false))
                            finish();
                        else
                            MainHandler.post(this);
                    }
                    break;
            }
        }
    }
}

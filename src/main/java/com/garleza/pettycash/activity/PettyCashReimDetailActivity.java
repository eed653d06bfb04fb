/*
 * Shows the approval-flow detail of a petty cash settlement in one of two forms, chosen by the
 * inherited menuId. Menu id 2040101 gives reimbursement titles and a read-only ReimInvoiceAdapter,
 * and any other value gives check titles and a ReimDetailAdapter. After the header is inflated,
 * the activity posts itself as a Runnable, and run asks ApproveReimPresenter to load by flowId.
 * The presenter answers through setPettyCashReimDetail or setPrReimDetail, which fill the header
 * and list and then pass the creator, state, flow and signature to the base class. An approve or
 * refuse success reloads through the same run.
 */
package com.garleza.pettycash.activity;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.finance.AppResources;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.RouterUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.pettycash.contract.ReimApproveContract;
import com.garleza.pettycash.presenter.ApproveReimPresenter;
import com.garleza.pettycash.adapter.ReimDetailAdapter;
import com.garleza.pettycash.adapter.ReimInvoiceAdapter;
import com.garleza.pettycash.model.bean.CashDetailBean;
import com.garleza.pettycash.model.bean.ExpensePayDetailBean;
import com.garleza.pettycash.model.bean.PrReimDetailBean;
import com.garleza.pettycash.model.bean.InvoiceItemBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.workflow.activity.BaseWorkFlowDetailActivity;
import com.garleza.workflow.util.ActivityLauncher;

import java.util.List;

/**
 * 备用金报销审批流程详情
 */

public class PettyCashReimDetailActivity extends BaseWorkFlowDetailActivity implements BaseQuickAdapter.OnItemClickListener, ReimApproveContract.ReimApproveView,
        Runnable {
    /**
     * Header amount lines, filled from payTotal, balanceTotal and remainderTotal.
     */
    private TextView mTvReserveAmount, mTvReimAmount, mTvReimBalance;

    /**
     * Created in createListAdapter and filled by the two detail callbacks.
     */
    private BaseEmptyAdapter mAdapter;
    /**
     * Found under the tv_petty_name id; its right text shows the record's name or title.
     */
    private TableLinearLayout mTableLayout;
    private TextView mTvReimDetail;

    @Override
    protected MvpPresenter createPresenter() {
        return createApprovePresenter();
    }

    protected ApproveReimPresenter createApprovePresenter() {
        return new ApproveReimPresenter();
    }

    @Override
    protected int getHeaderLayoutRes() {
        return AppResources.layout.finance_pc_activity_reim_detail;
    }

    @Override
    protected void onHeaderInflated(View view) {
        // 2040101 is the reimbursement menu id that PettyCashReimActivity passes when it opens
        // this screen; any other id gets the check titles.
        setTitleText(menuId == 2040101 ?
                "备用金报销详情" : "备用金核对详情");
        mTableLayout = (TableLinearLayout) view.findViewById(AppResources.ViewIds.tv_petty_name);
        mTvReserveAmount = (TextView) view.findViewById(AppResources.ViewIds.tv_reserve_amount);
        mTvReimAmount = (TextView) view.findViewById(AppResources.ViewIds.tv_reim_amount);
        mTvReimBalance = (TextView) view.findViewById(AppResources.ViewIds.tv_reim_balance);
        mTvReimDetail = (TextView) view.findViewById(AppResources.ViewIds.tv_reim_detail);
        //通过run()加载数据
        MainHandler.postDelayedShort(this);
    }

    @Override
    public void onRefuseOrAggreeSuccess() {
        run();
    }

    @Override
    public void run() {
        // The null check skips the load when no presenter exists; the result arrives through the
        // two detail callbacks below.
        if (presenter != null) {
            ((ApproveReimPresenter) presenter).loadReimApproveDetail(flowId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a pending delayed load so run cannot fire after destruction.
        MainHandler.removeCallbacks(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (item instanceof InvoiceItemBean) {
            InvoiceItemBean itemBean = (InvoiceItemBean) item;
            // Passes state 0 to the claim detail, unlike PettyCashReimActivity, which passes its
            // current balance state.
            ClaimDetailActivity.startActivity(this, itemBean.expensePayDetailId, 0);
        } else {
            PrReimDetailBean.ReimDetailItemBean itemBean = (PrReimDetailBean.ReimDetailItemBean) item;
            String id = itemBean.payMainId;
            // Uses the same auditType routing as PettyCashReimActivity.onItemClick: 3, 4 and 5
            // have their own menu ids, 1 maps to 3020103, and all other values map to 3020104.
            int forecastType = itemBean.auditType;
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

    @Override
    public void setPettyCashReimDetail(ExpensePayDetailBean detail) {
        // Header and list are filled only while the inherited loading flag is true; the revoke
        // option and flow detail below are refreshed on every call.
        if (loading) {
            mTableLayout.setRightText(detail.payName);
            mTvReimDetail.setText("报销明细");
            mTvReserveAmount.setText(ViewUtils.buildDetailSpan("备用金额", NumberUtil.formatCurrencyOptional(detail.payTotal, true)));
            mTvReimAmount.setText(ViewUtils.buildDetailSpan("报销金额", NumberUtil.formatCurrencyOptional(detail.balanceTotal, true)));
            mTvReimBalance.setText(ViewUtils.buildDetailSpan("报销余额", NumberUtil.formatCurrencyOptional(detail.remainderTotal, true)));
            List<InvoiceItemBean> list = detail.detailList;/*报销票据集合*/
            // A null or empty list leaves the adapter's current rows in place.
            if (list != null && !list.isEmpty())
                mAdapter.setNewData(list);
        }
        //撤回
        showRevokeIfApplicable(detail.createUserId, detail.state);
        // Only the first signature image's fileUrl is used, and a null or empty image list passes
        // null.
        showFlowDetailWithSignature(detail.createUser, detail.createTime, detail.flowInstance, detail.autographImg == null || detail.autographImg.isEmpty() ? null : detail.autographImg.get(0).fileUrl, true);
    }

    @Override
    public void setPrReimDetail(CashDetailBean detail) {
        if (loading) {
            mTvReimDetail.setText("使用明细");
            mTableLayout.setRightText(detail.cashTitle);
            mTvReserveAmount.setText(ViewUtils.buildDetailSpan("备用金额", NumberUtil.formatCurrencyOptional(detail.payTotal, true)));
            mTvReimAmount.setText(ViewUtils.buildDetailSpan("核对金额", NumberUtil.formatCurrencyOptional(detail.balanceTotal, true)));
            mTvReimBalance.setText(ViewUtils.buildDetailSpan("余额", NumberUtil.formatCurrencyOptional(detail.remainderTotal, true)));
            List<PrReimDetailBean.ReimDetailItemBean> list = detail.detailList;/*核对明细集合*/
            if (list != null && !list.isEmpty())
                mAdapter.setNewData(list);
        }
        //撤回
        showRevokeIfApplicable(detail.createUserId, detail.state);
        // Here autographImg is passed as it stands, unlike the reimbursement callback, which picks
        // one URL.
        showFlowDetailWithSignature(detail.createUser, detail.createTime, detail.flowInstance, detail.autographImg, true);
    }

    @Override
    @NonNull
    protected BaseEmptyAdapter createListAdapter() {
        // The adapter must match the callback the presenter will use: invoice rows for 2040101 and
        // check rows otherwise. Invoice rows are made read-only here.
        if (menuId == 2040101) {
            ReimInvoiceAdapter reimInvoiceAdapter = new ReimInvoiceAdapter();
            reimInvoiceAdapter.setEditMode(false);
            mAdapter = reimInvoiceAdapter;
        } else {
            mAdapter = new ReimDetailAdapter();
        }
        // Both adapter kinds route taps to onItemClick, which tells them apart by item type.
        mAdapter.setOnItemClickListener(this);
        return mAdapter;
    }
}

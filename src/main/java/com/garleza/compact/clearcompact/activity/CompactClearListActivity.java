/*
 * Shows a paged, tabbed list of payment or receipt contracts for clearing and opens the clearing
 * details of a tapped contract. getAdapter reads the isReceipt, isMyManage and menuName extras
 * into fields that updateTitle, loadPage, mineClick and searchClick rely on. A tab change sets
 * queryType and reloads from the start, and loadPage passes the page index, both flags and
 * queryType to ContractPayListPresenter. Coming back from the detail screen with RESULT_OK reloads
 * the list, and so does tapping the error view.
 */
package com.garleza.compact.clearcompact.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.compact.R;
import com.garleza.compact.R;
import com.garleza.compact.clearcompact.adapter.ClearPaymentAdapter;
import com.garleza.compact.clearcompact.dialog.CompactClearSearchListDialog;
import com.garleza.compact.paymentcompact.bean.CompactPaymentListBean;
import com.garleza.compact.paymentcompact.contract.ReceiptContract;
import com.garleza.compact.paymentcompact.presenter.ContractPayListPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TitleView;

/**
 * 清算列表
 */
public class CompactClearListActivity extends BaseListActivity implements TabLayout.OnTabSelectedListener, BaseQuickAdapter.OnItemClickListener, ReceiptContract.ReceiptView, BaseEmptyAdapter.OnErrorClickListener {

    @BindView(R.id.query)
    SearchView mSearchView;
    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.tv_mine)
    TextView mTvMine;
    @BindView(R.id.titleView)
    TitleView mTitleView;
    /**
     * True lists receipt contracts, false payment contracts; set only from the intent in
     * getAdapter.
     */
    private boolean isReceipt;
    /**
     * True restricts the list to contracts the user manages and hides the mine entry.
     */
    private boolean isMyManage;
    private String menuName;

    /**
     * 0 for the first tab and 3 for every other tab; sent as the last argument of
     * loadContractList.
     */
    private int queryType = 0;

    @Override
    protected MvpPresenter createPresenter() {
        // Goes through newPresenter so a subclass can return its own ContractPayListPresenter.
        return newPresenter();
    }

    @Override
    protected void setupList() {
        updateTitle();
        mSearchView.setHint("按合同名称搜索");
        ViewUtils.setViewEnabled(mSearchView, false);
        mTab.addOnTabSelectedListener(this);
        // One tab per entry of compact_main_title; onTabSelected only tells position 0 from the
        // rest.
        String[] tab = ViewUtils.getStringArray2(R.array.compact_main_title);
        for (String aTab : tab) {
            mTab.addTab(mTab.newTab().setText(aTab));
        }
        initLoadData();
    }

    /**
     * 更新标题
     */
    private void updateTitle() {
        // Two flags give four titles; the mine entry is hidden once isMyManage is true, because
        // mineClick would open the same list again.
        if (isReceipt) {
            if (isMyManage) {
                mTitleView.setMiddleText("我管理的收款合同");
                mTvMine.setVisibility(View.GONE);
            } else {
                mTitleView.setMiddleText("收款合同");
                mTvMine.setVisibility(View.VISIBLE);
            }
        } else {
            if (isMyManage) {
                mTitleView.setMiddleText("我管理的付款合同");
                mTvMine.setVisibility(View.GONE);
            } else {
                mTitleView.setMiddleText("付款合同");
                mTvMine.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        Intent intent = getIntent();
        // Missing extras default to false, so a bare intent shows the payment list of all
        // contracts.
        isReceipt = intent.getBooleanExtra("isReceipt", false);
        isMyManage = intent.getBooleanExtra("isMyManage", false);
        menuName = intent.getStringExtra("menuName");

        BaseEmptyAdapter<CompactPaymentListBean> paymentAdapter = new ClearPaymentAdapter();
        paymentAdapter.setErrorClickListener(this);
        paymentAdapter.setOnItemClickListener(this);
        return paymentAdapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.compact_activity_clear_list;
    }

    @Override
    protected void loadPage(int pageIndex) {
        // Nothing loads while presenter is null; the contract type is sent as 0 for receipt and 1
        // for payment.
        if (presenter != null) {
            ((ContractPayListPresenter) presenter).loadContractList(pageIndex, "", isMyManage, isReceipt ? 0 : 1, queryType);
        }
    }

    protected ContractPayListPresenter newPresenter() {
        return new ContractPayListPresenter();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // For example, tab 0 sets queryType 0, and tab 1 or 2 sets 3; either way the list reloads.
        if (tab.getPosition() == 0) {
            queryType = 0;
        } else {
            queryType = 3;
        }
        initLoadData();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes the ClearPaymentAdapter built in getAdapter; a null item is skipped.
        // Request code 1 is the one onActivityResult checks.
        CompactPaymentListBean paymentListBean = ((ClearPaymentAdapter) adapter).getItem(position);
        if (paymentListBean != null) {
            CompactClearInfoActivity.startActivity(this, paymentListBean.contractId, menuName, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the detail screen reloads; a cancelled return keeps the
        // current list.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            initLoadData();
        }
    }

    @OnClick(R.id.tv_mine)
    void mineClick() {
        // Starts a new instance of this list with the same contract type and isMyManage set to
        // true.
        startActivity(this, isReceipt, true, menuName);
    }

    /**
     * The extra keys must match those read in getAdapter, or the new screen falls back to false
     * and null.
     */
    public static void startActivity(Context context, boolean isReceipt, boolean isMyManage, String menuName) {
        Intent intent = new Intent(context, CompactClearListActivity.class);
        intent.putExtra("isReceipt", isReceipt);
        intent.putExtra("isMyManage", isMyManage);
        intent.putExtra("menuName", menuName);
        context.startActivity(intent);
    }

    @OnClick(R.id.query)
    void searchClick() {
        // Uses the same receipt 0 / payment 1 mapping as loadPage.
        CompactClearSearchListDialog.newInstance(isMyManage, menuName, isReceipt ? 0 : 1)
                .showDialog(this);
    }

    @Override
    public void onErrorClick(int viewType) {
        // Tapping the error view reloads from the first page.
        initLoadData();
    }
}
